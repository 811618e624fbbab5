/*
 * A third way to ask the switch, answering exactly as AuthUtils.isAuthed does.
 */
package com.bralalin.ft.common;

public class ConfigHelper {
    public static boolean isEnabled(int index) {
        return AuthUtils.isAuthed(index);
    }
}
