// Stand-in for AndroidX's ContextCompat.checkSelfPermission and ActivityCompat.requestPermissions.
package V1;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class b_2 {
    public static int s(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void L(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
