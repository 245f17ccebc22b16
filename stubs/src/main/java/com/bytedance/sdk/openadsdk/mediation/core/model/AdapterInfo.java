// Stand-in for the Pangle mediation SDK (not served by any registry): the network adapter that
// answered a request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class AdapterInfo {
    private String sdkVersion;

    public String getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; }
}
