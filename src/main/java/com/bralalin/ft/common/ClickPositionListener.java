/*
 * Base for click listeners that carry one tag object; subclasses implement onClick and read the
 * tag there.
 */
package com.bralalin.ft.common;

import android.view.View;

/**
 * A click listener that carries a tag, so one listener class can serve many rows.
 */
public abstract class ClickPositionListener implements View.OnClickListener {
    /**
     * Null until setTag is called; any type fits, so readers cast it.
     */
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
