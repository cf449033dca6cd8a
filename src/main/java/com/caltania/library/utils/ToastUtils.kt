/*
 * A shared helper that shows short toasts in the centre of the screen through the application
 * context, so no activity is needed.
 */
package com.caltania.library.utils

import android.view.Gravity
import android.widget.Toast
import com.caltania.library.core.BaseApplication

class ToastUtils private constructor() {

    /**
     * A short toast in the middle of the screen.
     */
    fun showCenter(msg: String?) {
        val toast = Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT)
        // Gravity CENTER with offsets 0, 0 replaces the default position near the bottom.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    companion object {
        private val singleton by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ToastUtils() }

        @JvmStatic
        fun getInstance() = singleton
    }
}
