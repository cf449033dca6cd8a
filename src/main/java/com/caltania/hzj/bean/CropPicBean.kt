package com.caltania.hzj.bean

/**
 * @Description：剪切好的bean
 */
data class CropPicBean(val imgUrl: String, val position: Int)
