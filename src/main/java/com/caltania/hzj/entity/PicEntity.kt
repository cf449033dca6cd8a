package com.caltania.hzj.entity

/**
 * A photo on the user's photo wall; isSelect is the edit-mode selection.
 */
data class PicEntity(
    val htImageId: Int,
    val htImageUrl: String,
    var isSelect: Boolean = false
)
