/*
 * Shows a single picture-book item as either a video or a still image inside a container sized to
 * a 960 by 1280 aspect ratio. initView first sizes the container, then takes the entity from the
 * arguments when present, and picks the video branch when videoUrl is non-empty. In the video
 * branch, playback starts only when btnPlayer is clicked, and pause releases every Jzvd player.
 * newInstance is the path that fills the arguments.
 */
package com.caltania.hzj.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.DensityUtil
import com.kwz.glideimageview.GlideImageView
import com.kwz.glideimageview.progress.GlideApp

/**
 *  分享预览图
 */
class SharePreviewFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {
    /**
     * These two values set only the ratio the container keeps, 1280/960 ≈ 1.333, not a pixel size.
     */
    private val defaultWidth = 960//原图默认宽度
    private val defaultHeight = 1280//原图默认高度
    private var picBgHeight = 0//图片展示高度
    private var picBgWidth = 0//图片展示宽度

    var picBookFileEntity: PicBookFileEntity? = null

    companion object {
        fun newInstance(picBookFileEntity: PicBookFileEntity): SharePreviewFragment {
            val args = Bundle()
            val fragment = SharePreviewFragment()
            // The entity is stored as a Parcelable under BUNDLE. When arguments exist, initView
            // reads it back and replaces any entity set on picBookFileEntity.
            args.putParcelable(BUNDLE, picBookFileEntity)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_share_preview

    override fun initData() {

    }

    override fun initView(view: View?) {

        measureBgWidthHeight()

        if (arguments != null) {
            // If the arguments hold nothing under BUNDLE, picBookFileEntity becomes null and the
            // let block below is skipped, so no view visibility is changed.
            picBookFileEntity = arguments!!.getParcelable(BUNDLE)
        }

        picBookFileEntity?.let {

            //视频播放
            if (!TextUtils.isEmpty(it.videoUrl)) {
                requireView().findViewById<GlideImageView>(R.id.ivPic).visibility = View.GONE
                requireView().findViewById<JzvdStd>(R.id.videoPlayer).setUp(it.videoUrl, "")
                requireView().findViewById<JzvdStd>(R.id.videoPlayer).fullscreenButton.visibility = View.INVISIBLE // 去掉全屏按钮
                // Glide loads videoCover into the player's own thumbnail view rather than ivPic,
                // which is hidden in this branch.
                GlideApp.with(this).load(it.videoCover).into(requireView().findViewById<JzvdStd>(R.id.videoPlayer).thumbImageView)

            } else {
                requireView().findViewById<JzvdStd>(R.id.videoPlayer).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.btnPlayer).visibility = View.GONE
                // htBookImagesBySelf takes precedence; htBookImages is used only when it is null
                // or empty.
                if (TextUtils.isEmpty(it.htBookImagesBySelf)) {
                    requireView().findViewById<GlideImageView>(R.id.ivPic).loadImage(it.htBookImages, 0)
                } else {
                    requireView().findViewById<GlideImageView>(R.id.ivPic).loadImage(it.htBookImagesBySelf, 0)
                }
            }
        }

        // The listener is set in both branches, but in the image branch btnPlayer is GONE and so
        // receives no clicks.
        requireView().findViewById<ImageView>(R.id.btnPlayer).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPlayer -> {
                requireView().findViewById<ImageView>(R.id.btnPlayer).visibility = View.GONE
                requireView().findViewById<JzvdStd>(R.id.videoPlayer).startVideo()
            }
        }
    }

    override fun pause() {
        super.pause()
        // releaseAllVideos is static and acts on every Jzvd player, not just this fragment's
        // videoPlayer.
        Jzvd.releaseAllVideos()
    }

    //调整为展示原图尺寸
    private fun measureBgWidthHeight() {
        val height = resources.displayMetrics.heightPixels - DensityUtil.dip2px(context, 248f)
        val width = resources.displayMetrics.widthPixels

        // Compares the usable area's height/width ratio with 1280/960. Example: a 1080×1596 px
        // area (if 248dp came to 744 px on a 2340 px screen) gives 1.478, above 1.333, so width
        // fills: 1080 by 1080*1280/960 = 1440. A 1440×1596 area gives 1.108, so height fills: 1596
        // by 1596*960/1280 = 1197, with integer division truncating.
        if (1.0 * height / width <= 1.0 * defaultHeight / defaultWidth) {//按照高度来撑满查看原大小
            picBgHeight = height
            picBgWidth = height * defaultWidth / defaultHeight
        } else {//按照宽度来撑满，查看原图大小
            picBgWidth = width
            picBgHeight = width * defaultHeight / defaultWidth
        }
        // The size is written into rl_container's existing layoutParams, so the container, not the
        // image or player, carries the ratio.
        requireView().findViewById<RelativeLayout>(R.id.rl_container).layoutParams.width = picBgWidth
        requireView().findViewById<RelativeLayout>(R.id.rl_container).layoutParams.height = picBgHeight
    }

    override fun httpException(e: HttpException) {
        // Every HTTP error reported to this fragment is passed, with the host activity, to
        // ExitUtils.exitCode.
        ExitUtils.exitCode(activity as Activity, e)
    }

}
