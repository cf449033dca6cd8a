/*
 * Fetches the user's info by token and the last edited picture book by user id. Each result goes
 * into its own LiveData.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.TokenBean
import com.caltania.hzj.bean.UserBean
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.entity.UserInfoEntity
import com.caltania.hzj.http.ApiService

class MainViewModel : TypeInfoViewModel() {
    val ldUserInfoEntity = MutableLiveData<UserInfoEntity>()
    val ldPicBookEntity = MutableLiveData<PicBookEntity>()

    /**
     * Neither request in this class sets ldDialogShow, so these loads run without the loading
     * dialog.
     */
    fun getUserInfo(token: String) {
        launch {
            ldUserInfoEntity.value =
                disposeData(ApiService.instance.userApi.getUserInfo(TokenBean(token)))
        }
    }

    fun lastEditPicBook(userId: String) {
        launch {
            ldPicBookEntity.value =
                disposeData(ApiService.instance.picBookApi.lastEditPicBook(UserBean(userId)))
        }
    }
}
