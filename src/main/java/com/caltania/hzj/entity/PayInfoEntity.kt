/*
 * Immutable payment-parameter record; every field is non-null, and the generated equality, hashing
 * and copy cover all eleven properties.
 */
package com.caltania.hzj.entity

data class PayInfoEntity(
    val aliPay: String,
    val appid: String,
    val buyType: Int,
    val noncestr: String,
    val packageValue: String,
    val partnerid: String,
    val payState: Int,
    val payType: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
