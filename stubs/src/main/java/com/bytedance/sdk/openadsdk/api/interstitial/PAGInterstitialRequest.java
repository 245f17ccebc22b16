// Stand-in for the Pangle SDK (not served by any registry): an interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
