/*
 * Groups login fields; password, phone and openId may be null, but loginType may not.
 */
package com.caltania.hzj.bean

data class LoginBean(
    val htUserPassword:String?,
    val htUserPhone:String?,
    val loginType:Int,
    val openId:String?
)
