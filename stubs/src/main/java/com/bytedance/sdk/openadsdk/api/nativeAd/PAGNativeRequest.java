// Stand-in for the Pangle SDK (not served by any registry): a native request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
