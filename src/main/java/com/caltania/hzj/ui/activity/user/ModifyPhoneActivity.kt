/*
 * Lets the user replace their phone number in two steps. First a code is sent to the new number,
 * then the old number, password and code are submitted with the stored user_id. Send results
 * arrive on ldSendCodeSuccess, which disables the send button and runs a 60-second countdown that
 * enables it again. Update results arrive on ldUpdatePhoneSuccess, which saves the new number
 * under the "phone" preference key and closes the screen. The countDownTimer field is shared
 * between that observer and onDestroy, which cancels it.
 */
package com.caltania.hzj.ui.activity.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityModifyPhoneBinding
import com.caltania.hzj.ui.viewmodel.ModifyPhoneViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class ModifyPhoneActivity : BaseActivity<ModifyPhoneViewModel, ActivityModifyPhoneBinding>() {

    override fun getLayoutId(): Int {
       return R.layout.activity_modify_phone
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text="更换手机"
        findViewById<TextView>(R.id.btnSendCode).setOnClickListener(this)
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(this)

    }

    override fun initData() {

    }

    /**
     * Stays null until a code is sent successfully. onDestroy cancels it so that ticks stop
     * updating the views of a finished activity.
     */
    var countDownTimer: CountDownTimer? =null
    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldSendCodeSuccess.observe(this, Observer {
            if(it){
                // Disabling the button before the timer starts blocks repeat sends during the
                // countdown, and only onFinish enables it again.
                findViewById<TextView>(R.id.btnSendCode).isEnabled=false
                ToastUtils.getInstance().showCenter(getString(R.string.send_code_success))
                // 60 s resend countdown shown on the send button
                countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division truncates the remaining time, so 59,400 ms left is
                        // shown as 59秒.
                        findViewById<TextView>(R.id.btnSendCode).text =
                            (millisUntilFinished / 1000).toString() + "秒"
                    }

                    override fun onFinish() {
                        findViewById<TextView>(R.id.btnSendCode).isEnabled = true
                        findViewById<TextView>(R.id.btnSendCode).text = getString(R.string.send_code)
                    }
                }
                countDownTimer!!.start()
            }
        })
        viewModel.ldUpdatePhoneSuccess.observe(this, Observer {
            if(it){
                ToastUtils.getInstance().showCenter("修改手机号成功")
                // The number is read again from etNewPhone when success arrives and is stored
                // under "phone" before the activity finishes.
                PreferencesUtils.saveString(activity, "phone",findViewById<EditText>(R.id.etNewPhone).text.toString())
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
            R.id.btnSendCode -> {
                // Only emptiness is checked before a code is requested; the number's format is not
                // validated here.
                if(TextUtils.isEmpty(findViewById<EditText>(R.id.etNewPhone).text)){
                    ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_phone))
                    return
                }
                viewModel.sendCode(findViewById<EditText>(R.id.etNewPhone).text.toString())
            }
            R.id.btnConfirm -> {
                if(checkData()){
                    // The arguments go in the order new phone, old phone, password, code, user_id,
                    // which must match updatePhone's parameter order.
                    viewModel.updatePhone(findViewById<EditText>(R.id.etNewPhone).text.toString(),findViewById<EditText>(R.id.etOldPhone).text.toString(),findViewById<EditText>(R.id.etPassword).text.toString(),findViewById<EditText>(R.id.etCode).text.toString(),PreferencesUtils.getStringValues(this,"user_id"))
                }
            }
        }
    }

    /**
     * Checks run in the order old phone, password, new phone, code, and the first empty field
     * shows its toast and returns false. Nothing here checks that a code was actually sent or that
     * the two numbers differ.
     */
    private fun checkData():Boolean{
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etOldPhone).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_phone))
            return false
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.etPassword).text)){
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_password))
            return false
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.etNewPhone).text)){
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_phone))
            return false
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.etCode).text)){
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_code))
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. call skips cancel when no code was ever sent successfully, because the timer is
        // still null.
        countDownTimer?.cancel()
    }
}
