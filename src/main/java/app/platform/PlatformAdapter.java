/*
 * Routes many unrelated callback interfaces through one class: each instance holds a kind tag and
 * a delegate, and each interface method casts the delegate to the type it expects and forwards to
 * it. Most methods are one-line bridges into media library internals. execute() runs database
 * maintenance jobs chosen by kind, and send() posts a gzip-compressed JSON log request over HTTP
 * and turns the reply into a status result. onMethodCall answers named calls from a Flutter method
 * channel for MainActivity with device diagnostics, settings screens, screen-on control and
 * permission requests. The delegate's runtime type must match whichever method is called, or the
 * cast throws ClassCastException.
 */
package app.platform;

import M1.GoogleApiAvailability;

import P0.MetricsBuilder;

import a2.HttpRequest;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import c1.LogResponse;

import com.acious.kardi.KeepScreenOn;
import com.acious.kardi.MainActivity;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.firebase.encoders.EncodingException;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.ViewUtils;

import j1.WorkInitializer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k1.ClientMetricsReader;
import k1.EventStore;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import q2.L_2;
import q2.n0_2;
import q2.r0_2;
import q2.r_2;
import q2.w0_2;

import v2.RequestSender;

/**
 * Callback shared by several platform and library interfaces; {@code kind} selects the behaviour
 * where one interface serves more than one purpose.
 */
public final class PlatformAdapter implements ViewUtils.ViewVisitor, MethodChannel.MethodCallHandler, ListenerSet.IterationFinishedEvent, RequestSender, ByteArrayDataSource.UriResolver, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer, l1.CriticalSection, r0_2 {

    /**
     * Selects the behaviour in execute() and accept(); the other methods ignore it and treat the
     * delegate as a single fixed type.
     */
    public final int kind;
    /**
     * Never null-checked; each method casts it to its own expected type, so one instance is only
     * usable through the methods matching what it was built with.
     */
    public final Object delegate;

