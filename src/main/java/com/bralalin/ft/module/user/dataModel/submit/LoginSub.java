/*
 * Collects login fields one setter at a time; fields never set stay null.
 */
package com.bralalin.ft.module.user.dataModel.submit;

/**
 * loginType is "PWD" or "SMS"; pwd is RSA-encrypted.
 */
public class LoginSub {
    private String id;
    /**
     * Must already be encrypted when set; this class does no encryption.
     */
    private String pwd;
    private String loginType;
    /**
     * merchantNo and vcode appear in RegisterSub too.
     */
    private String merchantNo;
    private String vcode;

    public void setId(String id) {
        this.id = id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
