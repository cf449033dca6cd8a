/*
 * Holds a login result: a jwt string plus integer isReg and loginType values.
 */
package com.caltania.hzj.entity

data class LoginEntity(
    val jwt: String,
    val isReg: Int,
    val loginType: Int
)
