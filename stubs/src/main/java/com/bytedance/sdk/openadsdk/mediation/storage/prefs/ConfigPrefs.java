// Stand-in for the Pangle mediation SDK (not served by any registry): the stored flags of the
// mediation config, in the app's shared preferences.
package com.bytedance.sdk.openadsdk.mediation.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import com.bytedance.sdk.openadsdk.mediation.runtime.MediationGlobal;

public class ConfigPrefs {
    private SharedPreferences prefs() {
        Context context = MediationGlobal.getContext();
        return context == null ? null : context.getSharedPreferences("pag_mediation_config", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(key, false);
    }
}
