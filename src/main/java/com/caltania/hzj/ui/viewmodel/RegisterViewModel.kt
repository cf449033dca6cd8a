/*
 * Submits a registration built from phone, code, password, nickname and optional third-party login
 * fields, and signals completion through ldRegisterSuccess. The class builds on CodeViewModel.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.RegisterBean
import com.caltania.hzj.http.ApiService

class RegisterViewModel : CodeViewModel() {
    val ldRegisterSuccess = MutableLiveData<Boolean>()

    /**
     * 注册
     */
    fun register(
        phone: String,
        code: String,
        pwd: String?,
        nickname: String,
        imgUrl: String?,
        loginType: Int?,
        openId: String?
    ) {
        launch {
            ldDialogShow.value = true
            val userApi = ApiService.instance.userApi
            // Arguments are passed by position in RegisterBean's order, which differs from this
            // method's parameter order.
            val bean = RegisterBean(nickname, pwd, phone, code, imgUrl, loginType, openId)
            disposeData(userApi.register(bean))
            // Set only after the register call returns.
            ldRegisterSuccess.value = true
            ldDialogShow.value = false
        }
    }
}
