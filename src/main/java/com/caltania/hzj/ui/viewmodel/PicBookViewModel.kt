/*
 * Loads one page of picture-book entries for a user, type and optional search text, and publishes
 * them through ldMultiPicBookList. Each call records its request in lastListRequest, so only the
 * newest request's result reaches observers.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.PicBookBean
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class PicBookViewModel : BaseViewModel() {
    val ldMultiPicBookList = MutableLiveData<MutableList<MultiPicBookEntity>>()
    private var lastListRequest: PicBookBean? = null
    fun getMultiPicBookList(userId: String, page: Int, typeId: Int, searchString: String = "") {
        launch {
            val picBookApi =
                ApiService.instance.picBookApi
            val bean = PicBookBean(userId, page, typeId, searchString)
            lastListRequest = bean
            // When disposeData yields null, the safe call leaves list null, and observers then
            // receive null.
            val list = disposeData(picBookApi.getPicBookList(bean))?.toMutableList()
            // An answer that arrives after a newer request was sent is dropped.
            if (bean === lastListRequest) ldMultiPicBookList.value = list
        }
    }
}
