package com.caltania.hzj.entity

/**
 * One page of the user's books; total counts all of them.
 */
data class PicBookListEntity(
    val total: Int,
    val records: List<PicBookEntity>
)
