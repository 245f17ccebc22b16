// Stand-in for the Pangle mediation SDK (not served by any registry): the app-level settings the
// settings server sent; none arrive here, so all are unset.
package com.bytedance.sdk.openadsdk.mediation.core.settings;

public class AppSettings {
    public String getTransparentParams() {
        return null;
    }

    public String getMuid() {
        return null;
    }

    public String getAppAbtest() {
        return null;
    }

    public String getCountry() {
        return null;
    }
}
