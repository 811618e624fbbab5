// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): number conversion.
package com.erongdu.wireless.tools.utils;

public final class ConvertUtil {
    private ConvertUtil() {
    }

    /** The number in text, or 0 for null, empty or non-numeric text. */
    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
