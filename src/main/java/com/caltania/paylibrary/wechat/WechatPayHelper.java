/*
 * Pays with WeChat after registering with the AppId from ConstantKeys when first needed. Both pay
 * methods call onStartPay first and then exactly one of onPaySuccess or onPayFail. A null entity,
 * a failed registration, or an empty prepayId or sign fails at once, while the result of an actual
 * payment is posted to the main looper.
 */
package com.caltania.paylibrary.wechat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.caltania.paylibrary.ConstantKeys;
import com.caltania.paylibrary.entitys.PayInfoEntity;
import com.caltania.paylibrary.listeners.OnPayListener;

import billing.BillingStandIn;

/**
 * 微信支付，结果在主线程回调
 */
public class WechatPayHelper {
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_FAIL = "-1";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by registerWechatApi; once it is true, later payments skip the AppId check.
     */
    private boolean registered;

    /**
     * Registering needs the WeChat AppId; without it payments fail.
     */
    public boolean registerWechatApi(Activity activity) {
        // Loads the AppId from resources only when it has not been loaded yet.
        if (TextUtils.isEmpty(ConstantKeys.WX_APP_ID)) ConstantKeys.initWxPayKeys(activity);
        registered = !TextUtils.isEmpty(ConstantKeys.WX_APP_ID);
        return registered;
    }

    public void pay(Activity activity, PayInfoEntity payInfoEntity, OnPayListener listener) {
        if (payInfoEntity == null) {
            listener.onStartPay();
            listener.onPayFail(CODE_FAIL, "支付参数为空");
            return;
        }
        pay(activity, payInfoEntity.appid, payInfoEntity.partnerid, payInfoEntity.prepayid,
                payInfoEntity.noncestr, payInfoEntity.timestamp, payInfoEntity.sign, listener);
    }

    public void pay(Activity activity, String appId, String partnerId, String prepayId, String nonceStr,
                    String timeStamp, String sign, final OnPayListener listener) {
        listener.onStartPay();
        // Registration is tried only while the helper is not registered yet.
        if (!registered && !registerWechatApi(activity)) {
            listener.onPayFail(CODE_FAIL, "微信未注册");
            return;
        }
        if (TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(sign)) {
            listener.onPayFail(CODE_FAIL, "支付参数为空");
            return;
        }
        // The payment call runs on the caller's thread; only the callback is deferred to the main
        // looper.
        final boolean paid = BillingStandIn.pay("wechat", prepayId);
        mainHandler.post(() -> {
            if (paid) listener.onPaySuccess();
            else listener.onPayFail(CODE_FAIL, "支付未完成");
        });
    }
}
