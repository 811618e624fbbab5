/*
 * Gathers two contacts, each with name, phone and relation, set one by one. Nothing checks that
 * both contacts are filled.
 */
package com.bralalin.ft.module.mine.dataModel.submit;

/**
 * The two emergency contacts (fields as on the contacts form).
 */
public class SaveContractSub {
    /**
     * Fields ending in 1 belong to the first contact and those ending in 2 to the second; the
     * numbered names are the keys sent.
     */
    private String name1;
    private String phone1;
    private String relation1;
    private String name2;
    private String phone2;
    private String relation2;

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public void setRelation1(String relation1) {
        this.relation1 = relation1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setRelation2(String relation2) {
        this.relation2 = relation2;
    }
}
