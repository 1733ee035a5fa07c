package com.acious.kardi;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import app.platform.PlatformAdapter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * The app's start: hosts the Flutter engine and answers its platform channel through
 * PlatformAdapter.
 */
public class MainActivity extends FlutterActivity {

    public static final String CHANNEL = "com.acious.kardi/platform";

    /** Set while the permission dialog is open; answered and cleared when it returns. */
    public MethodChannel.Result pendingPermissionResult;
    public final int permissionRequestCode = 1001;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // onMethodCall does not read the kind.
        new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL).setMethodCallHandler(new PlatformAdapter(0, this));
    }

    /** The runtime permissions of this SDK level; the manifest's others are granted at install. */
    public static ArrayList requiredPermissions() {
        ArrayList permissions = new ArrayList();
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_ADVERTISE");
            permissions.add("android.permission.BLUETOOTH_CONNECT");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.NEARBY_WIFI_DEVICES");
        }
        return permissions;
    }

    public ArrayList missingPermissions() {
        ArrayList missing = new ArrayList();
        for (Object permission : requiredPermissions()) {
            if (ActivityCompat.checkSelfPermission(this, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != permissionRequestCode || pendingPermissionResult == null) {
            return;
        }
        // Read again rather than from grantResults, which is empty when the dialog is dismissed.
        ArrayList missingNames = new ArrayList();
        boolean permanentlyDenied = false;
        for (Object missing : missingPermissions()) {
            String permission = (String) missing;
            missingNames.add(StringsKt.substringAfterLast(permission, '.', permission));
            // A denied permission with no rationale to show is one the user said never to ask for.
            permanentlyDenied |= !shouldShowRequestPermissionRationale(permission);
        }
        pendingPermissionResult.success(MapsKt.mapOf(new Pair[]{new Pair("granted", missingNames.isEmpty()), new Pair("permanentlyDenied", permanentlyDenied), new Pair("missing", missingNames)}));
        pendingPermissionResult = null;
    }
}
