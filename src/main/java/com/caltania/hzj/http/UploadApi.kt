/*
 * Declares the multipart image uploads, plain and matting.
 */
package com.caltania.hzj.http

import com.caltania.library.entity.ResponseEntity

import okhttp3.MultipartBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface UploadApi {
    /**
     * 上传图片
     */
    @Multipart
    @POST(HttpClient.UPLOAD_FILE)
    suspend fun uploadFile(
        @Header("token") token: String, @QueryMap map: Map<String, String>, @Part file: MultipartBody.Part
    ): ResponseEntity<String>

    /**
     * 上传图片抠图
     */
    @Multipart
    @POST(HttpClient.DEDUCTION_PIC)
    suspend fun uploadDeductionPic(
        @Header("token") token: String, @QueryMap map: Map<String, String>, @Part file: MultipartBody.Part
    ): ResponseEntity<String>
}
