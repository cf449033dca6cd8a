/*
 * Runs a login screen that takes either a phone-and-password login or a third-party login through
 * WeChat, QQ or Sina via the Umeng share library. Every click goes through onClick: a password
 * login must first pass checkData, while the third-party buttons start Umeng authorization, and
 * its onComplete callback fills thirdLoginEntity and calls viewModel.login. The fragment observes
 * the answer in ldLoginEntity. An unregistered third-party account opens the binding screen; a
 * registered account stores its login type and token, opens MainActivity and finishes the host
 * activity. A binding-success event repeats the third-party login.
 */
package com.caltania.hzj.ui.fragment

import android.app.Activity
import android.os.Bundle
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
import com.caltania.hzj.databinding.FragmentLoginBinding
import com.caltania.hzj.entity.ThirdLoginEntity
import com.caltania.hzj.ui.activity.MainActivity
import com.caltania.hzj.ui.activity.WebDetailActivity
import com.caltania.hzj.ui.activity.user.ForgetPasswordActivity
import com.caltania.hzj.ui.activity.user.ThirdLoginBindingActivity
import com.caltania.hzj.ui.viewmodel.LoginViewModel
import com.caltania.library.core.BaseFragment
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.umeng.share.ShareUtils
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>(), UMAuthListener {

    /**
     * Set only in onComplete. It is read when the binding screen opens and when a binding-success
     * event repeats the login. While it is null, login sends type 0 and a null openId.
     */
    private var thirdLoginEntity: ThirdLoginEntity? = null

    /**
     * Both the password login and each third-party button require this to be true.
     */
    val isAgreement = ObservableBoolean()


    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.btnLogin).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnWx).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnQQ).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnWb).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnForgetPwd).setOnClickListener(this)

        requireView().findViewById<ImageView>(R.id.btnSelectAgreement).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnOne).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnTwo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btnThree).setOnClickListener(this)
        // The agreement starts out accepted on every initView, and tapping btnSelectAgreement
        // flips it.
        isAgreement.set(true)
        // The binding variable named viewModel receives the fragment itself, so layout expressions
        // read isAgreement from here.
        viewDataBinding.viewModel = this
    }

    override fun initData() {
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldLoginEntity.observe(this, Observer {
            it?.let {
                // isReg 0 with a nonzero loginType opens the binding screen with the stored
                // entity. With loginType 0, which is a password login, it only shows a toast.
                if (it.isReg == 0) {
                    if (it.loginType != 0)
                        startActivity(
                            activity as Activity,
                            ThirdLoginBindingActivity::class.java,
                            Bundle().apply {
                                putParcelable(BUNDLE, thirdLoginEntity)
                            })
                    else
                        ToastUtils.getInstance().showCenter("该账号还未注册")
                } else {
                    // The type of this login as the answer gives it: 0 for a password login.
                    PreferencesUtils.saveString(
                        context,
                        "login_type",
                        it.loginType.toString()
                    )
                    ToastUtils.getInstance().showCenter(getString(R.string.login_success))
                    // The jwt from the answer is kept under "token" before navigating away.
                    PreferencesUtils.saveString(context, "token", it.jwt)

                    startActivity(activity as Activity, MainActivity::class.java, null)
                    // Finishing the host activity removes this login screen from the back stack.
                    activity?.finish()


                }

            }
        })
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // Repeats the third-party login with the stored type and openId, or with 0 and null when
        // no entity was stored.
        if (eventBusEntity.type == EventBusConfig.THIRD_LOGIN_BINDING_SUCCESS) {
            viewModel.login(null, null, thirdLoginEntity?.loginType ?: 0, thirdLoginEntity?.openId)
        }
    }




    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSelectAgreement -> isAgreement.set(!isAgreement.get())
            R.id.btnOne -> startActivity(activity as Activity, WebDetailActivity::class.java, Bundle().apply {
                putString("title", "服务条款")
                // The URL is ROOT_URL followed by a hash route, for example ROOT_URL +
                // "#/policy/TermsOfService". The other two policy buttons differ only in the
                // route.
                putString("url", "${BuildConfig.ROOT_URL}#/policy/TermsOfService")
            })
            R.id.btnTwo -> startActivity(activity as Activity, WebDetailActivity::class.java, Bundle().apply {
                putString("title", "隐私政策")
                putString("url", "${BuildConfig.ROOT_URL}#/policy/PrivacyPolicy")
            })
            R.id.btnThree -> startActivity(activity as Activity, WebDetailActivity::class.java, Bundle().apply {
                putString("title", "儿童隐私保护政策")
                putString("url", "${BuildConfig.ROOT_URL}#/policy/ChildrenPrivacy")
            })
            R.id.btnForgetPwd -> startActivity(
                activity as Activity,
                ForgetPasswordActivity::class.java,
                null
            )
            // A password login always sends type 0 and no openId, which the observer treats as the
            // password case.
            R.id.btnLogin -> if (checkData()) viewModel.login(
                requireView().findViewById<EditText>(R.id.etPhone).text.toString(),
                requireView().findViewById<EditText>(R.id.etPwd).text.toString(),
                0,
                null
            )
            R.id.btnWx -> if (!isAgreement.get())
                ToastUtils.getInstance().showCenter("请先阅读协议并且同意")
            else {
                // The loading dialog is shown before authorization starts. The onStart, onCancel
                // and onError callbacks hide it.
                showLoadingDialog()
                ShareUtils.getInstance()
                    .thirdLogin(activity as Activity, SHARE_MEDIA.WEIXIN, this)
            }
            R.id.btnWb ->if (!isAgreement.get())
                ToastUtils.getInstance().showCenter("请先阅读协议并且同意")
            else {
                showLoadingDialog()
                ShareUtils.getInstance()
                    .thirdLogin(activity as Activity, SHARE_MEDIA.SINA, this)
            }
            R.id.btnQQ ->if (!isAgreement.get())
                ToastUtils.getInstance().showCenter("请先阅读协议并且同意")
            else {
                showLoadingDialog()
                ShareUtils.getInstance().thirdLogin(activity as Activity, SHARE_MEDIA.QQ, this)
            }

        }
    }


    /**
     * The checks run in order: agreement, then phone, then password. The first failure shows a
     * toast and returns false, and only emptiness is tested.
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
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.etPwd).text)) {
            ToastUtils.getInstance().showCenter(getString(R.string.please_input_password))
            return false
        }
        return true
    }


    /**
     * A null map skips the login entirely. For any platform other than the three handled ones,
     * thirdLoginEntity keeps its earlier value, and login is still called with it.
     */
    override fun onComplete(platform: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
        Logger.d(map)
        map?.let {
            when (platform) {

                // The platform codes are 1 for WeChat, 2 for QQ and 3 for Sina. After a registered
                // login, this code is what gets saved as login_type.
                SHARE_MEDIA.WEIXIN -> thirdLoginEntity =
                    ThirdLoginEntity(it["openid"], it["name"], it["iconurl"], 1)
                SHARE_MEDIA.QQ -> thirdLoginEntity =
                    ThirdLoginEntity(it["openid"], it["name"], it["iconurl"], 2)
                SHARE_MEDIA.SINA -> thirdLoginEntity =
                    ThirdLoginEntity(it["openid"], it["name"], it["iconurl"], 3)
                else -> {}
            }
            viewModel.login(
                null,
                null,
                thirdLoginEntity?.loginType ?: 0,
                thirdLoginEntity?.openId
            )
        }
    }

    /**
     * Cancelling only logs and closes the loading dialog. thirdLoginEntity is left unchanged.
     */
    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        Logger.d("onCancel--$action")
        hideLoadingDialog()

    }

    /**
     * An authorization error is logged with its throwable and closes the loading dialog. No toast
     * is shown.
     */
    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        Logger.d("onError--$action---$t")
        hideLoadingDialog()


    }

    /**
     * The loading dialog is hidden as soon as authorization begins.
     */
    override fun onStart(platform: SHARE_MEDIA?) {
        hideLoadingDialog()
    }
}
