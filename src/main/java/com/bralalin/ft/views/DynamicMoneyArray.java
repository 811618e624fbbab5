/*
 * setArrayValue writes the string into the text unchanged, so any money formatting must be done
 * before the value reaches this view.
 */
package com.bralalin.ft.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view for a money amount bound through the arrayValue attribute.
 */
public class DynamicMoneyArray extends TextView {
    public DynamicMoneyArray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setArrayValue(String value) {
        setText(value);
    }
}
