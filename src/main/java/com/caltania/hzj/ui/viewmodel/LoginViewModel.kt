/*
 * Logs in by wrapping the password, phone, type and openId in a LoginBean and sending it to the
 * user API. The loading dialog stays visible until the result is published.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.LoginBean
import com.caltania.hzj.entity.LoginEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class LoginViewModel : BaseViewModel() {
    val ldLoginEntity = MutableLiveData<LoginEntity>()

    fun login(phone: String?, pwd: String?, type: Int, openId: String?) {
        launch {
            ldDialogShow.value = true
            // Whatever disposeData returns for the login response goes straight into ldLoginEntity
            // for observers.
            ldLoginEntity.value = disposeData(ApiService.instance.userApi.login(
                LoginBean(
                    pwd,
                    phone,
                    type,
                    openId
                )
            ))
            ldDialogShow.value = false
        }
    }
}
