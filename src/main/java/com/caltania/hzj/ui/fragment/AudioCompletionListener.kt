/*
 * Rewinds a finished MediaPlayer to its start and leaves it paused.
 */
package com.caltania.hzj.ui.fragment

import android.media.MediaPlayer

object AudioCompletionListener : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.seekTo(0)
        mp.pause()
    }
}
