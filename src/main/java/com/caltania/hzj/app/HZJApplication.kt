/*
 * Sets up the app at startup: construction registers default header and footer factories with
 * SmartRefreshLayout, and initialize() configures WeChat, QQ and Sina sharing, then registers the
 * Umeng push agent and attaches a message handler.
 */
package com.caltania.hzj.app

import com.caltania.hzj.R
import com.caltania.hzj.umeng_push.UmengMessageListener
import com.caltania.library.core.BaseApplication
import com.caltania.umeng.share.ShareUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import android.graphics.Color
import android.util.Log

/**
 * @Description：Application类
 */
class HZJApplication : BaseApplication() {

    /**
     * Runs when the Application object is constructed, so the static default creators exist before
     * any refresh layout is built.
     */
    init {
        //设置刷新加载头部控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_white)
            //设置头部颜色
            val header = BezierRadarHeader(context)
            header.setAccentColorId(R.color.color_92D050)
            header.setPrimaryColorId(R.color.color_white)
            // Returning the header from the lambda makes it the default for layouts that set no
            // header of their own.
            return@setDefaultRefreshHeaderCreator header
        }
        //设置刷新底部控件
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, layout ->
            val footer = BallPulseFooter(BaseApplication.context)
            //关闭自动加载更多
            layout.setEnableAutoLoadMore(false)
            // Normal and animating states share one parsed colour, so the balls don't change
            // colour while loading.
            footer.setNormalColor(Color.parseColor("#92D050"))
            footer.setAnimatingColor(Color.parseColor("#92D050"))
        }
    }

    override fun initialize() {
        //初始微信分享
        ShareUtils.getInstance().initWeChatShare(getString(R.string.wx_app_id), "YOUR_WECHAT_APP_SECRET")
        //初始化QQ分享
        ShareUtils.getInstance().initQQShare("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY", getString(R.string.file_provider))
        //初始化新浪微博分享
        ShareUtils.getInstance().initSinaShare("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com")
        val agent = PushAgent.getInstance(this)
        //注册推送服务，成功时回调设备的deviceToken
        agent.register(object : IUmengRegisterCallback {

            // The device token arrives asynchronously here and is only logged, not kept.
            override fun onSuccess(s: String) {
                Log.e("获取token成功:-->>", s)

            }

            override fun onFailure(s: String, s1: String) {
                Log.e("获取token失败:-->>", "${s}且s1=$s1")
            }
        })
        // Incoming push messages go to UmengMessageListener, assigned right after register() is
        // called.
        agent.messageHandler= UmengMessageListener()

    }
}
