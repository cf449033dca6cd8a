/*
 * Wraps a single non-null jwt string in an immutable data class.
 */
package com.caltania.hzj.bean

data class TokenBean(
    val jwt: String
)
