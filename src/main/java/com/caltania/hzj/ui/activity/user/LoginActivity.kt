/*
 * Hosts a screen with two tabs, login and register, inside one activity. Clicks on btnLogin and
 * btnRegister, and a REGISTER_SUCCESS event, all go through selectItem. selectItem swaps the
 * highlighted tab and shows one of the two FrameLayouts, rl_login or rl_register. Activity results
 * are passed on to UMShareAPI after the base handling.
 */
package com.caltania.hzj.ui.activity.user

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.databinding.ActivityLoginBinding
import com.caltania.library.core.BaseActivity
import com.caltania.library.core.BaseViewModel
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.KeyBoardUtils
import com.umeng.socialize.UMShareAPI

/**
 * No view-model calls are made in this class, so it is typed with the plain BaseViewModel.
 */
class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "用户登录"
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)

        findViewById<TextView>(R.id.btnLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRegister).setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLeft -> {
                finish()
            }
            R.id.btnLogin -> {
                selectItem(0)
            }
            R.id.btnRegister -> {
                selectItem(1)
            }
        }
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // REGISTER_SUCCESS switches back to the login tab. Every event still reaches the base
        // handler first.
        if (eventBusEntity.type == EventBusConfig.REGISTER_SUCCESS) {
            selectItem(0)
        }
    }

    /**
     * A type of 0 selects login, and any other value selects register. The keyboard is hidden
     * first so it does not stay open over the panel being hidden. Each branch sets both buttons'
     * colour and background and both panels' visibility, so the result does not depend on which
     * tab was showing before.
     */
    private fun selectItem(type: Int) {
        KeyBoardUtils.getInstance().hintKeyboard(this)

        if (type == 0) {
            findViewById<TextView>(R.id.btnLogin).setTextColor(resources.getColor(R.color.color_212121, theme))
            findViewById<TextView>(R.id.btnLogin).setBackgroundResource(R.mipmap.icon_btn_4_bg)

            // Resource id 0 clears the background, so only the highlighted tab keeps
            // icon_btn_4_bg.
            findViewById<TextView>(R.id.btnRegister).setBackgroundResource(0)
            findViewById<TextView>(R.id.btnRegister).setTextColor(resources.getColor(R.color.color_white, theme))

            findViewById<FrameLayout>(R.id.rl_login).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.rl_register).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.btnLogin).setBackgroundResource(0)
            findViewById<TextView>(R.id.btnRegister).setBackgroundResource(R.mipmap.icon_btn_4_bg)

            findViewById<TextView>(R.id.btnLogin).setTextColor(resources.getColor(R.color.color_white, theme))
            findViewById<TextView>(R.id.btnRegister).setTextColor(resources.getColor(R.color.color_212121, theme))

            findViewById<FrameLayout>(R.id.rl_login).visibility = View.GONE
            findViewById<FrameLayout>(R.id.rl_register).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first. The same request code, result code and data are
        // then given to the Umeng share SDK so it can deliver its own callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
