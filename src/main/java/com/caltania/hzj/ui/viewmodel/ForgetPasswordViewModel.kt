/*
 * Sends the phone, new password and code to the user API's forgetPassword call, showing the
 * loading dialog meanwhile and then flagging completion.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.RegisterBean
import com.caltania.hzj.http.ApiService

class ForgetPasswordViewModel : CodeViewModel() {
    val ldForgetPasswordSuccess = MutableLiveData<Boolean>()
    fun forgetPassword(phone: String, password: String, code: String) {
        launch {
            ldDialogShow.value = true
            val response =
                ApiService.instance.userApi.forgetPassword(RegisterBean(null, password, phone, code, null, null, null))
            disposeData(response)
            ldForgetPasswordSuccess.value = true
            ldDialogShow.value = false
        }
    }
}
