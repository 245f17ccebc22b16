// Stand-in for the Pangle mediation SDK (not served by any registry): the per-load settings a
// banner load passes on; the stand-in's loads read nothing from it.
package com.bytedance.sdk.openadsdk.mediation.api;

public class AdSlotConfig {
}
