// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): text formatters used by data-binding layouts.
package com.erongdu.wireless.tools.utils;

public final class StringFormat {
    private StringFormat() {
    }

    public static String phoneHide(String phone) {
        return MaskUtils.maskPhone(phone);
    }

    public static String twoDecimal(Object value) {
        return FormatUtil.format(value);
    }
}
