// Stand-in for the Pangle mediation SDK (not served by any registry): the answer of one network
// slot to a mediation request.
package com.bytedance.sdk.openadsdk.mediation.core.model;

import com.bytedance.sdk.openadsdk.mediation.runtime.bid.BidInfo;

public class AdResponseInfo {
    private AdapterInfo adapterInfo = new AdapterInfo();
    private AdnRequestInfo adnRequestInfo = new AdnRequestInfo();
    private String reqId;
    private double cpm;
    private String primeRit;
    private double cjValue;
    private String scenario;
    private BidInfo bidInfo;

    public AdapterInfo getAdapterInfo() { return adapterInfo; }
    public void setAdapterInfo(AdapterInfo adapterInfo) { this.adapterInfo = adapterInfo; }
    public AdnRequestInfo getAdnRequestInfo() { return adnRequestInfo; }
    public void setAdnRequestInfo(AdnRequestInfo adnRequestInfo) { this.adnRequestInfo = adnRequestInfo; }
    public String getReqId() { return reqId; }
    public void setReqId(String reqId) { this.reqId = reqId; }
    public double getCpm() { return cpm; }
    public void setCpm(double cpm) { this.cpm = cpm; }
    public String getPrimeRit() { return primeRit; }
    public void setPrimeRit(String primeRit) { this.primeRit = primeRit; }
    public double getCjValue() { return cjValue; }
    public void setCjValue(double cjValue) { this.cjValue = cjValue; }
    public String getScenario() { return scenario; }
    public void setScenario(String scenario) { this.scenario = scenario; }
    public BidInfo getBidInfo() { return bidInfo; }
    public void setBidInfo(BidInfo bidInfo) { this.bidInfo = bidInfo; }
}
