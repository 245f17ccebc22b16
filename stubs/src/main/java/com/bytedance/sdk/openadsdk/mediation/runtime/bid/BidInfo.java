// Stand-in for the Pangle mediation SDK (not served by any registry): the bid a network answered
// with.
package com.bytedance.sdk.openadsdk.mediation.runtime.bid;

/**
 * Holds the fields of one bid, each set and read back through a plain setter and getter,
 * unchecked.
 */
public class BidInfo {
    private String mAid;
    private String adExtra;
    private int pricingType;
    private String winCallback;
    private String failCallback;

    public String getMAid() { return mAid; }
    public void setMAid(String mAid) { this.mAid = mAid; }
    public String getAdExtra() { return adExtra; }
    public void setAdExtra(String adExtra) { this.adExtra = adExtra; }
    public int getPricingType() { return pricingType; }
    public void setPricingType(int pricingType) { this.pricingType = pricingType; }
    public String getWinCallback() { return winCallback; }
    public void setWinCallback(String winCallback) { this.winCallback = winCallback; }
    public String getFailCallback() { return failCallback; }
    public void setFailCallback(String failCallback) { this.failCallback = failCallback; }
}
