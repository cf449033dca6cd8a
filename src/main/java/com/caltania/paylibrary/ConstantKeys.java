/*
 * Loads the payment keys. Only WeChat reads one, from a string resource looked up by name at run
 * time. initKeys is true only when both loaders succeed, which here means when the WeChat AppId is
 * set.
 */
package com.caltania.paylibrary;

import android.content.Context;
import android.text.TextUtils;

/**
 * 支付用的 key
 */
public class ConstantKeys {
    /**
     * 微信 AppId，取自应用的字符串资源 wx_app_id
     */
    public static String WX_APP_ID = "";

    public static boolean initKeys(Context context) {
        // Non-short-circuit &, so both are loaded.
        return initAliPayKeys(context) & initWxPayKeys(context);
    }

    /**
     * 支付宝的订单串由服务端签名，客户端无需 key
     */
    public static boolean initAliPayKeys(Context context) {
        return true;
    }

    public static boolean initWxPayKeys(Context context) {
        int id = context.getResources().getIdentifier("wx_app_id", "string", context.getPackageName());
        // A missing resource leaves WX_APP_ID as it was.
        if (id != 0) WX_APP_ID = context.getString(id);
        return !TextUtils.isEmpty(WX_APP_ID);
    }
}
