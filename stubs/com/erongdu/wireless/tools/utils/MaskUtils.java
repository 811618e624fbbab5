// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): masks personal data for display.
package com.erongdu.wireless.tools.utils;

public final class MaskUtils {
    private MaskUtils() {
    }

    /** Keeps the first character: "Budi" gives "B***". */
    public static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        return name.charAt(0) + stars(name.length() - 1);
    }

    /** Keeps the first 3 and last 4 characters: "08123456789" gives "081****6789"; shorter text is left as is. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + stars(phone.length() - 7) + phone.substring(phone.length() - 4);
    }

    private static String stars(int count) {
        return new String(new char[count]).replace('\0', '*');
    }
}
