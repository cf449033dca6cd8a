/*
 * Base for popups shown at the bottom of an activity. A subclass must assign popupWindow before
 * calling showAtLocation, which dereferences it with !!. Showing the popup dims the activity
 * window to alpha 0.5, and dismissing it restores full opacity.
 */
package com.caltania.library.core

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.widget.PopupWindow

abstract class BasePop(val activity: Activity) {

    protected var popupWindow: PopupWindow? = null


    open fun showAtLocation() {
        popupWindow?.setOnDismissListener { backgroundAlpha(1f) }
        popupWindow?.showAtLocation(activity.window?.decorView,Gravity.BOTTOM, 0, 0)
        backgroundAlpha(0.5f)
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = true
        // update() applies the focus and outside-touch flags set after showing; it is skipped only
        // on API level N.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) return
        popupWindow!!.update()
    }

    open fun dismiss() {
        popupWindow?.dismiss()
    }

    open fun isShow() = popupWindow?.isShowing?:false

    open fun backgroundAlpha(bgAlpha: Float) {
        val window = activity.window
        window?.run {
            val attributes = attributes
            attributes.alpha = bgAlpha
            setAttributes(attributes)
        }
    }

}
