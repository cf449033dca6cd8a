/*
 * Shows a preview card for one picture book file and shares it through a social share SDK.
 * initView first sizes the preview container from the screen width. It then reads a
 * PicBookFileEntity and a title from the intent bundle and loads either the video cover, with a
 * play icon, or a book image. The share button opens ShowSharePop, and the target the user picks
 * is mapped to a SHARE_MEDIA value. The file is shared as an image when it has no video URL, and
 * otherwise as a video whose title and description come from the edit fields or from fixed
 * defaults.
 */
package com.caltania.hzj.ui.activity.share

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.hzj.ui.widget.OnMultiShareListener
import com.caltania.hzj.ui.widget.ShowSharePop
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.DensityUtil
import com.caltania.library.utils.PreferencesUtils
import com.caltania.umeng.share.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    // Bundle key for the title shown in the toolbar.
    companion object {
        const val BOOK_NAME = "book_name"
    }

    // Set only in initView from the intent bundle. It stays null when there is no bundle, and then
    // neither the preview nor sharing does anything.
    private var picBookFileEntity: PicBookFileEntity? = null
    // Together with defaultHeight this gives the preview a 960:1280 (3:4) aspect ratio.
    private val defaultWidth = 960
    private val defaultHeight = 1280
    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun initView() {
        // The container is sized first, before any image is loaded into ivBg.
        measureBgWidthHeight()
        val bundle = intent.getBundleExtra(BaseActivity.BUNDLE)
        if (null != bundle) {
            picBookFileEntity = bundle.getParcelable(BaseActivity.BUNDLE)
            findViewById<TextView>(R.id.tvTitle).text = bundle.getString(BOOK_NAME, "")
        }
        if (null != picBookFileEntity) {
            tvPicBookName.text = PreferencesUtils.getStringValues(this, "nickname") + "的绘本系列"
            // A video takes priority: its cover and the play icon are shown even when book images
            // also exist.
            if (!TextUtils.isEmpty(picBookFileEntity?.videoUrl)) {
                ivPlayer.visibility = View.VISIBLE
                ivBg.loadImage(picBookFileEntity?.videoCover, 0)
            } else {
                ivPlayer.visibility = View.GONE
                // With no video, the user's own image htBookImagesBySelf is used ahead of
                // htBookImages, and only htBookImages gets the no_banner placeholder.
                if (TextUtils.isEmpty(picBookFileEntity?.htBookImagesBySelf)) {
                    ivBg.loadImage(picBookFileEntity?.htBookImages, R.drawable.no_banner)
                } else {
                    ivBg.loadImage(picBookFileEntity?.htBookImagesBySelf, 0)
                }
            }
        }
        btnLeft.setOnClickListener(this)
        btnShare.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            R.id.btnShare -> {
                val shareDialog = ShowSharePop(activity)
                shareDialog.onMultiShareListener = object : OnMultiShareListener {
                    override fun onShare(type: Int) {
                        // Indices 0, 1 and 2 map to WEIXIN, WEIXIN_CIRCLE and SINA. Any other
                        // index leaves shareMedia null, and that null is passed to ShareUtils
                        // unchanged.
                        val shareMedia: SHARE_MEDIA?
                        when (type) {
                            0 -> {
                                shareMedia = SHARE_MEDIA.WEIXIN
                            }
                            1 -> {
                                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE
                            }
                            2 -> {
                                shareMedia = SHARE_MEDIA.SINA
                            }
                            else -> shareMedia = null
                        }
                        if (null != picBookFileEntity) {
                            // Image sharing sends the URL held by the ivBg view rather than
                            // reading a field of picBookFileEntity.
                            if (TextUtils.isEmpty(picBookFileEntity?.videoUrl)) {
                                // All four callbacks are empty, so the user is told nothing about
                                // the share's start, result, cancel or error.
                                ShareUtils.getInstance().shareImage(activity, shareMedia, ivBg.imageUrl, object : UMShareListener {
                                    override fun onCancel(p0: SHARE_MEDIA?) {
                                    }

                                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                    }

                                    override fun onResult(p0: SHARE_MEDIA?) {
                                    }

                                    override fun onStart(p0: SHARE_MEDIA?) {
                                    }
                                })
                            } else {
                                /**
                                 * 分享视频
                                 */
                                picBookFileEntity?.apply {
                                    // Inside apply, videoUrl and videoCover are fields of
                                    // picBookFileEntity, while getTitleText and getContentText
                                    // read this activity's edit fields.
                                    ShareUtils.getInstance().shareVideo(activity, videoUrl, getTitleText(), getContentText(), videoCover, shareMedia, object : UMShareListener {
                                        override fun onCancel(p0: SHARE_MEDIA?) {
                                        }

                                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                        }

                                        override fun onResult(p0: SHARE_MEDIA?) {
                                        }

                                        override fun onStart(p0: SHARE_MEDIA?) {
                                        }
                                    })
                                }
                            }
                        }
                    }
                }
                // The listener is attached before the popup is shown, so the user's choice reaches
                // onShare.
                shareDialog.showAtLocation()
            }
        }
    }

    // Returns a fixed default title when etTitle is empty. It is called only for video shares.
    private fun getTitleText(): String {
        return if (TextUtils.isEmpty(etTitle.text)) {
            "童扮绘本，孩子做主角"
        } else {
            etTitle.text.toString()
        }
    }

    // Returns a fixed default description when etContent is empty. Like the title, it is used only
    // for video shares.
    private fun getContentText(): String {
        return if (TextUtils.isEmpty(etContent.text)) {
            "亲子、知识、口才、安全，看自己的绘本，感觉就是不一样。"
        } else {
            etContent.text.toString()
        }
    }

    override fun initData() {

    }

    // The preview width is the screen width minus 130dp, and the height keeps the 960:1280 ratio.
    // For example, a 1080px screen at density 3 gives 1080 - 390 = 690px wide and 690 * 1280 / 960
    // = 920px high. Multiplying before dividing keeps the integer result from losing precision
    // early.
    private fun measureBgWidthHeight() {
        /**
         * 计算视频缩略图宽度
         */
        val videoWidth = resources.displayMetrics.widthPixels - DensityUtil.dip2px(this, 130.0F)
        rl_container.let {
            it.layoutParams.width = videoWidth
        }
        rl_container.let {
            it.layoutParams.height = videoWidth * defaultHeight / defaultWidth
        }
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
