/*
 * Only htUserPhone and htVerificationCode must be non-null; every other field, including
 * loginType, accepts null.
 */
package com.caltania.hzj.bean

data class RegisterBean(
    val htUserName:String?,
    val htUserPassword:String?,
    val htUserPhone:String,
    val htVerificationCode:String,
    val htUserImage:String?,
    val loginType:Int?,
    val openId:String?
)
