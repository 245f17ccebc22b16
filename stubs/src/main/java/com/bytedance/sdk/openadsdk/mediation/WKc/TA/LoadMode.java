// Stand-in for the Pangle mediation SDK (not served by any registry): the load settings of a slot
// as its config delivered them: the layered waterfall (WKc()), price mode (TA()), how many layers
// run side by side and how many ads a load asks for.
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

public class LoadMode {
    public boolean layered = true;
    public boolean priceMode;
    public int parallelNum = 1;
    public int adCount = 1;

    public boolean WKc() {
        return layered;
    }

    public boolean TA() {
        return priceMode;
    }
}
