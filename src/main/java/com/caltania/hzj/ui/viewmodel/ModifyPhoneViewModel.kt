/*
 * Sends a phone number change request inside launch, using the dialog flag that comes through
 * CodeViewModel and reporting success via ldUpdatePhoneSuccess.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.UpdatePhoneBean
import com.caltania.hzj.http.ApiService

class ModifyPhoneViewModel : CodeViewModel() {

    /**
     * 更改手机号成功
     */
    val ldUpdatePhoneSuccess = MutableLiveData<Boolean>()

    fun updatePhone(newPhone: String, oldPhone: String, password: String, code: String, userId: String) {
        launch({
            ldDialogShow.value = true
            // The bean takes userId before password and code, unlike the order of this method's
            // parameters.
            disposeData(
                ApiService.instance.mineApi
                    .updatePhone(UpdatePhoneBean(newPhone, oldPhone, userId, password, code))
            )

            ldUpdatePhoneSuccess.value = true
            ldDialogShow.value = false
        })
    }
}
