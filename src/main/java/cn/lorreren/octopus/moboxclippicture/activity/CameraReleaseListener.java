/*
 * Single-method callback for code that has to wait until the camera is free again.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

/**
 * Told when the preview has released the camera.
 */
public interface CameraReleaseListener {
    void onCameraReleased();
}
