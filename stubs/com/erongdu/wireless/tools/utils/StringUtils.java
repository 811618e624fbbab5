// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): text helpers.
package com.erongdu.wireless.tools.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** Groups the phone number in fours: "08123456789" gives "0812 3456 789". */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return null;
        }
        return phone.replaceAll("(.{4})(?=.)", "$1 ");
    }
}
