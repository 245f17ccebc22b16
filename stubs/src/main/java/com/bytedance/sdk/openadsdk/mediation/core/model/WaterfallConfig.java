// Stand-in for the Pangle mediation SDK (not served by any registry): the waterfall a mediation
// request follows, as its config delivered it.
package com.bytedance.sdk.openadsdk.mediation.core.model;

public class WaterfallConfig {
    private String version;
    private long waterfallId;
    private String segmentId;
    private String segmentVersion;
    private String waterfallExtra;
    private int reqType;
    private int parallelType;
    private int reqParallelNum;
    private String waterfallAbtest;
    private double bidFloor;
    private boolean reportWaterfallStats;
    private String ruleId;
    private double waterfallMax;
    private double waterfallMin;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public long getWaterfallId() { return waterfallId; }
    public void setWaterfallId(long waterfallId) { this.waterfallId = waterfallId; }
    public String getSegmentId() { return segmentId; }
    public void setSegmentId(String segmentId) { this.segmentId = segmentId; }
    public String getSegmentVersion() { return segmentVersion; }
    public void setSegmentVersion(String segmentVersion) { this.segmentVersion = segmentVersion; }
    public String getWaterfallExtra() { return waterfallExtra; }
    public void setWaterfallExtra(String waterfallExtra) { this.waterfallExtra = waterfallExtra; }
    public int getReqType() { return reqType; }
    public void setReqType(int reqType) { this.reqType = reqType; }
    public int getParallelType() { return parallelType; }
    public void setParallelType(int parallelType) { this.parallelType = parallelType; }
    public int getReqParallelNum() { return reqParallelNum; }
    public void setReqParallelNum(int reqParallelNum) { this.reqParallelNum = reqParallelNum; }
    public String getWaterfallAbtest() { return waterfallAbtest; }
    public void setWaterfallAbtest(String waterfallAbtest) { this.waterfallAbtest = waterfallAbtest; }
    public double getBidFloor() { return bidFloor; }
    public void setBidFloor(double bidFloor) { this.bidFloor = bidFloor; }
    public boolean isReportWaterfallStats() { return reportWaterfallStats; }
    public void setReportWaterfallStats(boolean reportWaterfallStats) { this.reportWaterfallStats = reportWaterfallStats; }
    public String getRuleId() { return ruleId; }
    public void setRuleId(String ruleId) { this.ruleId = ruleId; }
    public double getWaterfallMax() { return waterfallMax; }
    public void setWaterfallMax(double waterfallMax) { this.waterfallMax = waterfallMax; }
    public double getWaterfallMin() { return waterfallMin; }
    public void setWaterfallMin(double waterfallMin) { this.waterfallMin = waterfallMin; }
}
