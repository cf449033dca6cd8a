/*
 * Sends a password change request inside launch, raising ldDialogShow while it runs and reporting
 * success through ldUpdatePasswordSuccess.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.UpdatePasswordBean
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class ModifyPasswordViewModel : BaseViewModel() {

    /**
     * 更改密码成功
     */
    val ldUpdatePasswordSuccess = MutableLiveData<Boolean>()

    fun updatePassword(userId: String, oldPassword: String, newPassword: String) {
        launch({
            ldDialogShow.value = true
            // The bean receives userId, newPassword, oldPassword in that order, and success is
            // posted only after disposeData returns.
            disposeData(
                ApiService.instance.mineApi
                    .updatePassword(UpdatePasswordBean(userId, newPassword, oldPassword))
            )

            ldUpdatePasswordSuccess.value = true
            ldDialogShow.value = false
        })
    }
}
