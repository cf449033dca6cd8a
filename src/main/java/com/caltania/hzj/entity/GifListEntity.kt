/*
 * Groups GifEntity items under one image type and its name; select is mutable and defaults to
 * false.
 */
package com.caltania.hzj.entity

data class GifListEntity(
    val htImageType: Int,
    val htImageTypeName: String,
    val list: ArrayList<GifEntity>,
    val type: Int,
    var select: Boolean = false
)