    public PlatformAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kinds 12, 13 and 14 each run one database job inside beginTransaction/endTransaction, and
     * every other kind runs the default job. setTransactionSuccessful is reached only after all
     * the work, so an exception skips it and endTransaction rolls the work back.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 12: {
                EventStore store = (EventStore) delegate;
                MetricsBuilder builder = new MetricsBuilder(20, false);
                builder.window = null;
                builder.logSourceMetrics = new ArrayList();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                // The map and builder are handed to the row callback below, which fills them while
                // tryWithCursor walks the cursor; the value it returns is what this case returns.
                HashMap bySource = new HashMap();
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                g1.ClientMetrics metrics;
                try {
                    Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    metrics = (g1.ClientMetrics) EventStore.tryWithCursor(cursor, new ClientMetricsReader(store, bySource, builder, 5));
                    database.setTransactionSuccessful();
                }
                finally {
                    // Runs even when the query throws, so the transaction never stays open on the
                    // connection.
                    database.endTransaction();
                }
                return metrics;
            }
            case 13: {
                EventStore store = (EventStore) delegate;
                // Rows older than this cutoff are treated as expired. For example, if the clock
                // gives 1,000,000 and maxAgeMillis is 200,000, the cutoff is 800,000, so an event
                // stamped 799,999 is counted and deleted while one at 800,000 is kept.
                long cutoff = store.clock.getTime() - store.config.maxAgeMillis;
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = new String[]{String.valueOf(cutoff)};
                    // Counts are read per transport_name before the delete, because the rows are
                    // gone afterwards. Each count is recorded as dropped for MESSAGE_TOO_OLD, and
                    // the same args array is reused so the count and the delete use one cutoff.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordLogEventDropped(count, g1.DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    }
                    finally {
                        // Closed before the delete runs, even if reporting a count throws.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                // The number of event rows the delete removed, boxed as the Object result.
                return deleted;
            }
            case 14: {
                EventStore store = ((j1.Uploader) delegate).store;
                SQLiteDatabase database = store.getDb();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping last_metrics_upload_ms with
                    // the clock's current time share one transaction, so either both take effect or
                    // neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                }
                finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                WorkInitializer initializer = (WorkInitializer) delegate;
                // Every transport context returned by the query is passed to the scheduler with
                // 1 and false, one call each; an empty result makes no calls.
                for (d1.TransportContext transportContext : (Iterable<d1.TransportContext>) initializer.store.inTransaction(new PlatformFunction(23))) {
                    initializer.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void accept(Object cues) {
        switch (this.kind) {
            default: {
                ((L_2) this.delegate).c((CuesWithTiming) cues);
                return;
            }
            case 9:
        }
        SubtitleExtractor.addCues((SubtitleExtractor) this.delegate, (CuesWithTiming) cues);
    }

    /**
     * Sends one POST and maps the outcome to an HttpResponse of status code, optional redirect URL
     * and wait time. Connection failures become 500 and encoding failures become 400, with no
     * redirect and a wait of 0. Errors while reading the response propagate as IOException.
     */
    public b1.HttpResponse send(HttpRequest request) throws IOException {
        b1.CctTransportBackend backend = (b1.CctTransportBackend) this.delegate;
        URL url = request.url;
        if (Log.isLoggable(Logging.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the check below and the
        // caller receives the Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing the GZIPOutputStream at the end of this block writes the gzip trailer, and it
        // closes before getResponseCode, so the body is complete when the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            A.DataEncoder encoder = backend.dataEncoder;
            c1.BatchedLogRequest logRequest = request.logRequest;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            z2.EncoderConfig config = encoder.config;
            z2.JsonEncoderContext encoderContext = new z2.JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            // add encodes the log request as JSON into the writer, close finishes the encoding, and
            // the flush runs before the streams close so no buffered text is lost.
            encoderContext.add(logRequest);
            encoderContext.close();
            encoderContext.jsonWriter.flush();
        }
        catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new b1.HttpResponse(500, null, 0L);
        }
        catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new b1.HttpResponse(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        if (Log.isLoggable(Logging.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode);
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Only these three redirect codes carry a URL, taken from the Location header.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new b1.HttpResponse(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code is passed through with no URL and a wait of 0.
        if (responseCode != 200) {
            return new b1.HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the server labels it gzip; otherwise the raw stream
        // is parsed.
        try (InputStream inputStream = connection.getInputStream();
             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            // fromJson parses the JSON reply, and its nextRequestWaitMillis becomes the wait before
            // the next request.
            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new b1.HttpResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray data) {
        // Hands each reordered sample time and payload to the fragmented MP4 extractor.
        FragmentedMp4Extractor.outputSample((FragmentedMp4Extractor) this.delegate, presentationTimeUs, data);
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Builds the per-renderer track info list using the selector parameters held as delegate.
        return DefaultTrackSelector.createTrackInfos((DefaultTrackSelector.Parameters) this.delegate, rendererIndex, trackGroup, formatSupports);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Lets the random track selection factory serve as the adaptive selection factory.
        return RandomTrackSelection.Factory.createSelection((RandomTrackSelection.Factory) this.delegate, definition);
    }

    /**
     * Pairs the given value with the owner's q source in an n0_2 and applies it to the list
     * through r_2.y, returning whatever that produces.
     */
    @Override
    public Object d(Object value, Object items) {
        w0_2 owner = (w0_2) this.delegate;
        List list = (List) items;
        x0.i_2 source = owner.q;
        return r_2.y(list, new n0_2(source, value));
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Passes each listener and the event flags to the player's notification step after a
        // listener-set iteration finishes.
        SimpleBasePlayer.sendEvents((SimpleBasePlayer) this.delegate, (Player.Listener) listener, flags);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MainActivity mainActivity = (MainActivity) this.delegate;
        String method = call.method;
        if (method != null) {
            switch (method.hashCode()) {
                case -1380654986: {
                    if (!method.equals("getDiagnostics")) break;
                    // A LinkedHashMap keeps the permissions in the order listed. Each key is the
                    // short name after the last '.', and each value is true only when the
                    // permission is granted.
                    Map permissions = new LinkedHashMap();
                    Iterator iterator = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT", "android.permission.NEARBY_WIFI_DEVICES"}).iterator();
                    while (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        String shortName = StringsKt.substringAfterLast(permission, '.', permission);
                        boolean granted = ActivityCompat.checkSelfPermission(mainActivity, permission) == PackageManager.PERMISSION_GRANTED;
                        permissions.put(shortName, granted);
                    }
                    ArrayList required = MainActivity.requiredPermissions();
                    // Presized from the required list, then filled by index with the same short
                    // names used in the permissions map.
                    ArrayList requiredNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(required, 10));
                    int requiredCount = required.size();
                    int index = 0;
                    while (index < requiredCount) {
                        String permission = (String) required.get(index);
                        ++index;
                        requiredNames.add(StringsKt.substringAfterLast(permission, '.', permission));
                    }
                    ArrayList missing = mainActivity.missingPermissions();
                    ArrayList missingNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(missing, 10));
                    int missingCount = missing.size();
                    index = 0;
                    while (index < missingCount) {
                        String permission = (String) missing.get(index);
                        ++index;
                        missingNames.add(StringsKt.substringAfterLast(permission, '.', permission));
                    }
                    // True exactly when no required permission is missing.
                    boolean allRequiredGranted = missingNames.isEmpty();
                    // Each radio probe starts false and stays false when the service is absent, of
                    // an unexpected type, or throws.
                    boolean bluetoothOn = false;
                    try {
                        Object service = mainActivity.getSystemService("bluetooth");
                        BluetoothManager bluetoothManager = service instanceof BluetoothManager ? (BluetoothManager) service : null;
                        if (bluetoothManager != null) {
                            BluetoothAdapter adapter = bluetoothManager.getAdapter();
                            bluetoothOn = adapter != null && adapter.isEnabled();
                        }
                    }
                    catch (Exception exception) {
                        // Reported as off.
                    }
                    boolean wifiOn = false;
                    try {
                        Object service = mainActivity.getApplicationContext().getSystemService("wifi");
                        WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
                        wifiOn = wifiManager != null && wifiManager.isWifiEnabled();
                    }
                    catch (Exception exception) {
                        // Reported as off.
                    }
                    boolean locationOn = false;
                    try {
                        LocationManager locationManager = null;
                        Object service = mainActivity.getSystemService("location");
                        if (service instanceof LocationManager) {
                            locationManager = (LocationManager) service;
                        }
                        // From SDK 28 the single isLocationEnabled switch is used; earlier
                        // versions count location as on when either the gps or network provider is
                        // enabled.
                        locationOn = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                ? locationManager != null && locationManager.isLocationEnabled()
                                : (locationManager != null && locationManager.isProviderEnabled("gps"))
                                        || (locationManager != null && locationManager.isProviderEnabled("network"));
                    }
                    catch (Exception exception) {
                        // Reported as off.
                    }
                    // Left at -1 and not available if the check throws, in which case the status
                    // reads "ERROR: " followed by the exception message.
                    int playServicesCode = -1;
                    boolean playServicesAvailable = false;
                    String playServicesStatus;
                    try {
                        playServicesCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mainActivity, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                        playServicesAvailable = playServicesCode == 0;
                        // The listed codes get fixed names; any other code is looked up through
                        // statusName. If that returns null, for example for code 7, the status
                        // becomes "CODE_7".
                        switch (playServicesCode) {
                            case 0:
                                playServicesStatus = "AVAILABLE";
                                break;
                            case 1:
                                playServicesStatus = "SERVICE_MISSING";
                                break;
                            case 2:
                                playServicesStatus = "UPDATE_REQUIRED";
                                break;
                            case 3:
                                playServicesStatus = "SERVICE_DISABLED";
                                break;
                            case 9:
                                playServicesStatus = "SERVICE_INVALID";
                                break;
                            case 18:
                                playServicesStatus = "SERVICE_UPDATING";
                                break;
                            default:
                                playServicesStatus = M1.ConnectionResult.statusName(playServicesCode);
                                if (playServicesStatus == null) {
                                    playServicesStatus = "CODE_" + playServicesCode;
                                }
                                break;
                        }
                    }
                    catch (Throwable throwable) {
                        playServicesStatus = "ERROR: " + throwable.getMessage();
                    }
                    // A heuristic that is true if any single test matches. Brand and device must
                    // both match "generic", while each other Build field is tested on its own.
                    boolean isEmulator = (StringsKt.startsWith(Build.BRAND, "generic", false) && StringsKt.startsWith(Build.DEVICE, "generic", false))
                            || StringsKt.startsWith(Build.FINGERPRINT, "generic", false) || StringsKt.startsWith(Build.FINGERPRINT, "unknown", false)
                            || StringsKt.contains(Build.HARDWARE, "goldfish", false) || StringsKt.contains(Build.HARDWARE, "ranchu", false)
                            || StringsKt.contains(Build.MODEL, "google_sdk", false) || StringsKt.contains(Build.MODEL, "Emulator", false) || StringsKt.contains(Build.MODEL, "Android SDK built for x86", false)
                            || StringsKt.contains(Build.MANUFACTURER, "Genymotion", false)
                            || StringsKt.contains(Build.PRODUCT, "sdk_google", false) || StringsKt.contains(Build.PRODUCT, "google_sdk", false) || StringsKt.contains(Build.PRODUCT, "sdk", false)
                            || StringsKt.contains(Build.PRODUCT, "sdk_x86", false) || StringsKt.contains(Build.PRODUCT, "vbox86p", false) || StringsKt.contains(Build.PRODUCT, "emulator", false)
                            || StringsKt.contains(Build.PRODUCT, "simulator", false);
                    // Fifteen key/value pairs turned into one map by mapOf; the array size must
                    // equal the number of entries filled below, and the keys are the names the
                    // channel caller reads.
                    Pair[] diagnostics = new Pair[15];
                    diagnostics[0] = new Pair("androidSdkInt", Build.VERSION.SDK_INT);
                    diagnostics[1] = new Pair("androidRelease", Build.VERSION.RELEASE);
                    diagnostics[2] = new Pair("deviceManufacturer", Build.MANUFACTURER);
                    diagnostics[3] = new Pair("deviceModel", Build.MODEL);
                    diagnostics[4] = new Pair("isEmulator", isEmulator);
                    diagnostics[5] = new Pair("permissions", permissions);
                    diagnostics[6] = new Pair("requiredPermissions", requiredNames);
                    diagnostics[7] = new Pair("missingPermissions", missingNames);
                    diagnostics[8] = new Pair("allRequiredGranted", allRequiredGranted);
                    diagnostics[9] = new Pair("bluetoothOn", bluetoothOn);
                    diagnostics[10] = new Pair("wifiOn", wifiOn);
                    diagnostics[11] = new Pair("locationOn", locationOn);
                    diagnostics[12] = new Pair("playServicesAvailable", playServicesAvailable);
                    diagnostics[13] = new Pair("playServicesStatus", playServicesStatus);
                    diagnostics[14] = new Pair("playServicesStatusCode", playServicesCode);
                    result.success(MapsKt.mapOf(diagnostics));
                    return;
                }
                case -1225644142: {
                    if (!method.equals("setKeepScreenOn")) break;
                    // A missing or null "enabled" argument counts as false.
                    Boolean enabledArgument = call.argument("enabled");
                    boolean enabled = enabledArgument != null ? enabledArgument.booleanValue() : false;
                    // The screen change is posted to the UI thread, and true is returned at once
                    // without waiting for it to run.
                    mainActivity.runOnUiThread(new KeepScreenOn(enabled, mainActivity));
                    result.success(Boolean.TRUE);
                    return;
                }
                case -903509049: {
                    if (!method.equals("openBluetoothSettings")) break;
                    try {
                        // Each settings branch builds its intent and adds the same flag. If
                        // startActivity throws, the caller gets INTENT_ERROR with the exception
                        // message instead of true.
                        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    catch (Exception exception) {
                        result.error("INTENT_ERROR", exception.getMessage(), null);
                        return;
                    }
                }
                case -821636766: {
                    if (!method.equals("openLocationSettings")) break;
                    try {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    catch (Exception exception) {
                        result.error("INTENT_ERROR", exception.getMessage(), null);
                        return;
                    }
                }
                case -454474302: {
                    if (!method.equals("openWifiSettings")) break;
                    try {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    catch (Exception exception) {
                        result.error("INTENT_ERROR", exception.getMessage(), null);
                        return;
                    }
                }
                case 347240634: {
                    if (!method.equals("openAppSettings")) break;
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package URI points the details screen at this app.
                        intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mainActivity.startActivity(intent);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    catch (Exception exception) {
                        result.error("INTENT_ERROR", exception.getMessage(), null);
                        return;
                    }
                }
                case 580557910: {
                    if (!method.equals("requestRequiredPermissions")) break;
                    ArrayList missing = mainActivity.missingPermissions();
                    // With nothing missing, the reply is immediate: granted true, permanentlyDenied
                    // false and missing set to an empty list, with no dialog shown.
                    if (missing.isEmpty()) {
                        result.success(MapsKt.mapOf(new Pair[]{new Pair("granted", Boolean.TRUE), new Pair("permanentlyDenied", Boolean.FALSE), new Pair("missing", CollectionsKt.emptyList())}));
                        return;
                    }
                    // The answer is sent once the permission dialog returns.
                    mainActivity.pendingPermissionResult = result;
                    // Only the missing permissions are requested, tagged with the activity's
                    // permissionRequestCode.
                    ActivityCompat.requestPermissions(mainActivity, (String[]) missing.toArray(new String[0]), mainActivity.permissionRequestCode);
                    return;
                }
                default: {
                    break;
                }
            }
        }
        // Reached only by falling out of the switch; every handled branch has already replied and
        // returned.
        result.notImplemented();
    }

    @Override
    public byte[] resolve(Uri uri) {
        // Serves the delegate's byte array for the requested URI.
        return ByteArrayDataSource.dataFor((byte[]) this.delegate, uri);
    }

    @Override
    public boolean run(View view) {
        // Checks the view against the delegate's array of classes during a view tree walk.
        return ViewUtils.isViewOfType((Class[]) this.delegate, view);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts a target time in microseconds to a FLAC sample number, which the binary search
        // seeker uses as its target.
        return ((FlacStreamMetadata) this.delegate).getSampleNumber(timeUs);
    }
}
