/*
 * Loads the VIP options for the recharge screen and publishes them through ldVipList, raising the
 * shared dialog flag before the request and clearing it after the list is set.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.entity.VipEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class RechargeViewModel : BaseViewModel() {
    val ldVipList = MutableLiveData<List<VipEntity>>()

    /**
     * 获取vip列表
     */
    fun getVipList() {
        launch {
            ldDialogShow.value = true
            val mineApi = ApiService.instance.mineApi
            ldVipList.value = disposeData(mineApi.getVipList())
            ldDialogShow.value = false
        }
    }
}
