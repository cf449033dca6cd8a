/*
 * Holds a single queryType integer, which defaults to 0 when omitted.
 */
package com.caltania.hzj.bean

data class GifBean (
    val queryType:Int=0
)
