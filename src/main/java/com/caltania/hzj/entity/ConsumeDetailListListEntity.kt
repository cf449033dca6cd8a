/*
 * Pairs a count, kept as a String, with a ConsumeDetailListEntity of records.
 */
package com.caltania.hzj.entity

data class ConsumeDetailListListEntity(
    val count: String,
    val page: ConsumeDetailListEntity
)
