/*
 * Holds the payment fields sent by the server as public fields, which the Alipay and WeChat
 * helpers read directly.
 */
package com.caltania.paylibrary.entitys;

/**
 * 服务端下发的支付参数：支付宝用 aliPay 订单串，微信用其余字段
 */
public class PayInfoEntity {
    public String aliPay;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
