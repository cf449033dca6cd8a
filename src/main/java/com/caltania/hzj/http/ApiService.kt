/*
 * Hands out Retrofit-generated endpoint interfaces through one shared instance. Each property read
 * calls RetrofitUtils.getRetrofit with BuildConfig.ROOT_URL and the companion token, then creates
 * the requested interface, so the token passed along is whichever one was assigned before that
 * read.
 */
package com.caltania.hzj.http

import com.caltania.hzj.BuildConfig
import com.caltania.library.http.RetrofitUtils

class ApiService {
    // Each access builds a fresh service so the current token is always used
    val userApi: UserApi
        get() = RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(UserApi::class.java)

    val picBookApi: PicBookApi
        get() = RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(PicBookApi::class.java)

    val uploadApi: UploadApi
        get() = RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(UploadApi::class.java)

    val mineApi: MineApi
        get() = RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(MineApi::class.java)

    val payApi: PayApi
        get() = RetrofitUtils.getRetrofit(BuildConfig.ROOT_URL, token).create(PayApi::class.java)

    companion object {
        // Shared by every ApiService instance; assign it before reading any of the API properties.
        var token: String = ""
        val instance: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService()
        }
    }
}
