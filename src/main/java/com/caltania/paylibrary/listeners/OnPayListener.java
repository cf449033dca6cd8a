package com.caltania.paylibrary.listeners;

/**
 * 支付结果回调，在主线程
 */
public interface OnPayListener {
    void onStartPay();

    void onPaySuccess();

    /**
     * @param paycode 渠道的结果码
     * @param errMsg  失败原因
     */
    void onPayFail(String paycode, String errMsg);
}
