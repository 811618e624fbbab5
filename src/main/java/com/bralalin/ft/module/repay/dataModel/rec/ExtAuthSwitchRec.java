/*
 * Holds how many optional verifications remain and maps that count to one of two fixed notice
 * texts.
 */
package com.bralalin.ft.module.repay.dataModel.rec;

public class ExtAuthSwitchRec {

    /**
     * 用来记录还需要多少个可选认证完成
     */
    private int requiredAuthCount;

    /**
     * 还必须完成一个认证项
     */
    private String haveToAuthDesc = "Anda harus menyelesaikan setidaknya satu otorisasi \n"+ "dibawah ini, yang mana akan membuat anda lebih patut \n" +"untuk mendapatkan pinjaman.";
    /**
     * 无需完成一个认证项
     */
    private String UnHaveToAuthDesc = "segera lengkapi verifikasi bisa penaikan limit pinjaman～";
    private String CountDescription;

    public int getRequiredAuthCount() {
        return requiredAuthCount;
    }

    public void setRequiredAuthCount(int requiredAuthCount) {
        this.requiredAuthCount = requiredAuthCount;
    }

    /**
     * A count above zero picks haveToAuthDesc; zero or a negative count picks UnHaveToAuthDesc, so
     * 1 gives the first text and 0 the second.
     */
    public String getCountDescription() {
        return requiredAuthCount>0?haveToAuthDesc:UnHaveToAuthDesc;
    }

    public void setCountDescription(String countDescription) {
        CountDescription = countDescription;
    }
}
