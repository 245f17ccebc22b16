// Stand-in for the Pangle mediation SDK (not served by any registry): the report of the SDK's own
// errors; there is no log server here, so it goes to logcat.
package com.bytedance.sdk.openadsdk.mediation.util;

import android.util.Log;
import org.json.JSONObject;

public final class CommonErrorReporter {
    private CommonErrorReporter() {
    }

    public static void report(JSONObject error) {
        Log.w("PAGMediationSDK", "common error: " + error);
    }
}
