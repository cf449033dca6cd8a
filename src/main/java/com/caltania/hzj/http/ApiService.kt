package com.caltania.hzj.http

import com.caltania.hzj.BuildConfig
import com.caltania.library.http.RetrofitUtils

class ApiService {
    // Each access builds a fresh service so the current token is always used
    private var userApiField: UserApi? = null
    val userApi: UserApi
        get() {
            userApiField =
                RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(UserApi::class.java)
            return userApiField!!
        }

    private var picBookApiField: PicBookApi? = null
    fun getPicBookApi() = picBookApi
    @get:JvmName("picBookApiRef")
    val picBookApi: PicBookApi
        get() {
            picBookApiField =
                RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token)
                    .create(PicBookApi::class.java)
            return picBookApiField!!
        }

    private var uploadApiField: UploadApi? = null
    fun getUploadApi() = uploadApi
    @get:JvmName("uploadApiRef")
    val uploadApi: UploadApi
        get() {
            uploadApiField =
                RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(UploadApi::class.java)
            return uploadApiField!!
        }

    private var mineApiField: MineApi? = null
    fun getMineApi() = mineApi
    @get:JvmName("mineApiRef")
    val mineApi: MineApi
        get() {
            mineApiField =
                RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(MineApi::class.java)
            return mineApiField!!
        }

    private var payApiField: PayApi? = null
    fun getPayApi() = payApi
    @get:JvmName("payApiRef")
    val payApi: PayApi
        get() {
            payApiField =
                RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(PayApi::class.java)
            return payApiField!!
        }

    companion object {
        @set:JvmName("tokenRef")
        var token: String = ""
        fun setToken(token: String) { this.token = token }
        fun getInstance() = instance
        @get:JvmName("instanceRef")
        val instance: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService()
        }
    }
}
