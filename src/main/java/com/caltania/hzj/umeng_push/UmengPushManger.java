package com.caltania.hzj.umeng_push;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.PushAgent;

/**
 * 推送别名：登录后以用户 id 设置，退出时删除
 */
public class UmengPushManger {
    public static final String ALIAS_TYPE = "user_id";

    private static volatile UmengPushManger instance;

    public static UmengPushManger getInstance() {
        if (instance == null) {
            synchronized (UmengPushManger.class) {
                if (instance == null) {
                    instance = new UmengPushManger();
                }
            }
        }
        return instance;
    }

    public void setAlias(PushAgent pushAgent, String userId) {
        if (pushAgent == null || TextUtils.isEmpty(userId)) return;
        pushAgent.setAlias(userId, ALIAS_TYPE, (isSuccess, message) -> Log.d("UmengPushManger", "setAlias " + isSuccess + ": " + message));
    }

    public void deleteAlias(PushAgent pushAgent, String userId) {
        if (pushAgent == null || TextUtils.isEmpty(userId)) return;
        pushAgent.deleteAlias(userId, ALIAS_TYPE, (isSuccess, message) -> Log.d("UmengPushManger", "deleteAlias " + isSuccess + ": " + message));
    }
}
