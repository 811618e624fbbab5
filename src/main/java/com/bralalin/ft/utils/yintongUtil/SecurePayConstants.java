package com.bralalin.ft.utils.yintongUtil;

/**
 * <h1>演示app的全局常量定义</h1>
 */
public final class SecurePayConstants
{
    /**
     * 支付模式0,标准模式
     */
    public static final int payModeZero   = 0;
    /**
     * 支付模式1,银行列表选择模式
     */
    public static final int payModeOne    = 1;
    /**
     * 支付模式2,银行直连模式
     */
    public static final int payModeTwo    = 2;
    /** 请求安全支付的url */
    public static final String payGatewayUrl            = "https://yintong.com.cn/secure_server/x.htm";
    /** 安全支付安装包包名 */
    public static final String securePayPackage         = "com.yintong.secure";
    /** 安全支付安装包名称 */
    public static final String securePayApkName         = "SecurePay.apk";
    /** 返回码成功 */
    public static final String resultCodeSuccess        = "0000";
    /** 返回码处理中 */
    public static final String resultCodeProcessing     = "2008";
    /** 订单状态-- 成功 */
    public static final String statusSuccess            = "SUCCESS";
    /** 订单状态-- 处理中 */
    public static final String statusProcessing         = "PROCESSING";
    /** 订单状态-- 失败 */
    public static final String statusFailure            = "FAILURE";
    /** 订单状态-- 退款 */
    public static final String statusRefund             = "REFUND";
    /** 异步通知URL--  测试环境 */
    public static final String testNotifyUrl            = "http://test.yintong.com.cn:80/apidemo/API_DEMO/notifyUrl.htm";

}
