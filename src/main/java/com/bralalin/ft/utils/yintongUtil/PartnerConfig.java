package com.bralalin.ft.utils.yintongUtil;

/***
 * PartnerConfig 用于保存商户相关信息
 */
public class PartnerConfig
{
    /** 商户编号，商户在连连钱包支付平台的唯一编号 */
    public static final String partnerId     = "YOUR_PARTNER_ID";
    /** RSA公钥 */
    public static final String rsaPublicKey  = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSS/DiwdCf/aZsxxcacDnooGph3d2JOj5GXWi+q3gznZauZjkNP8SKl3J2liP0O6rU/Y/29+IUe+GTMhMOFJuZm1htAtKiu5ekW0GlBMWxf4FPkYlQkPE0FtaoMP3gYfh+OwI+fIRrpW3ySn3mScnc6Z700nU/VYrRkfcSCbSnRwIDAQAB";

}
