// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): amount formatting.
package com.erongdu.wireless.tools.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** The amount with thousands separators and decimals only where it has them ("5000" gives "5,000"). */
    public static String formatAmount(Object amount) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US))
                .format(ConvertUtil.toDouble(String.valueOf(amount)));
    }
}
