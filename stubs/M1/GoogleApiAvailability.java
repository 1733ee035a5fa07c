// Stand-in for Play services' availability check, read from the context's PackageManager.
package M1;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 when installed, enabled and at least minVersion; 1 missing, 2 too old, 3 disabled. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        if (!packageInfo.applicationInfo.enabled) {
            return 3;
        }
        return packageInfo.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
