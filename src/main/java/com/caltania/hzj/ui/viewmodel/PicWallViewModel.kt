/*
 * Fetches a user's picture-wall entries page by page and deletes selected entries by id. Results
 * go to observers through LiveData, and deletion raises the shared dialog flag while its request
 * runs.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.DeletePicWallBean
import com.caltania.hzj.bean.PicWallBean
import com.caltania.hzj.entity.PicEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class PicWallViewModel : BaseViewModel() {
    val ldPicWallList = MutableLiveData<List<PicEntity>>()
    val ldDeletePicWallSuccess = MutableLiveData<Boolean>()

    fun getPicWallList(userId: String, page: Int) {
        launch {
            val picBookApi =
                ApiService.instance.picBookApi
            val bean = PicWallBean(page, userId)
            // Each call replaces the previous page's list rather than appending to it.
            ldPicWallList.value = disposeData(picBookApi.getPicWallList(bean))
        }
    }

    fun deletePicWallList(list: List<Int>) {
        launch {
            ldDialogShow.value = true
            val picBookApi =
                ApiService.instance.picBookApi
            val bean = DeletePicWallBean(list)
            // The response is discarded, and the success flag is set only after this call returns.
            disposeData(picBookApi.deletePicWallList(bean))
            ldDeletePicWallSuccess.value = true
            // The dialog is hidden only after the success flag has been posted.
            ldDialogShow.value = false
        }
    }
}
