// Stand-in for the Pangle mediation SDK (not served by any registry): the rules a load's ad pool
// is judged by: xr() the pool holds the ads asked for, so no further normal layer is needed; sy()
// client-bidding answers are still awaited within their wait; QF() the best price is known.
package com.bytedance.sdk.openadsdk.mediation.WKc.TA;

public class PoolRule {
    private final TA loader;

    PoolRule(TA loader) {
        this.loader = loader;
    }

    public boolean xr() {
        return loader.poolSize() >= loader.Un();
    }

    public boolean sy() {
        return loader.IEk.clientBiddingAwaited() > 0 && !loader.Th.get();
    }

    public boolean QF() {
        return !sy();
    }
}
