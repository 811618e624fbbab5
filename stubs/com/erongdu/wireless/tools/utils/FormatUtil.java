// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): number formatting.
package com.erongdu.wireless.tools.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtil {
    private FormatUtil() {
    }

    /** The value as a number with two decimals ("12.5" gives "12.50"); null or non-numbers count as 0. */
    public static String format(Object value) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
                .format(ConvertUtil.toDouble(String.valueOf(value)));
    }
}
