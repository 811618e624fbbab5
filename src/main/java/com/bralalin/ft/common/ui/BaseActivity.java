/*
 * Every activity built on this base adds itself to AppManager on create and leaves it on destroy.
 * checkPermissions either answers at once or stores the callback until the system result arrives.
 * Only one pending callback is held, so a second request made before the first is answered
 * replaces it. showTip and showMessage both show a toast.
 */
package com.bralalin.ft.common.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.erongdu.wireless.tools.utils.AppManager;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.common.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's activities: keeps AppManager's activity stack (so exitApp can close them all)
 * and asks for runtime permissions on behalf of presenters.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Marks this class's permission requests, so results arriving with other request codes are
     * passed over.
     */
    private static final int PERMISSION_REQUEST_CODE = 0x13;
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * Calls onGranted when every permission is granted; otherwise asks for the missing ones and
     * reports those still denied, and whether the user chose never to be asked again.
     */
    public void checkPermissions(String[] permissions, PermissionCallback callback) {
        // Collects only the permissions not yet granted, so the system dialog asks for those
        // alone. An empty array calls onGranted at once.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            // Stored before asking, because the answer arrives later in
            // onRequestPermissionsResult.
            permissionCallback = callback;
            ActivityCompat.requestPermissions(this, denied.toArray(new String[denied.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skips other request codes and results that come after the callback has already been
        // used.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before the call, so a callback that starts a new check can store its own.
        permissionCallback = null;
        List<String> denied = new ArrayList<>();
        boolean neverAsk = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A denied permission with no rationale to show means the user chose never to be
                // asked again, and one such permission sets neverAsk for the whole answer.
                // Example: camera denied with a rationale and contacts denied without one gives
                // both as denied and neverAsk true.
                neverAsk |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied, neverAsk);
        }
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void showTip(String message) {
        showMessage(message);
    }
}
