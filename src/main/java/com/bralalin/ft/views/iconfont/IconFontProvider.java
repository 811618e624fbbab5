/*
 * Tells Iconify which font file under the assets to load, and lists as its icons every constant of
 * IconFontValues.
 */
package com.bralalin.ft.views.iconfont;

import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconFontDescriptor;

public class IconFontProvider implements IconFontDescriptor {
    @Override
    public String ttfFileName() {
        return "iconfont/iconfont.ttf";
    }

    @Override
    public Icon[] characters() {
        return IconFontValues.values();
    }
}
