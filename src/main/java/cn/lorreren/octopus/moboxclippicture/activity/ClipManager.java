/*
 * Wraps the no-argument Camera.open, which opens the first back-facing camera, and turns any
 * exception into null so callers only have to check for null.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.hardware.Camera;

/**
 * Opens the back camera for the capture preview.
 */
public class ClipManager {

    /**
     * null when there is no camera or it is in use.
     */
    public static Camera openCamera() {
        try {
            return Camera.open();
        } catch (Exception e) {
            return null;
        }
    }
}
