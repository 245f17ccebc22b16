// Stand-in for the Pangle mediation SDK (not served by any registry): the render callback of a
// banner; nothing calls into it here.
package com.bytedance.sdk.openadsdk.mediation.render;

public interface RenderListener {
}
