/*
 * Holds the credit authorization progress: a percentage as text and the list of steps, each with a
 * code, state, name and description.
 */
package com.bralalin.ft.module.credit.dataModel.receive;

import java.util.List;

/**
 * Credit authorization progress: apr is the completed percentage ("100" when all is done).
 */
public class AuthListRec {
    /**
     * Kept as text, so a completion check compares it with "100" rather than with a number.
     */
    private String apr;
    private List<AuthItem> authList;

    public String getApr() {
        return apr;
    }

    public List<AuthItem> getAuthList() {
        return authList;
    }

    /**
     * One authorization step. stsate 0 means not done yet; desc containing "选填" (optional) marks an optional step.
     */
    public static class AuthItem {
        private String authCode;
        /**
         * The field must stay spelled stsate to match the answer. A missing state reads as 0, the
         * same as not done.
         */
        private int stsate;
        private String name;
        private String desc;

        public String getAuthCode() {
            return authCode;
        }

        public int getStsate() {
            return stsate;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }
    }
}
