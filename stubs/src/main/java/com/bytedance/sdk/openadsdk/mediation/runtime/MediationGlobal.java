// Stand-in for the Pangle mediation SDK (not served by any registry): its process-wide state. The
// context is the one the SDK was started with; no mediation config arrives here, so there is no
// muid or A/B group and the config counts as not loaded; the country is the device's.
package com.bytedance.sdk.openadsdk.mediation.runtime;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import java.util.Locale;

public final class MediationGlobal {
    private static final MediationGlobal INSTANCE = new MediationGlobal();

    private volatile boolean eventEnabled = true;

    private MediationGlobal() {
    }

    public static MediationGlobal getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return PAGMSdk.getAppContext();
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public String getMuid() {
        return null;
    }

    public String getAppAbtest() {
        return null;
    }

    public boolean isConfigLoaded() {
        return false;
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
