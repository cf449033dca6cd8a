/*
 * Drives the password-reset screen: the user enters a phone number, requests a verification code,
 * then submits the phone number, the code and a new password typed twice. onClick checks the
 * fields locally and calls sendCode or forgetPassword on ForgetPasswordViewModel. Results come
 * back through two LiveData observers registered in initViewModel. A true send-code result starts
 * a 60-second countdown on the send button, and a true reset result shows a toast and closes the
 * screen. Network errors reach httpException and are handed to ExitUtils.exitCode.
 */
package com.caltania.hzj.ui.activity.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.ui.viewmodel.ForgetPasswordViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.ToastUtils

class ForgetPasswordActivity : BaseActivity<ForgetPasswordViewModel, ViewDataBinding>(), View.OnClickListener {

    /**
     * Holds the most recently started countdown so onDestroy can cancel it. It stays null until a
     * code has been sent successfully.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "忘记密码"
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSendCode).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()

        // Only a true value acts here, and false leaves the button enabled so the user can retry.
        // Disabling the button before starting the timer keeps a second request from being sent
        // while the countdown runs.
        viewModel.ldSendCodeSuccess.observe(this, Observer {
            if (it) {
                findViewById<TextView>(R.id.btnSendCode).isEnabled = false
                ToastUtils.getInstance().showCenter(getString(R.string.send_code_success))

                // Counts down 60000 ms in 1000 ms ticks. With 42500 ms left the label reads 42
                // because integer division truncates. onFinish re-enables the button and restores
                // its original label.
                countDownTimer = object : CountDownTimer(60000, 1000) {
                    override fun onFinish() {
                        findViewById<TextView>(R.id.btnSendCode).isEnabled = true
                        findViewById<TextView>(R.id.btnSendCode).text = getString(R.string.send_code)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        findViewById<TextView>(R.id.btnSendCode).text = "${millisUntilFinished / 1000}秒"
                    }
                }.start()

            }
        })

        viewModel.ldForgetPasswordSuccess.observe(this, Observer {
            if (it) {
                ToastUtils.getInstance().showCenter("密码修改成功")
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnConfirm -> {
                // checkData shows its own toast for the first field that fails, so nothing is sent
                // unless it returns true.
                if (checkData()) {
                    viewModel.forgetPassword(findViewById<EditText>(R.id.etPhone).text.toString(),
                            findViewById<EditText>(R.id.etPassword).text.toString(),
                            findViewById<EditText>(R.id.etCode).text.toString()
                    )
                }
            }
            R.id.btnSendCode -> {
                // Only emptiness is checked before sendCode. The phone number's format is not
                // checked here.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text)) {
                    ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_phone))
                } else {
                    viewModel.sendCode(findViewById<EditText>(R.id.etPhone).text.toString())
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order: phone, code, password, confirmation, then whether the
     * two passwords are equal. It reports only the first problem it finds. The equality test
     * compares exact strings, so "abc" and "abc " count as different.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_phone))
            return false
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etCode).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_code))
            return false
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPassword).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_new_password))
            return false
        }

        if (TextUtils.isEmpty(findViewById<EditText>(R.id.etAgainPassword).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_again_new_password))
            return false
        }

        if (findViewById<EditText>(R.id.etAgainPassword).text.toString() != findViewById<EditText>(R.id.etPassword).text.toString()) {
            ToastUtils.getInstance().showCenter("两次输入的密码不一致")
            return false
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        countDownTimer?.cancel()
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
