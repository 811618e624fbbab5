/*
 * Work info body with a first name, company name and company phone, all fixed at construction and
 * stored without checks.
 */
package com.bralalin.ft.module.mine.dataModel.submit;

public class SaveWorkInfoSub {
    private String firstName;
    private String companyName;
    private String companyPhone;

    public SaveWorkInfoSub(String firstName, String companyName, String companyPhone) {
        this.firstName = firstName;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
    }
}
