// Stand-in for the Pangle mediation SDK (not served by any registry): its log, by level, to logcat.
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

import android.util.Log;

public final class QF {
    private QF() {
    }

    public static void QF(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void xr(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void WKc(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void sy(String tag, String msg) {
        Log.d(tag, msg);
    }
}
