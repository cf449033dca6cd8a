package com.caltania.hzj.bean

/**
 * @Description：消费详情
 */
data class ConsumeDetailBean(
    val current: Int,
    val startDate:String,
    val endDate:String,
    val htUserId: String,
    val jwt: String,
    val size: Int = 16
)
