/*
 * Fetches consumption records and yearly bills from the pay API and publishes each result through
 * its own LiveData, although both carry ConsumeDetailListListEntity. Each method runs its request
 * inside launch, so the LiveData is assigned only after disposeData returns the result.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.BillBean
import com.caltania.hzj.bean.ConsumeDetailBean
import com.caltania.hzj.entity.ConsumeDetailListListEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class ConsumeDetailViewModel: BaseViewModel() {
    val ldConsumeDetailListListEntity = MutableLiveData<ConsumeDetailListListEntity>()
    val ldBillListEntity = MutableLiveData<ConsumeDetailListListEntity>()

    fun getConsumeDetailList(page: Int, startTime: String, endTime: String, userId: String, token: String) {
        launch {
           // The five arguments go into ConsumeDetailBean positionally, in the order they arrive,
           // and this method leaves the dialog flag untouched.
           ldConsumeDetailListListEntity.value = disposeData(ApiService.instance.payApi.getConsumeList(ConsumeDetailBean(page,
                                                                            startTime,
                                                                            endTime,
                                                                            userId,
                                                                            token)))

        }
    }

    fun getBillList(userId: String, year: String) {
        launch {
            ldDialogShow.value = true
            // BillBean takes year before userId, the reverse of this method's parameter order.
            ldBillListEntity.value = disposeData(ApiService.instance.payApi.getBillList(BillBean(year, userId)))
            ldDialogShow.value = false
        }
    }
}
