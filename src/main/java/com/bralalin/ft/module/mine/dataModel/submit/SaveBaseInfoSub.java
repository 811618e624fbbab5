/*
 * Collects the basic info form through setters, one per field. Fields never set stay null.
 */
package com.bralalin.ft.module.mine.dataModel.submit;

public class SaveBaseInfoSub {
    private String liveAddr;
    /**
     * A year as text, not a date.
     */
    private String birthYear;
    private String education;
    private String marital;
    private String salary;
    /**
     * Holds an image encoded as Base64 text, not a file or a path.
     */
    private String workingImgBase64;

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setWorkingImgBase64(String workingImgBase64) {
        this.workingImgBase64 = workingImgBase64;
    }
}
