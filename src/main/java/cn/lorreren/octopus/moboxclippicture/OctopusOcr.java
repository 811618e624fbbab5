/*
 * Singleton entry point that writes straight into OctopusPictureManager's package fields and
 * starts OctopusCameraActivity. init must run before startCapture, because the capture screen
 * reads the partner credentials and app name stored there.
 */
package cn.lorreren.octopus.moboxclippicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.lorreren.octopus.moboxclippicture.activity.OctopusCameraActivity;
import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;

/**
 * The OCR camera SDK's public face: init at app start, then start an ID card capture. It fills
 * OctopusPictureManager, which the SDK's classes read.
 */
public class OctopusOcr {

    private static final OctopusOcr instance = new OctopusOcr();

    public static OctopusOcr getInstance() {
        return instance;
    }

    public void init(Context context, String partnerCode, String partnerKey, String appName) {
        OctopusPictureManager manager = OctopusPictureManager.getInstance();
        manager.partnerCode = partnerCode;
        manager.partnerKey = partnerKey;
        manager.appName = appName;
        // If the package lookup fails, the exception is swallowed and version keeps its earlier
        // value, which is null on the first init.
        try {
            manager.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
    }

    /**
     * Opens the capture screen; the user data goes with the task, the result reaches callback once.
     */
    public void startCapture(Activity activity, OctopusParam param, OcrCallback callback) {
        OctopusPictureManager manager = OctopusPictureManager.getInstance();
        // A new capture replaces the previous param and callback, so a capture still open from an
        // earlier call would report to the new callback.
        manager.param = param;
        manager.callBack = callback;
        activity.startActivity(new Intent(activity, OctopusCameraActivity.class).putExtra("appName", manager.appName));
    }
}
