/*
 * Declares the membership list and account-update calls, each a suspending POST to a path from
 * HttpClient.
 */
package com.caltania.hzj.http

import com.caltania.hzj.bean.SuggestBean
import com.caltania.hzj.bean.UpdatePasswordBean
import com.caltania.hzj.bean.UpdatePhoneBean
import com.caltania.hzj.bean.UpdateUserInfoBean
import com.caltania.hzj.entity.VipEntity
import com.caltania.library.entity.ResponseEntity

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Obtained through ApiService.mineApi. Body arguments are serialized by the converter of the
 * Retrofit instance, and getVipList sends a POST with no body at all. Every return type here is
 * nullable, so callers must handle a null response.
 */
interface MineApi {

    /**
     * 获取会员列表
     */
    @POST(HttpClient.VIP_LIST)
    suspend fun getVipList(): ResponseEntity<List<VipEntity>>?

    /**
     * 提建议
     */
    @POST(HttpClient.SUGGEST)
    suspend fun suggest(@Body suggestBean: SuggestBean): ResponseEntity<String>?

    /**
     * 更新密码
     */
    @POST(HttpClient.UPDATE_PASSWORD)
    suspend fun updatePassword(@Body updatePasswordBean: UpdatePasswordBean): ResponseEntity<String>?

    /**
     * 更新手机号
     */
    @POST(HttpClient.UPDATE_PHONE)
    suspend fun updatePhone(@Body updatePhoneBean: UpdatePhoneBean): ResponseEntity<String>?

    /**
     * 更新个人信息
     */
    @POST(HttpClient.UPDATE_USER_INFO)
    suspend fun updateUserInfo(@Body updateUserInfoBean: UpdateUserInfoBean): ResponseEntity<String>?

}
