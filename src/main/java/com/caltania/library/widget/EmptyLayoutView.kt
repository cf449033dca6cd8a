/*
 * Builds its content in code, with no layout file: a vertical, centred stack of image, message and
 * retry text. setEmptyLayout fills all three and decides whether the retry text shows. A click on
 * it goes to the listener set by setOnRetryClickListener, and nothing happens when none is set.
 */
package com.caltania.library.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.caltania.library.utils.DensityUtil

/**
 * The empty or error state of a list or page: an image, a text and an optional retry button.
 */
class EmptyLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivEmpty = ImageView(context)
    private val tvEmpty = TextView(context)
    private val btnRetry = TextView(context)
    private var onRetryClickListener: OnRetryClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        tvEmpty.setTextColor(Color.parseColor("#999999"))
        // 12 dp of top padding separates the message from the image.
        tvEmpty.setPadding(0, DensityUtil.dip2px(context, 12f), 0, 0)
        val padding = DensityUtil.dip2px(context, 8f)
        // Horizontal padding is three times the vertical padding, which gives 24 dp by 8 dp.
        btnRetry.setPadding(padding * 3, padding, padding * 3, padding)
        btnRetry.setTextColor(Color.parseColor("#92D050"))
        btnRetry.visibility = View.GONE
        // The listener is read at click time, so a listener set later still receives clicks.
        btnRetry.setOnClickListener { onRetryClickListener?.onClick() }
        // The order of addView calls sets the order from top to bottom.
        addView(ivEmpty)
        addView(tvEmpty)
        addView(btnRetry)
    }

    /**
     * Without retryText the retry button is hidden.
     */
    @JvmOverloads
    fun setEmptyLayout(imgRes: Int, text: String, retryText: String? = null) {
        // Each call replaces the image, text and label, so the same view can switch between empty
        // and error states.
        ivEmpty.setImageResource(imgRes)
        tvEmpty.text = text
        btnRetry.text = retryText
        btnRetry.visibility = if (retryText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setOnRetryClickListener(onRetryClickListener: OnRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener
    }

    /**
     * Background from a colour resource.
     */
    fun setBackground(colorRes: Int) {
        // Takes a colour resource id, not a colour value; the id is resolved through the view's
        // context.
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    interface OnRetryClickListener {
        fun onClick()
    }
}
