package com.caltania.library.utils

import android.os.Build
import android.view.View
import android.view.Window

object BarUtils {

    /**
     * Dark status-bar text and icons, for light title bars.
     */
    fun setBarTextColor(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
