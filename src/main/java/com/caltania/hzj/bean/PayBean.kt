/*
 * Of these fields only buyNumber is a var, so it can change after construction; it defaults to 0.
 */
package com.caltania.hzj.bean

data class PayBean(
    val htVipId:Int,
    val jwt:String,
    val payType:Int,
    var buyNumber:Int=0
)
