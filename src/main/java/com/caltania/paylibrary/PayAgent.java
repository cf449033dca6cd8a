/*
 * Single entry point for Alipay and WeChat payments. A lazily created singleton holds the init
 * flag. The two helpers and the current pay type live in static fields. Every pay method records
 * the chosen type, runs initPay once if needed, and then hands the order to the matching helper.
 */
package com.caltania.paylibrary;

import android.app.Activity;
import android.content.Context;

import com.caltania.paylibrary.alipay.AlipayHelper;
import com.caltania.paylibrary.entitys.PayInfoEntity;
import com.caltania.paylibrary.enums.PayType;
import com.caltania.paylibrary.listeners.OnPayListener;
import com.caltania.paylibrary.wechat.WechatPayHelper;

/**
 * 支付代理类
 */
public class PayAgent {

    /**
     * Both helpers are created on first request and shared for the process; their creation is not
     * synchronized.
     */
    private static WechatPayHelper wechatPayHelper;

    private static AlipayHelper alipyHelper;

    /**
     * Public and static, so it reflects the type of the most recent pay call from any caller.
     */
    public static PayType currentPayType;
    //标记初始化
    private boolean isInit=false;

    private volatile static PayAgent instance;

    /**
     * Double-checked locking: the volatile field makes the instance fully constructed before other
     * threads can see it.
     */
    public static PayAgent getInstance() {
        if (instance == null) {
            synchronized (PayAgent.class) {
                if (instance == null) {
                    instance = new PayAgent();
                }
                    }
            }
        return instance;
    }

    public AlipayHelper getAlipayHelper() {
        if (alipyHelper == null) {
            alipyHelper = new AlipayHelper();
        }
        return alipyHelper;
    }

    public WechatPayHelper getWechatpayHelper() {
        if (wechatPayHelper == null) {
            wechatPayHelper = new WechatPayHelper();
        }
        return wechatPayHelper;
    }


    /**
     * Loads the keys and registers the WeChat API. The &= operator does not short-circuit, so
     * registration still runs when key loading fails. For example, keys failing and registration
     * succeeding gives false. isInit is set regardless of the outcome, so later calls return true
     * without retrying.
     */
    public synchronized boolean initPay(Activity activity){
        boolean isFlag=true;
        if (isInit){
           return  isFlag;
        }
        isFlag &=ConstantKeys.initKeys(activity);
        isFlag&=getWechatpayHelper().registerWechatApi(activity);
        isInit=true;
        return isFlag;
    }

    /**
     * Loads only the Alipay keys and does not change the init flag.
     */
    public boolean initAliPayKeys(Context ctx){
        return ConstantKeys.initAliPayKeys(ctx);
    }

    public boolean initWxPayKeys(Context ctx){
        return ConstantKeys.initWxPayKeys(ctx);
    }

    /**
     * 支付宝支付
     */
    public void payOfAliPay(Activity activity, PayInfoEntity payInfoEntity, OnPayListener payListener) {
        onPay(PayType.ALIPAY, activity, payInfoEntity, payListener);
    }

    /**
     * 支付宝支付
     */
    public void startPayAliPay(Activity activity, String orderDetail, OnPayListener payListener) {
        currentPayType = PayType.ALIPAY;
        // The boolean result of initPay is ignored here, so payment proceeds even if
        // initialization reported failure.
        if (!isInit){
            initPay(activity);
        }
        getAlipayHelper().payInfo(activity, orderDetail, payListener);
    }

    /**
     * 微信支付
     */
    public void payOfWechatPay(Activity activity, PayInfoEntity payInfoEntity, OnPayListener payListener) {
        onPay(PayType.WECHATPAY, activity, payInfoEntity, payListener);
    }

    /**
     * 微信支付
     */
    public void startWechatPay(Activity activity,
                               String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign,
                               OnPayListener payListener) {
        currentPayType = PayType.WECHATPAY;
        if (!isInit){
            initPay(activity);
        }
        getWechatpayHelper().pay(activity, appId, partnerId, prepayId, nonceStr, timeStamp, sign, payListener);
    }

    public void onPay(PayType currentPayType, Activity activity, PayInfoEntity payInfoEntity, OnPayListener payListener) {
        // The parameter shadows the static field, hence the explicit class qualifier.
        PayAgent.currentPayType = currentPayType;
        if (!isInit){
            initPay(activity);
        }
        switch (currentPayType) {
            case ALIPAY:
                getAlipayHelper().pay(activity, payInfoEntity, payListener);
                break;
            case WECHATPAY:
                getWechatpayHelper().pay(activity, payInfoEntity, payListener);
                break;
            // Any other PayType only records the type and does nothing else.
            default:
                break;
        }
    }


}
