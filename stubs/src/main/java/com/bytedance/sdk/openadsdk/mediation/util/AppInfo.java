// Stand-in for the Pangle mediation SDK (not served by any registry): facts of the host app.
package com.bytedance.sdk.openadsdk.mediation.util;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.runtime.MediationGlobal;

public final class AppInfo {
    private AppInfo() {
    }

    /** The app's version name, or null before the SDK has a context. */
    public static String getAppVersion() {
        Context context = MediationGlobal.getContext();
        if (context == null) return null;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }
}
