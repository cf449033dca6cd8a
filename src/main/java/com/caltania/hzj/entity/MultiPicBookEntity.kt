/*
 * Immutable picture-book summary record with all fields non-null; htBookImages is one String here,
 * not the list used by the detail record.
 */
package com.caltania.hzj.entity

data class MultiPicBookEntity(
    val hitBookAudio: String,
    val hitBookTypeId: Int,
    val htBookCreateDate: String,
    val htBookHits: Int,
    val htBookId: Int,
    val htBookImages: String,
    val htBookLabel: String,
    val htBookName: String,
    val htStat: Int,
    val htBookCover: String,
    val isBuy: Int,
    val htBookCharge: Int
)
