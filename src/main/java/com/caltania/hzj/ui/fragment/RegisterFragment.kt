/*
 * Collects phone, verification code, password and nickname for sign-up, with an agreement toggle
 * and three policy links. Clicks arrive in onClick: the send-code button calls
 * RegisterViewModel.sendCode, and the register button calls register only after checkData passes.
 * The view model answers through two LiveData flags observed in initViewModel. A true send-code
 * result starts a 60-second countdown on the send button, and a true register result clears the
 * form and broadcasts a success event. isAgreement is shared by the toggle handler and checkData,
 * and is exposed through the binding.
 */
package com.caltania.hzj.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.caltania.hzj.BuildConfig
import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.databinding.FragmentRegisterBinding
import com.caltania.hzj.ui.activity.WebDetailActivity
import com.caltania.hzj.ui.viewmodel.RegisterViewModel
import com.caltania.library.core.BaseFragment
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.ToastUtils

/**
 * 注册
 */
class RegisterFragment : BaseFragment<RegisterViewModel, FragmentRegisterBinding>(){

    /**
     * 是否同意协议
     */
    val isAgreement = ObservableBoolean()

    /**
     * Holds the countdown started by the latest successful code send; onDestroy cancels it so its
     * callbacks, which call requireView, stop running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.fragment_register

    override fun initData() {
    }

    override fun initView(view: View?) {
        requireView().findViewById<TextView>(R.id.btnSendCode).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnRegister).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnSelectAgreement).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnOne).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnTwo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnThree).setOnClickListener(this)
        // The agreement starts checked, so checkData's first test passes unless the user taps
        // btnSelectAgreement to clear it.
        isAgreement.set(true)
        // The binding variable named viewModel receives this fragment rather than the
        // RegisterViewModel, so layout expressions read fields such as isAgreement from here.
        viewDataBinding.viewModel = this
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldSendCodeSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                // Only a true value reacts; false changes nothing, so the send button stays
                // enabled.
                if (it) {
                    // Disabling the button blocks another send while the countdown runs; onFinish
                    // re-enables it and restores the send_code label.
                    requireView().findViewById<TextView>(R.id.btnSendCode).isEnabled = false
                    ToastUtils.getInstance().showCenter(getString(R.string.send_code_success))
                    // Runs 60000 ms in 1000 ms steps; each onTick writes the whole seconds left,
                    // truncated by integer division, so 59500 ms shows 59秒.
                    countDownTimer = object : CountDownTimer(60*1000L, 1000L) {
                        override fun onFinish() {
                            requireView().findViewById<TextView>(R.id.btnSendCode).setEnabled(true)
                            requireView().findViewById<TextView>(R.id.btnSendCode).setText(getString(R.string.send_code))
                        }

                        override fun onTick(millisUntilFinished: Long) {   //当前剩余时间
                            requireView().findViewById<TextView>(R.id.btnSendCode).setText("${millisUntilFinished/1000}秒")
                        }
                    }.start()
                }
            }
        })

        viewModel.ldRegisterSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(it: Boolean) {
                // On success all four inputs are cleared before the toast and before REGISTER_SUCCESS
                // is posted through EventBusUtils.
                if (it) {
                    requireView().findViewById<EditText>(R.id.etPhone).setText("")
                    requireView().findViewById<EditText>(R.id.etCode).setText("")
                    requireView().findViewById<EditText>(R.id.etPassword).setText("")
                    requireView().findViewById<EditText>(R.id.etNickname).setText("")
                    ToastUtils.getInstance().showCenter(getString(R.string.register_success))
                    EventBusUtils.getInstance().sendMessage(EventBusConfig.REGISTER_SUCCESS)
                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSendCode -> {
                // TextUtils.isEmpty is true only for null or zero-length text, so a phone field
                // holding only spaces still reaches sendCode.
                if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhone).text)) {
                    ToastUtils.getInstance().showCenter(getString(R.string.please_input_phone))
                } else {
                    viewModel.sendCode(requireView().findViewById<EditText>(R.id.etPhone).text.toString())
                }
            }
            //注册
            R.id.btnRegister -> {
                // The view model is called only when every check passes, with the four fields read
                // as plain strings at click time.
                if (checkData()) {
                    viewModel.register(
                            requireView().findViewById<EditText>(R.id.etPhone).text.toString(),
                            requireView().findViewById<EditText>(R.id.etCode).text.toString(),
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString(),
                            requireView().findViewById<EditText>(R.id.etNickname).text.toString(),
                            null,
                            0,
                            null
                    )
                }
            }
            //是否勾选用户协议
            R.id.btnSelectAgreement -> {
                // Flips the observable flag, which notifies any bound observers, and checkData
                // reads the new value on the next register click.
                isAgreement.set(!isAgreement.get())
            }
            //服务条款
            R.id.btnOne -> {
                // Each policy link opens WebDetailActivity with a title and a url built by
                // appending a hash-route path to BuildConfig.ROOT_URL; the three cases differ only
                // in those two strings.
                startActivity(activity, WebDetailActivity::class.java, Bundle().apply {
                    putString("title", "服务条款")
                    putString("url", "${BuildConfig.ROOT_URL}#/policy/TermsOfService")
                })
            }
            //隐私政策
            R.id.btnTwo -> {
                startActivity(activity, WebDetailActivity::class.java, Bundle().apply {
                    putString("title", "隐私政策")
                    putString("url", "${BuildConfig.ROOT_URL}#/policy/PrivacyPolicy")
                })
            }
            //儿童隐私保护政策
            R.id.btnThree -> {
                startActivity(activity, WebDetailActivity::class.java, Bundle().apply {
                    putString("title", "儿童隐私保护政策")
                    putString("url", "${BuildConfig.ROOT_URL}#/policy/ChildrenPrivacy")
                })
            }
        }
    }

    /**
     * Checks run in a fixed order: agreement, phone, code, password, nickname. The first failure
     * shows its toast and returns false, so the user sees one message at a time. A true result
     * means each field is non-empty, not that its content is valid.
     */
    private fun checkData(): Boolean {
        if (!isAgreement.get()) {
            ToastUtils.getInstance().showCenter("请先阅读协议并且同意")
            return false
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPhone).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_phone))
            return false
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etCode).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_code))
            return false
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPassword).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_password))
            return false
        }
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etNickname).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_nickname))
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers a destroy with no successful send, where no timer was ever
        // created.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
