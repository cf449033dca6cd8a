/*
 * Pays with Alipay from a server-signed order string. onStartPay fires at once on the caller's
 * thread, and an empty order fails right away. Otherwise the payment runs on a new thread, and its
 * outcome is posted back to the main looper.
 */
package com.caltania.paylibrary.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.caltania.paylibrary.entitys.PayInfoEntity;
import com.caltania.paylibrary.listeners.OnPayListener;

import billing.BillingStandIn;

/**
 * 支付宝支付：在子线程付款，结果回到主线程
 */
public class AlipayHelper {
    public static final String CODE_SUCCESS = "9000";
    public static final String CODE_FAIL = "4000";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void pay(Activity activity, PayInfoEntity payInfoEntity, OnPayListener listener) {
        // A null entity passes a null order, which fails as empty.
        payInfo(activity, payInfoEntity == null ? null : payInfoEntity.aliPay, listener);
    }

    /**
     * @param orderInfo 服务端签好的订单串
     */
    public void payInfo(Activity activity, final String orderInfo, final OnPayListener listener) {
        listener.onStartPay();
        if (TextUtils.isEmpty(orderInfo)) {
            listener.onPayFail(CODE_FAIL, "订单信息为空");
            return;
        }
        new Thread(() -> {
            boolean paid = BillingStandIn.pay("alipay", orderInfo);
            // Listener methods run on the main thread, so they may update views.
            mainHandler.post(() -> {
                if (paid) listener.onPaySuccess();
                else listener.onPayFail(CODE_FAIL, "支付未完成");
            });
        }).start();
    }
}
