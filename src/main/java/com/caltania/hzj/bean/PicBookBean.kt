/*
 * Holds a user id, current, a book type id and a search word, with size defaulting to 16.
 */
package com.caltania.hzj.bean

data class PicBookBean(
    val htUserId: String,
    val current: Int,
    val hitBookTypeId: Int,
    val searchWord: String,
    val size: Int = 16
)
