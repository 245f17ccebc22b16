// Stand-in for the Pangle mediation SDK (not served by any registry): the request of one ad
// network's slot within a mediation request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class AdnRequestInfo {
    private String adnName;
    private String mediationRit;
    private String linkId;
    private int showSort;
    private int reqBiddingType;
    private String ritCpm;
    private String estBiddingPrice;
    private String exchangeRate;
    private String waterfallAbtest;
    private int subAdType;
    private double bidFloor;

    public String getAdnName() { return adnName; }
    public void setAdnName(String adnName) { this.adnName = adnName; }
    public String getMediationRit() { return mediationRit; }
    public void setMediationRit(String mediationRit) { this.mediationRit = mediationRit; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public int getShowSort() { return showSort; }
    public void setShowSort(int showSort) { this.showSort = showSort; }
    public int getReqBiddingType() { return reqBiddingType; }
    public void setReqBiddingType(int reqBiddingType) { this.reqBiddingType = reqBiddingType; }
    public String getRitCpm() { return ritCpm; }
    public void setRitCpm(String ritCpm) { this.ritCpm = ritCpm; }
    public String getEstBiddingPrice() { return estBiddingPrice; }
    public void setEstBiddingPrice(String estBiddingPrice) { this.estBiddingPrice = estBiddingPrice; }
    public String getExchangeRate() { return exchangeRate; }
    public void setExchangeRate(String exchangeRate) { this.exchangeRate = exchangeRate; }
    public String getWaterfallAbtest() { return waterfallAbtest; }
    public void setWaterfallAbtest(String waterfallAbtest) { this.waterfallAbtest = waterfallAbtest; }
    public int getSubAdType() { return subAdType; }
    public void setSubAdType(int subAdType) { this.subAdType = subAdType; }
    public double getBidFloor() { return bidFloor; }
    public void setBidFloor(double bidFloor) { this.bidFloor = bidFloor; }
}
