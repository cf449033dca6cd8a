/*
 * Collects a name, a contact detail and a suggestion, and submits them through
 * SuggestViewModel.suggest together with the stored user_id. Submission happens only after
 * checkData finds all three fields non-empty, checked in that order. When ldSuggestSuccess emits
 * true, the screen shows a toast and closes. A false value leaves the form open with its text
 * intact. HTTP errors are handed to ExitUtils.exitCode.
 */
package com.caltania.hzj.ui.activity.mine

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivitySuggestBinding
import com.caltania.hzj.ui.viewmodel.SuggestViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_suggest.*

class SuggestActivity : BaseActivity<SuggestViewModel, ActivitySuggestBinding>() {

    override fun initViewModel() {
        super.initViewModel()
        // Only true closes the screen; false changes nothing, so the user can edit and submit
        // again.
        viewModel.ldSuggestSuccess.observe(this, Observer {
            if (it) {
                ToastUtils.getInstance().showCenter("提交意见成功")
                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_suggest
    }

    override fun initView() {
        btnLeft.setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "建议"
        btnConfirm.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> finish()
            R.id.btnConfirm -> {
                // The three fields are read fresh from the EditTexts at click time, in the same
                // order checkData validates them.
                if (checkData()) {
                    viewModel.suggest(
                        findViewById<EditText>(R.id.etName).text.toString(),
                        findViewById<EditText>(R.id.etInfo).text.toString(),
                        findViewById<EditText>(R.id.etSuggest).text.toString(),
                        PreferencesUtils.getStringValues(this, "user_id")
                    )
                }
            }
        }
    }

    // Stops at the first empty field and shows a single toast for it. For example, with the name
    // filled and the contact empty, only the contact toast appears and the suggestion field is not
    // checked. TextUtils.isEmpty does not trim, so text of only spaces passes.
    private fun checkData(): Boolean {
        val etName = findViewById<EditText>(R.id.etName)
        if (TextUtils.isEmpty(etName.text)) {
            ToastUtils.getInstance().showCenter("请输入姓名")
        } else {
            val etInfo = findViewById<EditText>(R.id.etInfo)
            if (TextUtils.isEmpty(etInfo.text)) {
                ToastUtils.getInstance().showCenter("请输入联系方式")
            } else {
                val etSuggest = findViewById<EditText>(R.id.etSuggest)
                if (TextUtils.isEmpty(etSuggest.text)) {
                    ToastUtils.getInstance().showCenter("请输入意见建议")
                } else {
                    return true
                }
            }
        }
        return false
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
