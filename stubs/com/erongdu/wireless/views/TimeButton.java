// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): the "send code" button of the login form.
package com.erongdu.wireless.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TimeButton extends Button {
    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
