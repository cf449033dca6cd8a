/*
 * Wraps picture-book API calls for a detail screen. Each public method starts a coroutine through
 * the inherited launch and sends a request bean built from its arguments. It passes the response
 * through disposeData and publishes the result in one LiveData field. Most methods raise
 * ldDialogShow before the request and clear it afterwards, while the video and GIF requests leave
 * it alone. Between calls, only the LiveData fields keep state, each holding its latest value.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.bean.BuyPicBookBean
import com.caltania.hzj.bean.CreatePicBookBean
import com.caltania.hzj.bean.DeletePicBookBean
import com.caltania.hzj.bean.GifBean
import com.caltania.hzj.bean.PicBookDetailBean
import com.caltania.hzj.entity.GifListEntity
import com.caltania.hzj.entity.PicBookDetailEntity
import com.caltania.hzj.entity.PicBookEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel

class PicBookDetailViewModel : BaseViewModel() {
    val ldPicBookDetailEntity = MutableLiveData<PicBookDetailEntity>()
    val ldCreateVideoSuccess = MutableLiveData<String>()
    val ldBuyPicBookSuccess = MutableLiveData<String>()
    /**
     * Only ever set to true, never false, so observers must react to each update rather than to
     * the stored value.
     */
    val ldDeletePicBookSuccess = MutableLiveData<Boolean>()
    val ldDeletePicBookAllSuccess = MutableLiveData<Boolean>()
    val ldGifListEntity = MutableLiveData<List<GifListEntity>>()
    val ldNewPicBookEntity = MutableLiveData<PicBookEntity>()


    fun createPicBook(bookId: String, userId: String) {
        launch {
            ldDialogShow.value = true
            // LiveData.setValue must run on the main thread, so launch has to run this block
            // there.
            ldNewPicBookEntity.value = disposeData(
                ApiService.instance.picBookApi.createPicBook(CreatePicBookBean(bookId, userId))
            )
            // Cleared only after disposeData returns, so the loading dialog covers the whole
            // request.
            ldDialogShow.value = false
        }
    }

    /**
     * 获取绘本详情
     */
    fun getPicBookDetail(bookId: Int, bookUserId: Int, userId: String?) {
        launch {
            ldDialogShow.value = true
            // userId may be null here, unlike createPicBookVideo, which builds the same bean with
            // a non-null userId.
            ldPicBookDetailEntity.value = disposeData(
                ApiService.instance.picBookApi.getPicBookDetail(PicBookDetailBean(bookId, bookUserId, userId))
            )
            ldDialogShow.value = false
        }
    }

    /**
     * 制作视频
     */
    fun createPicBookVideo(bookId: Int, bookUserId: Int, userId: String) {
        launch {
            // The dialog flag is not touched, so the request runs without a loading state.
            ldCreateVideoSuccess.value = disposeData(
                ApiService.instance.picBookApi.createPicBookVideo(PicBookDetailBean(bookId, bookUserId, userId))
            )
        }
    }

    /**
     * 购买书籍
     */
    fun buyPicBook(bookId: Int, token: String) {
        launch {
            ldDialogShow.value = true
            ldBuyPicBookSuccess.value = disposeData(
                ApiService.instance.picBookApi.buyPicBook(BuyPicBookBean(bookId, token))
            )
            ldDialogShow.value = false
        }
    }

    /**
     * 删除绘本
     */
    fun deletePicBook(bookUserId: String, userId: String, list: List<Int>, deleteVideo: Int = 0) {
        launch {
            ldDialogShow.value = true
            // The returned value is discarded; success is reported by the next assignment, reached
            // only after this call returns.
            disposeData(
                ApiService.instance.picBookApi.deletePicBook(DeletePicBookBean(bookUserId, userId, list, deleteVideo))
            )
            ldDeletePicBookSuccess.value = true
            ldDialogShow.value = false
        }
    }

    /**
     * 删除所有绘本
     */
    fun deletePicBookAll(bookUserId: String, userId: String) {
        launch {
            ldDialogShow.value = true
            // The bean gets only the two ids; its other fields are not set here.
            disposeData(
                ApiService.instance.picBookApi.deletePicBookAll(DeletePicBookBean(bookUserId, userId))
            )
            ldDeletePicBookAllSuccess.value = true
            ldDialogShow.value = false
        }
    }

    /**
     * 获取表情列表
     */
    fun getGifList() {
        launch {
            // GifBean is built with no arguments, so nothing from the caller shapes this request.
            ldGifListEntity.value = disposeData(
                ApiService.instance.picBookApi.queryGifList(GifBean())
            )
        }
    }

}
