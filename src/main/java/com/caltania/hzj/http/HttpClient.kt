/*
 * Holds the endpoint paths that the API interfaces in this package pass to their @POST
 * annotations. The paths are relative and have no leading slash, so Retrofit resolves them against
 * the base URL the Retrofit instance was built with. Their first segment groups them by backend
 * area: ht-user, ht-image, ht-book, ht-book-user, ht-type, ht-vip and ht-assets.
 */
package com.caltania.hzj.http

/**
 * Every entry is a const val because annotation arguments must be compile-time constants. Constant
 * names do not always match their paths: DELETE_BOOK points at deleteBooks, DELETE_PIC_BOOK_ALL at
 * deleteBook and DELETE_PIC_BOOK at deletePage, so check the path rather than the name when wiring
 * a call.
 */
object HttpClient {

    /**
     * 发送验证码
     */
    const val SEND_CODE = "ht-user/sendSms"

    /**
     * 注册
     */
    const val REGISTER = "ht-user/register"

    /**
     * 登录
     */
    const val LOGIN = "ht-user/userLogin"

    /**
     * 忘记密码
     */
    const val FORGET_PASSWORD = "ht-user/losePassWord"

    /**
     * 上传图片
     */
    const val UPLOAD_FILE = "ht-image/addImage"

    /**
     * 获取故事详情
     */
    const val PIC_BOOK_DETAIL = "ht-book/getBook"

    /**
     * 获取图片墙
     */
    const val PIC_WALL_LIST = "ht-image/queryByUserId"

    /**
     * 删除图片墙
     */
    const val DELETE_PIC_WALL_LIST = "ht-image/delImages"

    /**
     * 更新故事名称
     */
    const val UPDATE_PIC_BOOK_NAME = "ht-book-user/setName"

    /**
     * 上传故事音乐
     */
    const val UPDATE_PIC_BOOK_AUDIO = "ht-book-user/updateAudio"

    /**
     * 上传故事图片
     */
    const val UPDATE_PIC_BOOK_IMAGE = "ht-book-user/updateImage"

    /**
     * 生成视频
     */
    const val CREATE_VIDEO = "ht-book-user/gifToVideo"

    /**
     * 抠图
     */
    const val DEDUCTION_PIC = "ht-image/matting"

    /**
     * 创建故事
     */
    const val CREATE_PIC_BOOK = "ht-book-user/newBook"

    /**
     * 上次编辑的故事
     */
    const val LAST_EDIT_PIC_BOOK = "ht-book-user/continued"

    /**
     * gif列表
     */
    const val QUERY_GIF_LIST = "ht-image/imageQueryBasic"

    /**
     * 故事列表
     */
    const val PIC_BOOK_LIST = "ht-book/queryByTypeId"

    /**
     * 删除故事总集
     */
    const val DELETE_BOOK = "ht-book-user/deleteBooks"

    /**
     * 删除故事页
     */
    const val DELETE_PIC_BOOK = "ht-book-user/deletePage"

    /**
     * 删除故事
     */
    const val DELETE_PIC_BOOK_ALL = "ht-book-user/deleteBook"

    /**
     * 获取用户信息
     */
    const val USER_INFO = "ht-user/getUserByJWT"

    /**
     * 获取类型
     */
    const val TYPE_INFO = "ht-type/queryType"

    /**
     * 购买会员列表
     */
    const val VIP_LIST = "ht-vip/queryTwo"

    /**
     * 购买会员
     */
    const val PAY_INFO = "ht-assets/createOrder"

    /**
     * 更新密码
     */
    const val UPDATE_PASSWORD = "ht-user/updatePwd"

    /**
     * 提建议
     */
    const val SUGGEST = "ht-user/addProposal"

    /**
     * 自己的故事
     */
    const val MINE_PIC_BOOK_LIST = "ht-book-user/queryBasic"

    /**
     * 更新手机号
     */
    const val UPDATE_PHONE = "ht-user/updatePhone"

    /**
     * 更新个人信息
     */
    const val UPDATE_USER_INFO = "ht-user/updateUserBasic"

    /**
     * 购买故事
     */
    const val BUY_PIC_BOOK = "ht-book-user/buyBook"

    /**
     * 余额详情列表
     */
    const val BILL_LIST = "ht-assets/queryBasicYear"

    /**
     * 消费详情列表
     */
    const val CONSUME_LIST = "ht-assets/queryBasic"
}
