/*
 * Reports every MediaPlayer error as handled, so no completion callback follows.
 */
package com.caltania.hzj.ui.fragment

import android.media.MediaPlayer

object AudioErrorListener : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return true
    }
}
