/*
 * Each constant's name is the key used to look up its icon, and its char is the glyph code inside
 * the font.
 */
package com.bralalin.ft.views.iconfont;

import com.joanzapata.iconify.Icon;

/**
 * Icons of assets/iconfont/iconfont.ttf.
 */
public enum IconFontValues implements Icon {
    html_home_icon('\u2302');

    private final char character;

    IconFontValues(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        // The key is the constant name unchanged, so renaming a constant changes the key that text
        // must use.
        return name();
    }

    @Override
    public char character() {
        return character;
    }
}
