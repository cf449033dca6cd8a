package com.caltania.hzj.app

/**
 * @Description： 事件类型常量
 */
object EventBusConfig {
    //注册成功
    const val REGISTER_SUCCESS = 10001

    //图片墙选择图片
    const val PIC_WALL_PIC = 10002

    //滑动ViewPager
    const val SLIDE_VIEWPAGER = 10003

    //不滑动ViewPager
    const val SLIDE_NO_VIEWPAGER = 10004

    //第三方登录绑定成功
    const val THIRD_LOGIN_BINDING_SUCCESS = 10005
    //刷新用户信息
    const val REFRESH_USER_INFO = 10006
    //退出登录

    const val LOGOUT = 10007
    //推送成功
    const val PUSH_SUCCESS = 10008

    //支付成功
    const val PAY_SUCCESS = 10009

    //支付成功，冲印画册无广告
    const val PAY_PIC_BOOK_SUCCESS = 10010

    //制作成功回到首页
    const val CREATE_PIC_BOOK_SUCCESS = 10011

}
