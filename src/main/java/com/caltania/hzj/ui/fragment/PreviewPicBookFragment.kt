/*
 * Shows one picture-book page by reading a PicBookFileEntity from the fragment arguments, fitting
 * a container to a 960×1280 aspect inside the screen minus a 265dp reserve, loading the page image
 * and streaming the page audio. A single MediaPlayer is created lazily on the first playerAudio
 * call, re-prepared on every resume, stopped on pause, and released and nulled on destroy, so a
 * later resume builds a fresh one.
 */
package com.caltania.hzj.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.PicBookFileEntity
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.DensityUtil
import com.caltania.library.utils.ToastUtils
import com.kwz.glideimageview.GlideImageView

class PreviewPicBookFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {

    private var picBookFileEntity: PicBookFileEntity? = null

    private var player : MediaPlayer?  = null

    //默认基准宽高
    private val defaultWidth = 960
    /**
     * Only the proportion of this reference size matters: 1280/960 ≈ 1.333 is the target
     * height-to-width ratio.
     */
    private val defaultHeight = 1280

    /**
     * Fitted container size in pixels, filled in by measureBgWidthHeight.
     */
    private var picBgWidth = 0
    private var picBgHeight = 0

    override fun initData() {
    }

    override fun initView(view : View?) {
        val bundle = this.arguments
        picBookFileEntity = bundle?.getParcelable(BUNDLE)
        // Must run after the view is inflated, because it looks up rl_container through
        // requireView.
        measureBgWidthHeight()
        requireView().findViewById<GlideImageView>(R.id.ivBg).loadImage(picBookFileEntity?.htBookImages,R.drawable.no_banner)
    }

    override fun resume() {
        super.resume()
        picBookFileEntity?.let {
            // Each resume restarts the audio from the start, since playerAudio resets the player
            // and prepares it again.
            playerAudio(it.hitBookAudio)
        }
    }

    override fun pause() {
        super.pause()
       // A stopped player is not reused as is; the next playerAudio call resets it before setting
       // a new source.
       player?.stop()
    }

    private fun playerAudio(audioUrl: String) {
        if(player == null){
              player = MediaPlayer().apply {
                //播放网络音频是需要缓冲，这时会回调此方法。当缓冲完成时再调用播放。
                setOnPreparedListener{  it.start()  }
                //如果发生错误，会回调此方法。
                setOnErrorListener { mp, what, extra ->
                    ToastUtils.getInstance().showCenter("播放失败，请重试")
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                //音频完成播放
                setOnCompletionListener{ it.run { seekTo(0);stop() } }
            }
        }
      //播放网络音频
        try {
            // reset puts the player back to idle, which makes setDataSource valid whether it was
            // playing, stopped or just created; playback begins in the prepared listener once
            // buffering finishes.
            player?.reset()
            player?.setDataSource(audioUrl)
            player?.prepareAsync()
        }catch (e : Exception){
           e.printStackTrace()
           ToastUtils.getInstance().showCenter("播放失败，请重试")
        }
    }

    private fun measureBgWidthHeight(){
        val reservedHeight = DensityUtil.dip2px(context,265f)
        val realHeight = resources.displayMetrics.heightPixels - reservedHeight
        val realWidth = resources.displayMetrics.widthPixels
        val realRatio = realHeight.toDouble() / realWidth.toDouble()
        val rawRatio = defaultHeight.toDouble() / defaultWidth.toDouble()
        // Example with usable height 1500 and width 1080: 1.389 > 1.333, so the width branch gives
        // 1080 × 1440. With height 1200 it is 1.111 ≤ 1.333, so the height branch gives 900 ×
        // 1200.
        if (realRatio <= rawRatio) {
            // 如果屏幕实际宽高比不大于原始宽高比，则按照屏幕高度进行缩放
            picBgHeight = realHeight
            // Multiplying before dividing keeps integer precision, for example 1200 * 960 / 1280 =
            // 900.
            picBgWidth = picBgHeight * defaultWidth / defaultHeight
        } else {
            // 如果屏幕实际宽高比大于原始宽高比，则按照屏幕宽度进行缩放
            picBgWidth = realWidth
            picBgHeight = picBgWidth * defaultHeight / defaultWidth
        }
         val rlContainer = requireView().findViewById<RelativeLayout>(R.id.rl_container)
         // Changes the container's current layout params in place instead of assigning a new
         // LayoutParams object.
         rlContainer.layoutParams.width = picBgWidth
        rlContainer.layoutParams.height = picBgHeight
    }

    /**
     * Fragment执行销毁时
     */
    override fun destroy() {
        super.destroy()
        player?.stop()
        player?.release()
        // Nulling the field lets playerAudio build a new player if the fragment resumes again.
        player = null
    }

    /**
     * 处理错误事件
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(activity, e)
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_preview_pic_book
    }

    override fun onClick(v: View?) {
    }

    companion object {

        /**
         * Stores the entity in the arguments under BUNDLE, which is the key initView reads it back
         * from.
         */
        fun newInstance(picBookFileEntity: PicBookFileEntity): PreviewPicBookFragment {
            val args = Bundle()
            args.putParcelable(BUNDLE,picBookFileEntity)
            val fragment = PreviewPicBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
