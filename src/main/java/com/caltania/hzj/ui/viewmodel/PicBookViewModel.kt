package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.PicBookBean
import com.caltania.hzj.entity.MultiPicBookEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class PicBookViewModel : BaseViewModel() {
    val ldMultiPicBookList = MutableLiveData<MutableList<MultiPicBookEntity>>()
    fun getMultiPicBookList(userId: String, page: Int, typeId: Int, searchString: String = "") {
        launch {
            val picBookApi =
                ApiService.instance.picBookApi
            val bean = PicBookBean(userId, page, typeId, searchString)
            ldMultiPicBookList.value = disposeData(picBookApi.getPicBookList(bean))?.toMutableList()
        }
    }
}
