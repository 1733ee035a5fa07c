// Stand-in for the transport library's logging helper.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static String getTag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(getTag(tag), message, throwable);
    }

    /**
     * Unlike the library, this logs without checking Log.isLoggable first.
     */
    public static void d(String tag, String format, Object argument) {
        Log.d(getTag(tag), String.format(format, argument));
    }
}
