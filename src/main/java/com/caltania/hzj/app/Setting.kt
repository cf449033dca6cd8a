package com.caltania.hzj.app

/**
 * @Description： Setting
 */
object Setting {
    //登录的token
    const val TOKEN = "token"
    //用户Id
    const val USER_ID = "user_id"
    //登录电话
    const val PHONE = "phone"
    //昵称
    const val NICKNAME = "nickname"
    //用户头像
    const val HEADER_URL = "header_url"
    //是否有免费卡
    const val FREE_BUY = "free_buy"
    //VIP卡数量
    const val VIP_CARD_NUM = "vip_card_num"
    //登录类型
    const val LOGIN_TYPE = "login_type"
    //VIP卡图片
    const val VIP_IMAGE = "vip_image"
    //可用总的家园亲子照片
    const val TOTAL_NUM = "total_num"
    //没可用总的家园亲子照片
    const val TOTAL_NO_USED_NUM = "total_no_used_num"
    //已用总的家园亲子照片
    const val TOTAL_USED_NUM = "total_used_num"
    //制作照片书
    const val VIP_NO_USED_NUM = "vip_no_used_num"

}
