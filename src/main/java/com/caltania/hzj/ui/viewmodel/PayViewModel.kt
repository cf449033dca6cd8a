/*
 * Fetches payment info from vipId, token, payType and buyNumber inside launch, publishing it to
 * ldPayInfoEntity while toggling the dialog flag.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.PayBean
import com.caltania.hzj.entity.PayInfoEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class PayViewModel : BaseViewModel() {
    /**
     * 支付信息
     */
    val ldPayInfoEntity = MutableLiveData<PayInfoEntity>()

    fun getPayInfo(vipId: Int, token: String, payType: Int, buyNumber: Int) {
        launch({
            ldDialogShow.value = true
            // The value disposeData returns is stored directly, before the dialog flag is cleared.
            ldPayInfoEntity.value = disposeData(
                ApiService.instance.payApi.getPayInfo(PayBean(vipId, token, payType, buyNumber))
            )
            ldDialogShow.value = false
        })
    }
}
