/*
 * Declares the sign-up, login, password-recovery and profile calls, each a suspending POST with
 * one body bean and a nullable result.
 */
package com.caltania.hzj.http

import com.caltania.hzj.bean.CodeBean
import com.caltania.hzj.bean.LoginBean
import com.caltania.hzj.bean.RegisterBean
import com.caltania.hzj.bean.TokenBean
import com.caltania.hzj.entity.LoginEntity
import com.caltania.hzj.entity.UserInfoEntity
import com.caltania.library.entity.ResponseEntity

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * forgetPassword reuses RegisterBean, the same bean register sends, but parses the reply as a
 * UserInfoEntity. getUserInfo sends its token inside a TokenBean body.
 */
interface UserApi {

    /**
     * 发送验证码
     */
    @POST(HttpClient.SEND_CODE)
    suspend fun sendCode(@Body codeBean: CodeBean): ResponseEntity<String>?

    /**
     * 注册
     */
    @POST(HttpClient.REGISTER)
    suspend fun register(@Body registerBean: RegisterBean): ResponseEntity<String>?

    /**
     * 忘记密码
     */
    @POST(HttpClient.FORGET_PASSWORD)
    suspend fun forgetPassword(@Body registerBean: RegisterBean): ResponseEntity<UserInfoEntity>?

    /**
     * 登录
     */
    @POST(HttpClient.LOGIN)
    suspend fun login(@Body loginBean: LoginBean): ResponseEntity<LoginEntity>?

    /**
     * 获取用户信息
     */
    @POST(HttpClient.USER_INFO)
    suspend fun getUserInfo(@Body tokenBean: TokenBean): ResponseEntity<UserInfoEntity>?

}
