/*
 * Sends a user's new name and avatar URL to the server. Once the call returns, the class
 * republishes the same bean through ldUpdateUserInfoEntity, and it builds on UploadFileViewModel.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.UpdateUserInfoBean
import com.caltania.hzj.http.ApiService

class SettingViewModel : UploadFileViewModel() {
    val ldUpdateUserInfoEntity = MutableLiveData<UpdateUserInfoBean>()

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userId: String, username: String?, headUrl: String?) {
        launch {
            ldDialogShow.value = true
            val bean = UpdateUserInfoBean(userId, username, headUrl)
            disposeData(ApiService.instance.mineApi.updateUserInfo(bean))
            // The posted value is the locally built bean, not the server's reply.
            ldUpdateUserInfoEntity.value = bean
            ldDialogShow.value = false
        }
    }
}
