/*
 * Pairs an Int htBookUserId with a non-null String htBookName, compared by value.
 */
package com.caltania.hzj.bean

data class UpdatePicBookNameBean(
    val htBookUserId: Int,
    val htBookName: String
)
