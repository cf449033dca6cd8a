/*
 * Lets the user change their password. The confirm button first runs local checks on the three
 * password fields. Only if they all pass does it send the stored user_id, the old password and the
 * new password to the view model's updatePassword. The result comes back through
 * ldUpdatePasswordSuccess, which shows a toast and closes the screen, while HTTP errors go to
 * ExitUtils.exitCode. The back and confirm buttons both reach the one onClick handler, because
 * initView registers the activity itself as their listener.
 */
package com.caltania.hzj.ui.activity.user

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityModifyPasswordBinding
import com.caltania.hzj.ui.viewmodel.ModifyPasswordViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import android.text.TextUtils

class ModifyPasswordActivity : BaseActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_password
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text="更改密码"
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(this)

    }

    override fun initData() {

    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer is tied to this activity's lifecycle, and a false value does nothing, so
        // the screen stays open for another try.
        viewModel.ldUpdatePasswordSuccess.observe(this, Observer {
            if(it){
                ToastUtils.getInstance().showCenter("修改密码成功")
                finish()
            }
        })
    }

    override fun httpException(e: HttpException) {
       ExitUtils.exitCode(this,e)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnConfirm -> {
                if(checkData()){
                    // The repeat field is not sent, since it only feeds the match check in
                    // checkData, and user_id is read from preferences at the moment of the click.
                    viewModel.updatePassword(PreferencesUtils.getStringValues(this,"user_id"),findViewById<EditText>(R.id.etOldPassword).text.toString(), findViewById<EditText>(R.id.etNewPassword).text.toString())
                }
            }
        }
    }

    /**
     * Checks run in the order old password, new password, repeat, match. The first failure shows
     * its toast and returns false, so the user sees only one message per tap. TextUtils.isEmpty
     * only rejects zero length, so a field holding spaces passes.
     */
    private fun checkData():Boolean{
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.etOldPassword).text)){
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_password))
            return false
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.etNewPassword).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_password))
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAgainNewPassword).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_again_new_password))
            return false
        }
        // The comparison is exact, so "abc" against "abc " fails and shows the mismatch toast.
        if(findViewById<EditText>(R.id.etNewPassword).text.toString()!=findViewById<EditText>(R.id.etAgainNewPassword).text.toString()){
            ToastUtils.getInstance().showCenter("两次新密码不一致")
            return false
        }
        return true
    }

}
