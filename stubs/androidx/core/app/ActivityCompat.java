// Stand-in for AndroidX's ActivityCompat: its permission check and request.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Checks and requests permissions directly through the given context or activity.
 */
public final class ActivityCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
