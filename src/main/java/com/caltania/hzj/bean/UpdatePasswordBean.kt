/*
 * Groups htUserId with new and old password strings, all three non-null and immutable.
 */
package com.caltania.hzj.bean

data class UpdatePasswordBean(
    val htUserId: String,
    val htUserNewPassword: String,
    val htUserOldPassword: String
)
