/*
 * Gathers the identity step's data through setters: the name and number, two images as Base64 text
 * and a liveness id.
 */
package com.bralalin.ft.module.mine.dataModel.submit;

/**
 * editFlag tells whether the user changed the recognized name or number.
 */
public class SaveIdInfoSub {
    /**
     * False by default, so leaving it unset reports the values as unchanged.
     */
    private boolean editFlag;
    /**
     * Kept as text, so no digits are lost to number conversion.
     */
    private String idNo;
    private String identityImgBase64;
    private String liveImgBase64;
    private String livenessId;
    private String realName;

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdentityImgBase64(String identityImgBase64) {
        this.identityImgBase64 = identityImgBase64;
    }

    public void setLiveImgBase64(String liveImgBase64) {
        this.liveImgBase64 = liveImgBase64;
    }

    public void setLivenessId(String livenessId) {
        this.livenessId = livenessId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
