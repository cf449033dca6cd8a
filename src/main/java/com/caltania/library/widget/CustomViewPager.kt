package com.caltania.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off (setScanScroll(false)), e.g. while a sticker is
 * being dragged on the page.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isScanScroll = true

    fun setScanScroll(isScanScroll: Boolean) {
        this.isScanScroll = isScanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScanScroll && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = isScanScroll && super.onTouchEvent(ev)
}
