// Stand-in for the Pangle SDK (not served by any registry): the SDK class, present on the class path.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGSdk {
    private PAGSdk() {
    }
}
