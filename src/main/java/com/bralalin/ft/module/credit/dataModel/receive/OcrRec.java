/*
 * Holds the ID card recognition answer: a success flag and the fields read from the card.
 */
package com.bralalin.ft.module.credit.dataModel.receive;

/**
 * Result of recognizing an ID card photo.
 */
public class OcrRec {
    /**
     * Defaults to false, so an answer that omits the flag reads as a failure.
     */
    private boolean success;
    /**
     * Null when the answer has no idCardData; check it before reading.
     */
    private IdCardDataBean idCardData;

    public boolean isSuccess() {
        return success;
    }

    public IdCardDataBean getIdCardData() {
        return idCardData;
    }

    public static class IdCardDataBean {
        private String name;
        /**
         * Kept as text, so leading zeros survive.
         */
        private String nik;
        private String occupation;

        public String getName() {
            return name;
        }

        public String getNik() {
            return nik;
        }

        public String getOccupation() {
            return occupation;
        }
    }
}
