// Stand-in for the Pangle mediation SDK (not served by any registry): the slot a banner load is
// for; the stand-in's loads read nothing from it.
package com.bytedance.sdk.openadsdk.mediation.api.core.slot;

public class AdSlot {
}
