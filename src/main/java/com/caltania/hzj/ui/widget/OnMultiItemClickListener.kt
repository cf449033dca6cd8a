/*
 * Callbacks BottomBarPop uses for share taps, delete taps and dismissal.
 */
package com.caltania.hzj.ui.widget

interface OnMultiItemClickListener {
    fun clickShare()
    fun clickDelete()
    fun dismiss()
}
