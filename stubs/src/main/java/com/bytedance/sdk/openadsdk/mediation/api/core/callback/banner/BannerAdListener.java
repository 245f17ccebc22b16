// Stand-in for the Pangle mediation SDK (not served by any registry): the banner's ad listener,
// handed from ad to ad; nothing calls into it here.
package com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner;

public interface BannerAdListener {
}
