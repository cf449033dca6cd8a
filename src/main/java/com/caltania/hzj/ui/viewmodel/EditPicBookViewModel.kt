/*
 * Uploads a deduction picture and updates a picture book's image or audio at a given index,
 * raising the shared dialog flag during each call. The upload posts the string the server returns.
 * The two update methods instead post back the URL they were given once disposeData returns, so
 * observers learn which file was stored.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.entity.UpdatePicBookFileBean
import com.caltania.hzj.http.ApiService
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditPicBookViewModel : UploadFileViewModel() {
    val ldDeductionPicUrl = MutableLiveData<String>()
    val ldUpdateImageSuccess = MutableLiveData<String>()
    val ldUpdateAudioSuccess = MutableLiveData<String>()

    fun uploadDeductionPicUrl(token: String, userId: String, file: File) {
        launch {
            ldDialogShow.value = true
            // The file becomes a multipart part named "file" under its own file name, and the user
            // id travels in a separate string map next to the token.
            val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            val map = HashMap<String, String>()
            map["htUserId"] = userId
            ldDeductionPicUrl.value = disposeData(ApiService.instance.uploadApi.uploadDeductionPic(token, map, part))
            ldDialogShow.value = false
        }
    }

    fun updatePicBookImage(bookId: String, userId: String, index:Int, imgUrl: String) {
        launch {
            ldDialogShow.value = true
            disposeData(ApiService.instance.picBookApi.updatePicBookImage(
                UpdatePicBookFileBean(bookId, userId, index, imgUrl)))
            // Posts the caller's imgUrl, not anything read from the response.
            ldUpdateImageSuccess.value = imgUrl
            ldDialogShow.value = false
        }
    }

    fun updatePicBookAudio(bookId: String, userId: String, index: Int, audioUrl: String) {
        launch {
            ldDialogShow.value = true
            disposeData(ApiService.instance.picBookApi.updatePicBookAudio(
                UpdatePicBookFileBean(bookId, userId, index, audioUrl)))
            ldUpdateAudioSuccess.value = audioUrl
            ldDialogShow.value = false
        }
    }
}
