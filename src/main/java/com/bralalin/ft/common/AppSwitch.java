/*
 * A second way to ask the feature switch; it answers exactly as AuthUtils.isAuthed does.
 */
package com.bralalin.ft.common;

public class AppSwitch {
    public static boolean isOpen(int index) {
        return AuthUtils.isAuthed(index);
    }
}
