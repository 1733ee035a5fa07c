/*
 * Launches MainActivity under Robolectric and talks to it over its platform channel through Reply,
 * as the Dart side would. It covers diagnostics, the keep-screen-on flag, the settings screens,
 * the permission request flow and unknown methods. Shadows set permissions, radios and whether
 * intents resolve, so each reply can be predicted.
 */
package com.acious.kardi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.view.WindowManager;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // setup drives the activity through its lifecycle, so the channel handler is registered
        // before any call is made.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void diagnosticsReportPermissionsRadiosAndPlayServices() {
        // Only fine location is granted, Bluetooth is on and Wi-Fi is off, which the expected text
        // below reflects.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        activity.getSystemService(WifiManager.class).setWifiEnabled(false);

        Reply reply = Reply.call(activity, "getDiagnostics", null);

        assertEquals(15, ((Map) reply.value).size());
        // The permission map also lists ACCESS_WIFI_STATE, which is not a required permission, so
        // diagnostics report more permissions than requiredPermissions returns.
        assertTrue(reply.text, reply.text.contains("permissions={ACCESS_FINE_LOCATION=true, ACCESS_COARSE_LOCATION=false, ACCESS_WIFI_STATE=false, "));
        // All six required names appear only at SDK level 33 or above, where both Build checks
        // pass. Fine location is the only one not missing. Play services report code 1,
        // SERVICE_MISSING, because the test device has no such package.
        assertTrue(reply.text, reply.text.endsWith("requiredPermissions=[ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE, BLUETOOTH_CONNECT, NEARBY_WIFI_DEVICES], "
                + "missingPermissions=[ACCESS_COARSE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_ADVERTISE, BLUETOOTH_CONNECT, NEARBY_WIFI_DEVICES], allRequiredGranted=false, "
                + "bluetoothOn=true, wifiOn=false, locationOn=true, playServicesAvailable=false, playServicesStatus=SERVICE_MISSING, playServicesStatusCode=1}"));
    }

    @Test
    public void keepScreenOnFollowsEnabledAndMissingClearsIt() {
        Map[] arguments = {Map.of("enabled", true), Map.of("enabled", false), Map.of("enabled", true), Map.of()};
        for (Map argument : arguments) {
            // Every call answers success true. The map with no enabled key must clear the flag,
            // because a missing value counts as false.
            assertEquals("success: true", Reply.call(activity, "setKeepScreenOn", argument).text);
            boolean on = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
            assertEquals(argument.toString(), Boolean.TRUE.equals(argument.get("enabled")), on);
        }
    }

    @Test
    public void settingsCallsStartTheirScreensOrAnswerIntentError() {
        String[][] screens = {
                {"openBluetoothSettings", "android.settings.BLUETOOTH_SETTINGS"},
                {"openLocationSettings", "android.settings.LOCATION_SOURCE_SETTINGS"},
                {"openWifiSettings", "android.settings.WIFI_SETTINGS"},
                {"openAppSettings", "android.settings.APPLICATION_DETAILS_SETTINGS"}};
        Intent started = null;
        for (String[] screen : screens) {
            // Each call must start its screen as a new task.
            assertEquals("success: true", Reply.call(activity, screen[0], null).text);
            started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen[1], started.getAction());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        }
        // Only the last intent, app settings, is checked for the app's package URI.
        assertEquals("package:com.acious.kardi", started.getDataString());

        // With no activity to take the intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(Reply.call(activity, "openWifiSettings", null).text.startsWith("error: INTENT_ERROR: "));
    }

    @Test
    public void permissionsRequestAnswersAtOnceOrOnceAfterTheDialog() {
        shadowOf(activity.getApplication()).grantPermissions((String[]) MainActivity.requiredPermissions().toArray(new String[0]));
        // With everything granted, the reply comes at once and no dialog is opened.
        assertEquals(Map.of("granted", true, "permanentlyDenied", false, "missing", List.of()), Reply.call(activity, "requestRequiredPermissions", null).value);

        shadowOf(activity.getApplication()).denyPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.NEARBY_WIFI_DEVICES");
        Reply reply = Reply.call(activity, "requestRequiredPermissions", null);
        // A null text means no reply yet: the result is held until the dialog returns.
        assertNull(reply.text);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.permissionRequestCode, request.requestCode);
        // Only the missing permissions are requested, in the order of requiredPermissions.
        assertEquals(List.of("android.permission.BLUETOOTH_SCAN", "android.permission.NEARBY_WIFI_DEVICES"), List.of(request.requestedPermissions));

        // The user grants nearby devices and refuses scanning for good.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.NEARBY_WIFI_DEVICES");
        // The grant results passed here are not used; the activity checks the permissions again.
        // BLUETOOTH_SCAN is still denied, and its rationale check returns false, so it counts as
        // permanently denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Map.of("granted", false, "permanentlyDenied", true, "missing", List.of("BLUETOOTH_SCAN")), reply.value);
        // Cleared so a later dialog result cannot answer the same call twice.
        assertNull(activity.pendingPermissionResult);
    }

    @Test
    public void unknownMethodIsNotImplemented() {
        assertEquals("not implemented", Reply.call(activity, "calibrate", null).text);
    }
}
