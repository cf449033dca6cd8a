/*
 * Immutable pair of a file URL string and an integer type value.
 */
package com.caltania.hzj.entity

data class UrlTypeEntity(
        val fileUrl: String,
        val type: Int
)
