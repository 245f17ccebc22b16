// Stand-in for the Pangle mediation SDK (not served by any registry): its logger.
package com.bytedance.sdk.openadsdk.mediation.base.util;

import android.util.Log;

/**
 * Stand-in for the Pangle mediation SDK's logger (not served by any registry): writes to logcat.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
