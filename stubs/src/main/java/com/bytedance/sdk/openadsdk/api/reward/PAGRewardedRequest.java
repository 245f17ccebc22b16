// Stand-in for the Pangle SDK (not served by any registry): a rewarded request.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
