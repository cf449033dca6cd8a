/*
 * Holds current and htUserId, with size defaulting to 20 rather than 16.
 */
package com.caltania.hzj.bean

data class PicWallBean(
    val current: Int,
    val htUserId: String,
    val size: Int = 20
)
