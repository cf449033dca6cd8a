/*
 * Shows a custom-styled dialog with a name field and a confirm button. Confirming a non-empty name
 * hands it to the listener given in the constructor and closes the dialog; an empty name only
 * shows a toast.
 */
package com.caltania.hzj.ui.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.caltania.hzj.R
import com.caltania.hzj.databinding.DialogModifyNameBinding
import com.caltania.library.utils.ToastUtils

class ModifyNameDialog(context: Context, private val onConfirmClickListener: OnConfirmClickListener) :
    AppCompatDialog(context, R.style.custom_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.inflate<DialogModifyNameBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_modify_name,
                null,
                false
            )
        setContentView(binding.root)

        binding.btnConfirm.setOnClickListener {
            // isEmpty is true only for null or zero-length text, so a name of spaces still passes;
            // empty input shows a centred toast and keeps the dialog open.
            if (!TextUtils.isEmpty(binding.etName.text)) {
                onConfirmClickListener.onConfirm(binding.etName.text.toString())
                dismiss()
            }else{
                ToastUtils.getInstance().showCenter("修改的名称不能为空")
            }
        }
    }
}
