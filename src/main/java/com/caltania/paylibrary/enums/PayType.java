/*
 * Chooses between the two payment channels.
 */
package com.caltania.paylibrary.enums;

/**
 * 支付渠道
 */
public enum PayType {
    ALIPAY,
    WECHATPAY
}
