// Stand-in for the Pangle mediation SDK (not served by any registry): one mediation request of a
// slot and the waterfall it follows.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class MediationRequestInfo {
    private String primeRit;
    private String linkId;
    private WaterfallConfig waterfallConfig = new WaterfallConfig();
    private int adType;
    private int ifTest;
    private int primeRitReqType;
    private String serverBiddingExtra;
    private int mediationRitReqType;
    private String scenario;
    private double waterfallAvgEcpm;

    public String getPrimeRit() { return primeRit; }
    public void setPrimeRit(String primeRit) { this.primeRit = primeRit; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public WaterfallConfig getWaterfallConfig() { return waterfallConfig; }
    public void setWaterfallConfig(WaterfallConfig waterfallConfig) { this.waterfallConfig = waterfallConfig; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public int getIfTest() { return ifTest; }
    public void setIfTest(int ifTest) { this.ifTest = ifTest; }
    public int getPrimeRitReqType() { return primeRitReqType; }
    public void setPrimeRitReqType(int primeRitReqType) { this.primeRitReqType = primeRitReqType; }
    public String getServerBiddingExtra() { return serverBiddingExtra; }
    public void setServerBiddingExtra(String serverBiddingExtra) { this.serverBiddingExtra = serverBiddingExtra; }
    public int getMediationRitReqType() { return mediationRitReqType; }
    public void setMediationRitReqType(int mediationRitReqType) { this.mediationRitReqType = mediationRitReqType; }
    public String getScenario() { return scenario; }
    public void setScenario(String scenario) { this.scenario = scenario; }
    public double getWaterfallAvgEcpm() { return waterfallAvgEcpm; }
    public void setWaterfallAvgEcpm(double waterfallAvgEcpm) { this.waterfallAvgEcpm = waterfallAvgEcpm; }
}
