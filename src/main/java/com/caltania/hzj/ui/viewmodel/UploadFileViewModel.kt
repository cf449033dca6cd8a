/*
 * Uploads one file as a multipart request with user id and numeric type as extra fields, then
 * publishes the returned URL paired with that type.
 */
package com.caltania.hzj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caltania.hzj.entity.UrlTypeEntity
import com.caltania.hzj.http.ApiService
import com.caltania.library.core.BaseViewModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class UploadFileViewModel : BaseViewModel() {
    val ldUploadFileUrl = MutableLiveData<UrlTypeEntity>()


    fun uploadFile(token: String, userId: String, file: File, type: Int) {
        launch {
            ldDialogShow.value = true


            val body: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file
            )
            // The form field is named file and carries the local file's name.
            val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
            val map = HashMap<String, String>()
            map["htUserId"] = userId
            // The map holds strings only, so the int type is sent as text; the same int is paired
            // with the URL below.
            map["type"] = type.toString()

            // The as String cast throws inside the coroutine if disposeData yields anything other
            // than a String.
            val url = disposeData(
                ApiService.instance.uploadApi.uploadFile(
                     token,
                    map,
                    part
                )
            ) as String

            ldUploadFileUrl.value = UrlTypeEntity(url, type)

            ldDialogShow.value = false
        }
    }

}
