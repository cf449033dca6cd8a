package com.caltania.hzj.http

import com.caltania.library.http.RetrofitUtils

class ApiService {
    // Each access builds a fresh service so the current token is always used
    private var userApiField: UserApi? = null
    val userApi: UserApi
        get() {
            userApiField =
                RetrofitUtils.getRetrofit("http://203.0.113.10:8881/", token).create(UserApi::class.java)
            return userApiField!!
        }

    private var picBookApiField: PicBookApi? = null
    val picBookApi: PicBookApi
        get() {
            picBookApiField =
                RetrofitUtils.getRetrofit("http://203.0.113.10:8881/", token)
                    .create(PicBookApi::class.java)
            return picBookApiField!!
        }

    private var uploadApiField: UploadApi? = null
    val uploadApi: UploadApi
        get() {
            uploadApiField =
                RetrofitUtils.getRetrofit("http://203.0.113.10:8881/", token).create(UploadApi::class.java)
            return uploadApiField!!
        }

    private var mineApiField: MineApi? = null
    val mineApi: MineApi
        get() {
            mineApiField =
                RetrofitUtils.getRetrofit("http://203.0.113.10:8881/", token).create(MineApi::class.java)
            return mineApiField!!
        }

    private var payApiField: PayApi? = null
    val payApi: PayApi
        get() {
            payApiField =
                RetrofitUtils.getRetrofit("http://203.0.113.10:8881/", token).create(PayApi::class.java)
            return payApiField!!
        }

    companion object {
        var token: String = ""
        val instance: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiService()
        }
    }
}
