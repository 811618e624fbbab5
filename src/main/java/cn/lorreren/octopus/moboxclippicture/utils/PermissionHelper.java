/*
 * A single static call that both checks runtime permissions and, when some are missing, asks for
 * them.
 */
package cn.lorreren.octopus.moboxclippicture.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission check for the capture screen.
 */
public class PermissionHelper {

    /**
     * true when all are granted; otherwise asks for the missing ones with requestCode (the answer
     * comes to the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean checkPermission(Activity activity, int requestCode, String[] permissions) {
        // Only permissions not yet granted are asked for, so a user who allowed some of them is
        // asked only for the rest.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array counts as all granted, so nothing is asked.
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        return false;
    }
}
