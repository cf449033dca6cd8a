/*
 * Requests a code for a phone number, raising the shared dialog flag around the call and posting
 * true to ldSendCodeSuccess once it returns.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.CodeBean
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

open class CodeViewModel: BaseViewModel() {
    val ldSendCodeSuccess = MutableLiveData<Boolean>()

    fun sendCode(phone: String) {
        launch {
            ldDialogShow.value = true
            // Only the phone field of CodeBean is filled here.
            val response = ApiService.instance.userApi.sendCode(CodeBean(htUserPhone = phone))
            disposeData(response)
            ldSendCodeSuccess.value = true
            ldDialogShow.value = false
        }
    }
}
