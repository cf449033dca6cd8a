/*
 * Holds five non-null strings: two phone values, user id, password and verification code.
 */
package com.caltania.hzj.bean

data class UpdatePhoneBean(
    val htNewUserPhone: String,
    val htOldUserPhone: String,
    val htUserId: String,
    val htUserPassword: String,
    val htVerificationCode: String
)
