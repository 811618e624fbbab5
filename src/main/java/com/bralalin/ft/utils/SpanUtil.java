/*
 * Builds styled text for display. It covers percent and rate strings whose number part is resized
 * to a pixel size from DisplayUtil, and spans that resize or recolor the first occurrence of a
 * substring. It also has small helpers that mask the middle of a string, tint a drawable with the
 * app's primary color and format amounts. Resources and pixel conversion both use the context from
 * ContextHolder.
 */
package com.bralalin.ft.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ConvertUtil;
import com.erongdu.wireless.tools.utils.DisplayUtil;
import com.erongdu.wireless.tools.utils.FormatUtil;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.bralalin.ft.R;

import java.text.DecimalFormat;

public class SpanUtil {

    public static String getString(int resId) {
        return ContextHolder.getContext().getString(resId);
    }

    public static Spannable percentSpan(String percent, int textSize) {
        percent = FormatUtil.format(percent) + "%";
        int start = 0;
        Spannable spannable;
        // The size span covers everything before the trailing "%" and is added only when the text
        // has a decimal point. If FormatUtil.format yields "12.5", the text is "12.5%" with
        // characters 0 to 4 resized; "12" becomes a plain "12%".
        if (percent.contains(".")) {
            int end = percent.length() - 1;
            spannable = new SpannableString(percent);
            spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.toPx(ContextHolder.getContext(), textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(percent);
        }
        return spannable;

    }

    public static Spannable aprSpan(String baseApr, String addApr, int textSize) {
        String apr = FormatUtil.format(baseApr) + "%";
        // The null check runs before ConvertUtil parses the value. The extra rate is appended only
        // when it is nonzero, giving text such as "8.5%+1%".
        if (addApr != null && ConvertUtil.toDouble(addApr) != 0 && !addApr.equals("")) {
            apr += "+" + FormatUtil.format(addApr) + "%";
        }
        int start = 0;
        Spannable spannable;
        if (apr.contains(".")) {
            // The span ends at the first "%", so only the base rate is resized: in "8.5%+1%" only
            // "8.5" changes. The span is added only when a "." appears anywhere in the combined
            // text.
            int end = apr.indexOf("%");
            spannable = new SpannableString(apr);
            spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.toPx(ContextHolder.getContext(), textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(apr);
        }
        return spannable;
    }

    public static Spannable sizeSpan(String init, String resize, int textSize) {
        Spannable spannable;
        // Only the first occurrence of resize is styled. When either string is null, or resize
        // does not occur in init, init comes back without styling.
        if (resize != null && init != null && init.contains(resize)) {
            int start = init.indexOf(resize);
            int end = start + resize.length();
            spannable = new SpannableString(init);
            spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.toPx(ContextHolder.getContext(), textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(init);
        }
        return spannable;
    }

    public static Spannable colorSpan(String init, String resize, int color) {
        Spannable spannable;
        // Same matching rule as sizeSpan, but it applies a foreground color instead of a size.
        if (resize != null && init != null && init.contains(resize)) {
            int start = init.indexOf(resize);
            int end = start + resize.length();
            spannable = new SpannableString(init);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(init);
        }
        return spannable;
    }

    /**
     * Changes and returns the spannable that was passed in, coloring the first occurrence of
     * target while keeping its existing spans.
     */
    public static Spannable colorizeSpannable(Spannable spannable, String target, int color) {
        String init = spannable.toString();
        if (!ObjectUtils.isEmpty(target)) {
            if (!ObjectUtils.isEmpty(init) && init.contains(target)) {
                int start = init.indexOf(target);
                int end = start + target.length();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * mask middle info
     *
     * @param data string need mask
     * @return masked string
     */
    public static String maskMiddle(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }

        // Strings shorter than 4 characters come back unchanged.
        if (data.length() < 4) {
            return data;
        }

        // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678".
        return data.substring(0, 3) + "****" + data.substring(data.length() - 4, data.length());
    }

    /**
     * set background drawable tint by app primary color
     *
     * @param drawable the drawable for setting color
     */
    public static Drawable tintPrimary(Drawable drawable) {
        Context context = ContextHolder.getContext();
        // MULTIPLY multiplies each pixel by the primary color. The filter is set on the drawable
        // passed in, and that same object is returned.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.app_color_principal), PorterDuff.Mode.MULTIPLY);
        return drawable;
    }

    /**
     * format double with at most 2 decimal digits
     * 0 will return 0
     */
    public static String formatAmount(double value) {
        String returnValue;
        // Zero is special-cased to "0". Other values use the "0.##" pattern with the default
        // locale's separator, so 3.0 gives "3", 1.5 gives "1.5" and 0.126 gives "0.13".
        if (value == 0) {
            returnValue = "0";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            returnValue = decimalFormat.format(value);
        }
        return returnValue;
    }

}
