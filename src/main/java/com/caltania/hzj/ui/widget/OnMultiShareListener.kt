/*
 * Callback ShowSharePop invokes with the share target code 0, 1 or 2.
 */
package com.caltania.hzj.ui.widget

interface OnMultiShareListener {

    fun onShare(type: Int)
}
