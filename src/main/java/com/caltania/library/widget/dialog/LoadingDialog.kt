/*
 * A modal progress dialog built in code: a rounded, translucent dark panel with a spinner above a
 * white message. show(msg) sets the message, hides the message view when it is empty, and then
 * shows the dialog. Touches outside the dialog do not close it.
 */
package com.caltania.library.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.caltania.library.utils.DensityUtil

/**
 * A spinner with an optional message, shown while a request runs.
 */
class LoadingDialog(context: Context) : AppCompatDialog(context) {

    private val tvMsg = TextView(context)

    init {
        // This must come before setContentView, because window features cannot be requested after
        // the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = DensityUtil.dip2px(context, 20f)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                // #CC000000 is black at 80% alpha, since 0xCC is 204 of 255.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = DensityUtil.dip2px(context, 8f).toFloat()
            }
        }
        tvMsg.setTextColor(Color.WHITE)
        layout.addView(ProgressBar(context))
        layout.addView(tvMsg)
        setContentView(layout)
        // A transparent window background leaves only the rounded panel visible, without the
        // dialog's default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    /**
     * An empty message shows the spinner alone.
     */
    fun show(msg: String) {
        tvMsg.text = msg
        tvMsg.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        show()
    }
}
