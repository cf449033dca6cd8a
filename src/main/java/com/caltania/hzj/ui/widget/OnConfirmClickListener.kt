/*
 * Callback that receives the non-empty name confirmed in ModifyNameDialog.
 */
package com.caltania.hzj.ui.widget

interface OnConfirmClickListener {
    fun onConfirm(name:String)
}
