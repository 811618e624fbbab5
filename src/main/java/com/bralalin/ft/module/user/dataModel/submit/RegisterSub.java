/*
 * Collects registration fields through setters, one per field, with no validation. With the
 * client's default Gson converter, fields left null are left out of the JSON.
 */
package com.bralalin.ft.module.user.dataModel.submit;

public class RegisterSub {
    private String appStoreCode;
    private String channelCode;
    private String invitationCode;
    private String loginName;
    private String registerAddr;
    private String registerClient;
    /**
     * The coordinate is one string; its format is up to the caller.
     */
    private String registerCoordinate;
    private String vcode;
    private String merchantNo;
    private String accessToken;
    /**
     * Stored exactly as given; this class does no encryption.
     */
    private String password;

    public void setAppStoreCode(String appStoreCode) {
        this.appStoreCode = appStoreCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public void setRegisterClient(String registerClient) {
        this.registerClient = registerClient;
    }

    public void setRegisterCoordinate(String registerCoordinate) {
        this.registerCoordinate = registerCoordinate;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
