/*
 * Handles the user's own picture books: it loads a page of them, renames one and deletes several.
 * Rename and delete show the loading dialog during their request and afterwards set a Boolean
 * LiveData. The page load only publishes the list.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caltania.hzj.bean.DeletePicBookBean
import com.caltania.hzj.bean.MinePicBookBean
import com.caltania.hzj.bean.UpdatePicBookNameBean
import com.caltania.hzj.entity.PicBookListEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class MinePicBookViewModel : BaseViewModel() {
    val ldMinePicBookList = MutableLiveData<PicBookListEntity>()
    val ldUpdatePicBookNameSuccess = MutableLiveData<Boolean>()
    val ldDeleteBookSuccess = MutableLiveData<Boolean>()

    fun getMinePicBookList(page: Int, token: String) {
        launch {
            // Each call replaces the previous list value rather than merging it with earlier
            // pages.
            ldMinePicBookList.value =
                disposeData(ApiService.instance.picBookApi.getMinePicBookList(MinePicBookBean(page, token)))
        }
    }

    fun updatePicBookName(bookId: Int, bookName: String) {
        launch {
            ldDialogShow.value = true
            disposeData(ApiService.instance.picBookApi.updatePicBookName(UpdatePicBookNameBean(bookId, bookName)))
            // This is set only after disposeData returns, and this class only ever sets it to
            // true, so any emission means the call finished.
            ldUpdatePicBookNameSuccess.value = true
            ldDialogShow.value = false
        }
    }

    fun deletePicBook(userId: String, list: List<Int>) {
        launch {
            ldDialogShow.value = true
            // The whole list goes out in a single deleteBook request.
            disposeData(ApiService.instance.picBookApi.deleteBook(DeletePicBookBean("", userId, list)))
            ldDeleteBookSuccess.value = true
            ldDialogShow.value = false
        }
    }
}
