/*
 * Holds extra user data, here a GPS position whose latitude and longitude are kept as text.
 */
package com.bralalin.ft.module.user.dataModel.receive;

/**
 * Extra user information uploaded to the server.
 */
public class UserExtInfoRec {
    private GpsBean gps;

    public void setGps(GpsBean gps) {
        this.gps = gps;
    }

    public static class GpsBean {
        private String latitude;
        private String longitude;

        /**
         * Stored as given, with no range check; callers choose the text format.
         */
        public GpsBean(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
