/*
 * Lets a user who arrived through a third-party login register a phone account by reading a
 * ThirdLoginEntity from the launching intent, requesting a verification code, then submitting
 * phone, code, password and the third-party fields to RegisterViewModel. Button clicks go through
 * onClick, and results come back through the LiveData observers set up in initViewModel. A
 * successful code send disables the send button for a 60-second countdown kept in countDownTimer,
 * which onDestroy cancels. A successful registration posts an event and closes the screen. HTTP
 * errors go to ExitUtils.exitCode.
 */
package com.caltania.hzj.ui.activity.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.entity.ThirdLoginEntity
import com.caltania.hzj.ui.viewmodel.RegisterViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_third_login_binding.*

class ThirdLoginBindingActivity : BaseActivity<RegisterViewModel, ViewDataBinding>() {

    // Filled once in initView and only read when registering; if it is null, the nickname falls
    // back to an empty string and the other three fields are passed as null.
    private var thirdLoginEntity: ThirdLoginEntity? = null
    // Created on each successful code send; since the send button stays disabled until onFinish, a
    // new timer is only made after the previous one has run out.
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_third_login_binding
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "绑定手机号"
        btnRegister.setOnClickListener(this)
        btnSendCode.setOnClickListener(this)
        // The bundle extra and the parcelable inside it are both looked up under the same BUNDLE
        // key.
        thirdLoginEntity = intent.getBundleExtra(BUNDLE).getParcelable(BUNDLE)
    }

    override fun initData() {
    }

    override fun initViewModel() {
        super.initViewModel()
        // Only a true value reacts; false leaves the button enabled and its label unchanged.
        viewModel.ldSendCodeSuccess.observe(this, Observer<Boolean> {
            if (it) {
                btnSendCode.isEnabled = false
                ToastUtils.getInstance().showCenter(getString(R.string.send_code_success))
                // Runs 60,000 ms with 1,000 ms ticks; at 45,300 ms left, integer division makes
                // the label read 45 followed by the seconds unit.
                countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                    // Re-enabling the button here is the only way a further code can be requested
                    // on this screen.
                    override fun onFinish() {
                        btnSendCode.isEnabled = true
                        btnSendCode.text = getString(R.string.send_code)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        btnSendCode.text = "${millisUntilFinished / 1000}秒"
                    }
                }
                countDownTimer?.start()
            }
        })
        viewModel.ldRegisterSuccess.observe(this, Observer<Boolean> {
            if (it) {
                ToastUtils.getInstance().showCenter(getString(R.string.register_success))
                // THIRD_LOGIN_BINDING_SUCCESS goes out through EventBusUtils before the screen closes, so
                // subscribers hear of the registration.
                EventBusUtils.getInstance().sendMessage(EventBusConfig.THIRD_LOGIN_BINDING_SUCCESS)
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnSendCode -> {
                // Only emptiness is checked before sending; the phone format is left to the
                // server.
                if (TextUtils.isEmpty(etPhone.text)) {
                    ToastUtils.getInstance().showCenter(getString(R.string.please_input_phone))
                    return
                }
                viewModel.sendCode(etPhone.text.toString())
            }
            R.id.btnRegister -> {
                // The register request goes out only when all three fields are non-empty.
                if (checkData()) {
                    viewModel.register(
                        etPhone.text.toString(),
                        etCode.text.toString(),
                        etPwd.text.toString(),
                        thirdLoginEntity?.nickname ?: "",
                        thirdLoginEntity?.headUrl,
                        thirdLoginEntity?.loginType,
                        thirdLoginEntity?.openId
                    )
                }
            }
        }
    }

    // Checks phone, code and password in that order and returns false at the first empty one, so
    // only one toast shows even when several fields are blank.
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(etPhone.text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_phone))
            return false
        }
        if (TextUtils.isEmpty(etCode.text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_code))
            return false
        }
        if (TextUtils.isEmpty(etPwd.text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_password))
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks that would otherwise keep writing to btnSendCode after the
        // activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }

}
