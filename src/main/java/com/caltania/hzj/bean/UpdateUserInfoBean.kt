/*
 * Needs a non-null htUserId, while htUserName and htUserImage may each be null.
 */
package com.caltania.hzj.bean

data class UpdateUserInfoBean(
    val htUserId: String,
    val htUserName: String?,
    val htUserImage: String?
)
