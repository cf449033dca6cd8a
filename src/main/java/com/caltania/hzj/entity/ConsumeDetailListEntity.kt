/*
 * Wraps a list of ConsumeDetailEntity records as one immutable value.
 */
package com.caltania.hzj.entity

data class ConsumeDetailListEntity(
    val records: List<ConsumeDetailEntity>
)
