package com.caltania.hzj.bean

/**
 * @Description：CodeBean
 */
data class CodeBean(val htUserPhone: String)
