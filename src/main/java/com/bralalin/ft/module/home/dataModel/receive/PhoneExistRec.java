/*
 * Holds one flag, exist, which is false when the answer leaves it out.
 */
package com.bralalin.ft.module.home.dataModel.receive;

public class PhoneExistRec {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
