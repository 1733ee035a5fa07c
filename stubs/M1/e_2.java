// Stand-in for Play services' availability check, read from the context's PackageManager.
package M1;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class e_2 {
    public static final e_2 d = new e_2();

    /** 0 when installed, enabled and at least minVersion; 1 missing, 2 too old, 3 disabled. */
    public int c(Context context, int minVersion) {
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
