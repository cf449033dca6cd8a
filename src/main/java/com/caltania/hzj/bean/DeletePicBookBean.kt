package com.caltania.hzj.bean

/**
 * @Description：删除制作冲印册子里面的页bean
 */
data class DeletePicBookBean(var htBookUserId:String?=null, var htUserId:String?=null, var list:List<Int>?=null,var delVideo:Int=0)
