/*
 * Holds only a non-null htUserId string, compared by value as a data class.
 */
package com.caltania.hzj.bean

data class UserBean(
    val htUserId: String
)
