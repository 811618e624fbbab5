package com.bralalin.ft.utils.yintongUtil;

/**
 * 获取安全支付参数键值对类
 */
class PayParamKeys
{
    /** 参数连接符号 */
    public static final String paramSeparator     = "&";
    /** 版本号 */
    public static final String versionParam       = "version";
    /** 平台 */
    public static final String platformParam      = "platform";
    /** imei */
    public static final String imeiParam          = "imei";
    /** imsi */
    public static final String imsiParam          = "imsi";
    /** 设备型号 */
    public static final String deviceParam        = "device";
    /** user agent */
    public static final String userAgentParam     = "user_agent";
    /** sid */
    public static final String sidParam           = "sid";
    /** 动作*/
    public static final String actionParam        = "action";
    /** 商户编号*/
    public static final String partnerParam       = "partner";
    /** 交易码*/
    public static final String transcodeParam     = "transcode";
    /** 编码*/
    public static final String charsetParam       = "charset";
    /** 签名类型*/
    public static final String signTypeParam      = "sign_type";
    /** 签名*/
    public static final String signParam          = "sign";
    /** 请求的商户地址*/
    public static final String urlParam           = "URL";
    /** 升级*/
    public static final String updateParam        = "update";
    /** 升级的数据*/
    public static final String dataParam          = "data";
    /** 密钥*/
    public static final String keyParam           = "key";

}
