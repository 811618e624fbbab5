// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): a text field (the library's clear-icon is left out).
package com.erongdu.wireless.views.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearEditText extends EditText {
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
