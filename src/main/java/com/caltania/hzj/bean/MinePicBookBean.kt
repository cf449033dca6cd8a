/*
 * Holds current and a jwt string, with size defaulting to 16.
 */
package com.caltania.hzj.bean

data class MinePicBookBean(
    val current:Int,
    val jwt:String,
    val size:Int=16
)
