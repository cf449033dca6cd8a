/*
 * Lets the user edit the nickname stored in preferences under "nickname". initView fills the field
 * from that preference with the cursor at the end. Confirm sends the "user_id" preference and the
 * new text to SettingViewModel.updateUserInfo. The reply arrives through ldUpdateUserInfoEntity,
 * whose observer updates the stored nickname, sends REFRESH_USER_INFO on the event bus and closes
 * the activity.
 */
package com.caltania.hzj.ui.activity.user

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.caltania.hzj.R
import com.caltania.hzj.app.EventBusConfig
import com.caltania.hzj.app.ExitUtils
import com.caltania.hzj.databinding.ActivityModifyNicknameBinding
import com.caltania.hzj.ui.viewmodel.SettingViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class ModifyNicknameActivity : BaseActivity<SettingViewModel, ActivityModifyNicknameBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_modify_nickname
    }

    override fun initData() {

    }

    override fun initView() {
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "更改昵称"
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(this)

        val nickname = PreferencesUtils.getStringValues(this, "nickname")
        findViewById<EditText>(R.id.etNickname).setText(nickname)
        // Setting the selection to nickname.length puts the cursor after the last character, so a
        // 5-character name gives selection 5.
        findViewById<EditText>(R.id.etNickname).setSelection(nickname.length)
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldUpdateUserInfoEntity.observe(this, Observer {
            // A null value is ignored and the screen stays open.
            if (it != null) {
                val htUserName = it.htUserName
                // The nickname is saved and event REFRESH_USER_INFO is sent only when the response carries
                // htUserName. Any non-null response still closes the screen.
                if (htUserName != null) {
                    PreferencesUtils.saveString(this, "nickname", htUserName)
                    EventBusUtils.getInstance().sendMessage(EventBusConfig.REFRESH_USER_INFO)
                }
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
                // Only an empty field is rejected. Text made only of spaces is not empty to
                // TextUtils.isEmpty, so it is sent.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etNickname).text)) {
                    ToastUtils.getInstance().showCenter("昵称不能未空")
                } else {
                    viewModel.updateUserInfo(PreferencesUtils.getStringValues(this, "user_id"),
                        findViewById<EditText>(R.id.etNickname).text.toString(),
                        null)

                }
            }
        }
    }

    /**
     * HTTP failures are handed to ExitUtils.exitCode rather than shown on this screen.
     */
    override fun httpException(e: HttpException) {
        ExitUtils.exitCode(this, e)
    }
}
