// Stand-in for the transport library's logging helper.
package com.google.android.gms.internal.auth;

import android.util.Log;

public final class X_2 {
    public static String C(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(C(tag), message, throwable);
    }

    public static void v(String tag, String format, Object argument) {
        Log.v(C(tag), String.format(format, argument));
    }
}
