/*
 * Immutable picture-book detail record whose htBookImages holds a list of PicBookFileEntity items;
 * all fields are non-null.
 */
package com.caltania.hzj.entity

data class PicBookDetailEntity(
    val hitBookTypeId: Int,
    val htBookCreateDate: String,
    val htBookId: Int,
    val htBookImages: List<PicBookFileEntity>,
    val htBookLabel: String,
    val htBookName: String,
    val htBookCover: String,
    val htBookVideo: String,
    val htBookUserId: String,
    val htBookCharge: Int
)
