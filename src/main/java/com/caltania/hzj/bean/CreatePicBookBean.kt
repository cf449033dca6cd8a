package com.caltania.hzj.bean

/**
 * @Description：创建制作冲印画册
 */
data class CreatePicBookBean(val htBookUserId:String,val htUserId:String)
