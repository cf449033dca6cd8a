/*
 * Identifies a book by two Int ids; only htUserId may be null.
 */
package com.caltania.hzj.bean

data class PicBookDetailBean(
    val htBookId: Int,
    val htBookUserId: Int,
    val htUserId: String?
)
