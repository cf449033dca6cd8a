/*
 * Plays one video whose path comes from the launching intent's bundle, using a VideoView with
 * standard media controls. initView wires the back button and error handling, hands the path to
 * the view and starts playback only once the player reports it is prepared. onDestroy stops
 * playback when the screen goes away, and HTTP errors are passed to ExitUtils.
 */
package com.caltania.hzj.ui.activity.player

import android.view.View
import android.widget.MediaController
import androidx.databinding.ViewDataBinding
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.HttpException
import kotlinx.android.synthetic.main.activity_video_player.*

class VideoPlayerActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_player
    }

    override fun initView() {
        btn_back.setOnClickListener(this)
        videoView.setMediaController(MediaController(this))
        videoView.setOnCompletionListener {
        }
        // Returning true marks the error as handled, so VideoView shows no error dialog of its own
        // and does not go on to call the completion listener.
        videoView.setOnErrorListener { mp, what, extra ->
            videoView.stopPlayback()
            true
        }
        // The same BUNDLE key is used twice: once for the bundle extra and once for the path
        // string inside it.
        videoView.setVideoPath(intent.getBundleExtra(BUNDLE).getString(BUNDLE))
        // Playback starts here rather than right after setVideoPath, so it begins only after the
        // source has loaded.
        videoView.setOnPreparedListener {
            videoView.start()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
