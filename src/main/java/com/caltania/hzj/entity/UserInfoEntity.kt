/*
 * Immutable record of user integer and string fields, all declared non-null, which the generated
 * data-class methods compare and copy field by field.
 */
package com.caltania.hzj.entity

data class UserInfoEntity(
        val htUserId: Int,
        val htUserImage: String,
        val htUserName: String,
        val htUserPhone: String,
        val htUserVipCardNum: Int,
        val htUserVipCount: Int,
        val htUserVipNotUsed: Int,
        val htUserVipUsed: Int,
        val htVipNumber: Int,
        val htUserIsNew: Int,
        val htVipImage :String
)
