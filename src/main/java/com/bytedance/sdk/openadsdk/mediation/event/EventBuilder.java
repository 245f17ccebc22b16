/*
 * Collects the fields of one mediation analytics event through chained setters, then turns them
 * into a flat JSON object and hands it to the upload queue. fillParams copies values from the
 * mediation request, the per-network request and the ad response, in that order, so later sources
 * overwrite earlier ones. buildEventJson decides per event type which optional keys to emit. It
 * merges the free-form extras and adds global settings, network state and time. report builds the
 * JSON on the calling thread and submits an EventLogTask to EventUploader. The type must be set
 * before fillParams and before building, because both branch on it.
 */
package com.bytedance.sdk.openadsdk.mediation.event;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.core.model.AdResponseInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.AdnRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.core.model.MediationRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.core.settings.ConfigState;
import com.bytedance.sdk.openadsdk.mediation.core.settings.SettingsManager;
import com.bytedance.sdk.openadsdk.mediation.log.task.BaseLogTask;
import com.bytedance.sdk.openadsdk.mediation.log.task.EventLogTask;
import com.bytedance.sdk.openadsdk.mediation.runtime.AppConfig;
import com.bytedance.sdk.openadsdk.mediation.runtime.MediationGlobal;
import com.bytedance.sdk.openadsdk.mediation.runtime.bid.BidInfo;
import com.bytedance.sdk.openadsdk.mediation.runtime.grouping.GroupingParams;
import com.bytedance.sdk.openadsdk.mediation.storage.prefs.PrefsManager;
import com.bytedance.sdk.openadsdk.mediation.util.AppInfo;
import com.bytedance.sdk.openadsdk.mediation.util.CommonErrorReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashUtilV2;

/**
 * Instances are mutable and have no synchronization; create returns a fresh empty builder whose
 * sentinel fields (-1) mark values as unset.
 */
public class EventBuilder {

            /**
             * Selects which optional keys buildEventJson writes and which waterfall stats
             * fillParams adds; every check compares it by exact string except the req_id check,
             * which ignores case.
             */
            public String type;
            protected String linkId;
            protected String adnName;
            protected String ritCpm;
            protected String mediationRit;
            protected String adSdkVersion;
            protected String estBiddingPrice;
            protected String creativeId;
            protected String reqId;
            protected String primeRit;
            public String cjValue;
            /**
             * userValue, userValueId and userValueVersion are emitted only when this flag is true
             * and the type is one of the mediation_* or media_* kinds in buildEventJson's
             * event_extra branch.
             */
            public boolean userValueEnabled;
            public String userValue;
            public String userValueId;
            public String userValueVersion;
            public String errorMsg;
            public int errorCode;
            /**
             * showSort, loadSort and reqBiddingType are held as strings so that null can mean not
             * set; their int setters convert with String.valueOf, e.g. 2 becomes "2".
             */
            protected String showSort;
            protected String loadSort;
            protected String version;
            protected String exchangeRate;
            protected String reqBiddingType;
            protected int adTypeCode;
            /**
             * -1 means unset; only sdk_init and sdk_init_end events use a set value, all other
             * types are stamped with the build time.
             */
            private long timestamp = -1;
            protected int ritCpmSource;
            protected long waterfallId;
            /**
             * Written out as a string under event_extra. buildEventJson creates it when null for
             * the mediation and media types and adds keys to it in place, so an object passed to
             * setEventExtra is changed.
             */
            public JSONObject eventExtra;
            /**
             * Emitted only for the types listed in buildEventJson's duration check.
             */
            protected long duration;

            /**
             * -1 is the unset sentinel for result and statusCode; buildEventJson omits either key
             * while it holds -1, so a real value of -1 is never reported.
             */
            protected int result = -1;
            protected int statusCode = -1;

            /**
             * Copied into the event JSON after the standard fields, so an extra with the same key
             * as one of them replaces it. Keys written after the loop (event_extra, app_version,
             * conn_type, conn_status, timestamp, mediation_sdk_version) replace an extra of the
             * same name.
             */
            protected Map<String, Object> extras = new HashMap<>();

    public EventBuilder setRitCpm(String cpm) {
                this.ritCpm = cpm;
                return this;
            }

    public EventBuilder setExchangeRate(String rate) {
                this.exchangeRate = rate;
                return this;
            }

    public void setUserValueId(String id) {
                this.userValueId = id;
            }

    public void setUserValueVersion(String version) {
                this.userValueVersion = version;
            }

    public void setUserValue(String userValue) {
                this.userValue = userValue;
            }

    public void setUserValueEnabled(boolean enabled) {
                this.userValueEnabled = enabled;
            }

    public EventBuilder setAdType(int adType) {
                this.adTypeCode = adType;
                return this;
            }

    public EventBuilder setMediationRit(String msdkRit) {
                this.mediationRit = msdkRit;
                return this;
            }

    public EventBuilder setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
                return this;
            }

    public EventBuilder setErrorCode(int errorCode) {
                this.errorCode = errorCode;
                return this;
            }

    public EventBuilder setStatusCode(int statusCode) {
                this.statusCode = statusCode;
                return this;
            }

    public EventBuilder setShowSort(int showSort) {
                this.showSort = String.valueOf(showSort);
                return this;
            }

    public EventBuilder setLoadSort(int loadSort) {
                this.loadSort = String.valueOf(loadSort);
                return this;
            }

    public EventBuilder setAdnName(String adnName) {
                this.adnName = adnName;
                return this;
            }

    public EventBuilder setEstBiddingPrice(String estBiddingPrice) {
                this.estBiddingPrice = estBiddingPrice;
                return this;
            }

    public EventBuilder setAdSdkVersion(String adSdkVersion) {
                this.adSdkVersion = adSdkVersion;
                return this;
            }

    public EventBuilder setLinkId(String linkId) {
                this.linkId = linkId;
                return this;
            }

    public EventBuilder setDuration(long duration) {
                this.duration = duration;
                return this;
            }

    public EventBuilder setWaterfallId(long waterfallId) {
                this.waterfallId = waterfallId;
                return this;
            }

    public EventBuilder setResult(int result) {
                this.result = result;
                return this;
            }

    public EventBuilder setType(String type) {
                this.type = type;
                return this;
            }

    public EventBuilder setPrimeRit(String primeRit) {
                this.primeRit = primeRit;
                return this;
            }

    /**
     * Drops entries with an empty or null key or a null value without error, so a null from a
     * later source in fillParams never erases an extra set earlier.
     */
    public EventBuilder putExtra(String key, Object value) {
                if (!TextUtils.isEmpty(key) && value != null) {
                    this.extras.put(key, value);
                }
                return this;
            }

    /**
     * Copies entries without the per-entry checks putExtra does; buildEventJson skips empty keys
     * and null values when writing, so such entries never reach the JSON.
     */
    public EventBuilder putAllExtras(Map<String, Object> extras) {
                if (extras != null && extras.size() > 0){
                    this.extras.putAll(extras);
                }
                return this;
            }

    public EventBuilder setVersion(String version) {
                this.version = version;
                return this;
            }

    public EventBuilder setReqBiddingType(int reqBiddingType) {
                this.reqBiddingType = String.valueOf(reqBiddingType);
                return this;
            }

    public EventBuilder setCjValue(String value) {
                this.cjValue = value;
                return this;
            }

    public EventBuilder setReqId(String reqId) {
                this.reqId = reqId;
                return this;
            }

    /**
     * Only read for sdk_init and sdk_init_end; e.g. setTimestamp(1000) on a media_show event is
     * ignored and the build time is used instead.
     */
    public EventBuilder setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                return this;
            }

    public long getTimestamp() {
                return timestamp;
            }

    public EventBuilder setRitCpmSource(int ritCpmSource) {
                this.ritCpmSource = ritCpmSource;
                return this;
            }

    public EventBuilder setEventExtra(JSONObject eventExtra) {
                this.eventExtra = eventExtra;
                return this;
            }

    /**
     * Each of the three sources is optional and skipped when null. Setters overwrite, so linkId
     * from the network request replaces the mediation one, and adSdkVersion, primeRit and ritCpm
     * from the response replace both. Extras put later replace earlier ones only when the new
     * value is non-null. transparentParams is changed in place with waterfall stats and ad_extra,
     * and type must already be set for those branches to match.
     */
    public EventBuilder fillParams(MediationRequestInfo msdkRequestInfoBean, AdnRequestInfo adnRequestInfoBean, AdResponseInfo adResponseInfoBean, JSONObject transparentParams) {
                if (msdkRequestInfoBean != null) {
                    EventBuilder builder = this.setPrimeRit(msdkRequestInfoBean.getPrimeRit())
                            .setLinkId(msdkRequestInfoBean.getLinkId())
                            .setVersion(msdkRequestInfoBean.getWaterfallConfig().getVersion())
                            .setWaterfallId(msdkRequestInfoBean.getWaterfallConfig().getWaterfallId())
                            .setAdType(msdkRequestInfoBean.getAdType())
                            .putExtra("if_test", msdkRequestInfoBean.getIfTest())
                            .putExtra("segment_id", msdkRequestInfoBean.getWaterfallConfig().getSegmentId())
                            .putExtra("segment_version", msdkRequestInfoBean.getWaterfallConfig().getSegmentVersion())
                            .putExtra("waterfall_extra", msdkRequestInfoBean.getWaterfallConfig().getWaterfallExtra())
                            .putExtra("transparent_params", com.bytedance.sdk.openadsdk.mediation.core.settings.SettingsManager.getInstance().getAppSettings().getTransparentParams())
                            .putExtra("primerit_req_type", msdkRequestInfoBean.getPrimeRitReqType())
                            .putExtra("req_type", msdkRequestInfoBean.getWaterfallConfig().getReqType())
                            .putExtra("parallel_type", msdkRequestInfoBean.getWaterfallConfig().getParallelType())
                            .putExtra("req_parallel_num", msdkRequestInfoBean.getWaterfallConfig().getReqParallelNum())
                            .putExtra("server_bidding_extra", msdkRequestInfoBean.getServerBiddingExtra())
                            .putExtra("waterfall_abtest", msdkRequestInfoBean.getWaterfallConfig().getWaterfallAbtest())
                            .putExtra("mediationrit_req_type", msdkRequestInfoBean.getMediationRitReqType())
                            .putExtra("if_test", msdkRequestInfoBean.getIfTest());
                    // The bid floor is emitted only when positive; 0 or a negative value is
                    // treated as none.
                    double thBidfloor = msdkRequestInfoBean.getWaterfallConfig().getBidFloor();
                    if (thBidfloor > 0) {
                        builder.putExtra("waterfall_bidfloor",thBidfloor);
                    }

                    if(!TextUtils.isEmpty(msdkRequestInfoBean.getScenario())) {
                        builder.putExtra("scenario", msdkRequestInfoBean.getScenario());
                    }

                            // A null transparentParams is replaced by a local object so the puts
                            // below can run; that object is then only used again by the ad_extra
                            // step further down.
                            if (transparentParams == null) {
                                transparentParams = new JSONObject();
                            }
                            try {
                                // Stats are added only when the waterfall config asks for them:
                                // mediation-level types get average eCPM, rule id, max and min,
                                // while media-level types get only the first two.
                                if ( msdkRequestInfoBean.getWaterfallConfig().isReportWaterfallStats()) {
                                    if ("mediation_request".equals(type) || "mediation_fill".equals(type) || "mediation_request_end".equals(type) || "total_load_fail".equals(type)) {
                                        transparentParams.put("waterfall_avg_ecpm", msdkRequestInfoBean.getWaterfallAvgEcpm());
                                        transparentParams.put("waterfall_rule_id", msdkRequestInfoBean.getWaterfallConfig().getRuleId());
                                        transparentParams.put("waterfall_max", msdkRequestInfoBean.getWaterfallConfig().getWaterfallMax());
                                        transparentParams.put("waterfall_min", msdkRequestInfoBean.getWaterfallConfig().getWaterfallMin());
                                    } else if ("media_request".equals(type) || "media_fill".equals(type) || "media_fill_fail".equals(type)
                                            || "media_will_show".equals(type) || "media_show".equals(type) || "media_show_listen".equals(type) || "media_click_listen".equals(type)
                                            || "media_show_fail".equals(type) || "media_show_fail_listen".equals(type)) {
                                        transparentParams.put("waterfall_avg_ecpm", msdkRequestInfoBean.getWaterfallAvgEcpm());
                                        transparentParams.put("waterfall_rule_id", msdkRequestInfoBean.getWaterfallConfig().getRuleId());
                                    }
                                }
                            } catch (JSONException e) {
                                //ignore
                            }
                }
                // origin_type is always 0 for events filled from a network request. adSdkVersion
                // here is looked up in AdapterManager by network name and is overwritten if a
                // response is also given.
                if (adnRequestInfoBean != null) {
                    this.setAdnName(adnRequestInfoBean.getAdnName())
                            .setMediationRit(adnRequestInfoBean.getMediationRit())
                            .setLinkId(adnRequestInfoBean.getLinkId())
                            .setShowSort(adnRequestInfoBean.getShowSort())
                            .setReqBiddingType(adnRequestInfoBean.getReqBiddingType())
                            .setRitCpm(adnRequestInfoBean.getRitCpm())
                            .setEstBiddingPrice(adnRequestInfoBean.getEstBiddingPrice())
                            .setExchangeRate(adnRequestInfoBean.getExchangeRate())
                            .putExtra("waterfall_abtest", adnRequestInfoBean.getWaterfallAbtest())
                            .putExtra("origin_type", 0)
                            .putExtra("sub_adtype", adnRequestInfoBean.getSubAdType())
                            .setAdSdkVersion(com.bytedance.sdk.openadsdk.mediation.core.adapter.manager.AdapterManager.getInstance().getSdkVersion(adnRequestInfoBean.getAdnName()));

                    // As with the waterfall floor, only a positive rit floor is emitted.
                    if (adnRequestInfoBean.getBidFloor() > 0) {
                        this.putExtra("rit_bidfloor", adnRequestInfoBean.getBidFloor());
                    }
                }
                // cpm and cjValue are turned into strings, e.g. a cpm of 1.5 becomes "1.5". The
                // response's adapter info and network request are dereferenced without checks, so
                // both must be present.
                if (adResponseInfoBean != null) {
                    this.setAdSdkVersion(adResponseInfoBean.getAdapterInfo().getSdkVersion())
                            .setReqId(adResponseInfoBean.getReqId())
                            .setRitCpm(String.valueOf(adResponseInfoBean.getCpm()))
                            .setPrimeRit(adResponseInfoBean.getPrimeRit())
                            .setCjValue(String.valueOf(adResponseInfoBean.getCjValue()))
                            .putExtra("sub_adtype", adResponseInfoBean.getAdnRequestInfo().getSubAdType())
                            .putExtra("scenario", adResponseInfoBean.getScenario());

                    // Bid info is optional. pricing_type is put when non-null, m_aid only when
                    // non-empty, and ad_extra goes into transparentParams rather than into the
                    // extras.
                    BidInfo adResponse = adResponseInfoBean.getBidInfo();
                    if (adResponse != null) {
                        String m_aid = adResponse.getMAid();
                        String ad_extra = adResponse.getAdExtra();
                        this.putExtra("pricing_type", adResponse.getPricingType());
                        if(!TextUtils.isEmpty(m_aid)) {
                            this.putExtra("m_aid",m_aid);
                        }
                        if (!TextUtils.isEmpty(ad_extra) && transparentParams != null) {
                            try {
                                transparentParams.putOpt("ad_extra", ad_extra);
                            } catch (JSONException e) {
                                // ignored
                            }
                        }

                        // Win and loss callbacks are attached only to bidding_win_event, which
                        // again needs the type set before this call.
                        if (TextUtils.equals(this.type, "bidding_win_event")) {
                            if (!TextUtils.isEmpty(adResponse.getWinCallback())) {
                                this.putExtra("win_callback", adResponse.getWinCallback());
                            }
                            if (!TextUtils.isEmpty(adResponse.getFailCallback())) {
                                this.putExtra("fail_callback", adResponse.getFailCallback());
                            }
                        }
                    }
                }

                // client_req_id starts from the mediation link id plus "_" and appends the
                // mediation rit, taken from the network request if given, otherwise from the
                // response's network request. E.g. link id "L1" and rit "900" give prefix "L1_"
                // with "900" appended through HashUtilV2. Without a mediation request, no id is
                // set.
                if (msdkRequestInfoBean != null) {
                    String prefix = new StringBuilder().append(msdkRequestInfoBean.getLinkId()).append("_").toString();
                    if (adnRequestInfoBean != null) {
                        String unique_id = HashUtilV2.builderOf(prefix).append(adnRequestInfoBean.getMediationRit()).toString();
                        this.putExtra("client_req_id", unique_id);
                    } else if (adResponseInfoBean != null) {
                        String unique_id = HashUtilV2.builderOf(prefix).append(adResponseInfoBean.getAdnRequestInfo().getMediationRit()).toString();
                        this.putExtra("client_req_id", unique_id);
                    }
                }

                return this;
            }

    /**
     * Builds the JSON on the caller's thread, wraps it in an EventRequest and queues an
     * EventLogTask with priority 3 and channel 2. Unlike EventReporter.sendEvent, it does no
     * enabled or initialized check and adds no event_id.
     */
    public void report(Context context) {
                EventRequest eventRequest = EventRequest.create(context, this, buildEventJson(context));
                BaseLogTask instance = new EventLogTask(eventRequest.id, eventRequest);
                instance.setPriority((byte) 3);
                instance.setChannel((byte) 2);
                com.bytedance.sdk.openadsdk.mediation.event.upload.EventUploader.submit(instance);
            }

    public static EventBuilder create() {
                return new EventBuilder();
            }

    /**
     * Any Throwable stops further keys from being written; the partial object built so far is
     * still returned after the error is reported.
     */
    JSONObject buildEventJson(Context context) {
                JSONObject buildJson = new JSONObject();
                try {
                    // putOpt skips null values, so unset string fields are simply absent. Int
                    // fields such as adtype and error_code are always written, as 0 when never
                    // set.
                    buildJson.putOpt("type", this.type);
                    buildJson.putOpt("link_id", this.linkId);
                    buildJson.putOpt("adn_name", this.adnName);
                    buildJson.putOpt("ad_sdk_version", this.adSdkVersion);
                    buildJson.putOpt("rit_cpm", this.ritCpm);
                    buildJson.putOpt("mediation_rit", this.mediationRit);
                    buildJson.putOpt("adtype", this.adTypeCode);
                    buildJson.putOpt("error_msg", this.errorMsg);
                    buildJson.putOpt("error_code", this.errorCode);
                    buildJson.putOpt("creative_id", this.creativeId);
                    buildJson.putOpt("exchange_rate", this.exchangeRate);
                    buildJson.putOpt("msdk_session_id", EventRequest.sessionId);


                    // With settings enabled, muid and app_abtest come from the app settings,
                    // otherwise from MediationGlobal; put with a null muid leaves the key absent.
                    if (SettingsManager.getInstance().isSettingsEnabled()) {
                        buildJson.put("muid", SettingsManager.getInstance().getAppSettings().getMuid());
                        String appAbtest = SettingsManager.getInstance().getAppSettings().getAppAbtest();
                        if (appAbtest != null) {
                            buildJson.putOpt("app_abtest", appAbtest);
                        }
                    } else {
                        buildJson.put("muid", MediationGlobal.getInstance().getMuid());
                        if (MediationGlobal.getInstance().getAppAbtest() != null) {
                            buildJson.putOpt("app_abtest", MediationGlobal.getInstance().getAppAbtest());
                        }
                    }

                    // Keys whose sentinel or null value means unset are written only once set.
                    if (result != -1) {
                        buildJson.putOpt("result", result);
                    }
                    if (statusCode != -1) {
                        buildJson.putOpt("status_code", statusCode);
                    }
                    if (showSort != null) {
                        buildJson.putOpt("show_sort", showSort);
                    }
                    if (loadSort != null) {
                        buildJson.putOpt("load_sort", loadSort);
                    }
                    if (reqBiddingType != null) {
                        buildJson.putOpt("req_bidding_type", reqBiddingType);
                    }
                    buildJson.putOpt("prime_rit", primeRit);

                    // duration is sent only for these load, fill, config, init and token types;
                    // other types omit it even when it was set.
                    if ("media_fill_fail".equals(type) || "media_fill".equals(type)
                            || "bidding_adm_load".equals(type) || "bidding_adm_load_fail".equals(type)
                            || "mediation_fill".equals(type) || "mediation_request_end".equals(type)
                            || "mediation_video_cached".equals(type)||  "get_config_final".equals(type)
                            || "sdk_init_end".equals(type) || "sdk_backstage".equals(type)
                            || "return_bidding_result".equals(type) || "total_load_fail".equals(type)
                            || "get_adn_token".equals(type) || "synchronized_get_ad".equals(type)) {
                        buildJson.putOpt("duration", duration);
                    }

                    // For mediation and media lifecycle types, event_extra always carries
                    // config_source, est_bidding_price and rit_cpm_source.
                    if ("mediation_request".equals(type) || "mediation_fill".equals(type)
                            || "mediation_request_end".equals(type) || "total_load_fail".equals(type)
                            || "media_request".equals(type) || "media_fill".equals(type)
                            || "media_fill_fail".equals(type)
                            || "media_will_show".equals(type)
                            || "media_show".equals(type)
                            || "media_show_listen".equals(type)
                            || "media_click_listen".equals(type)
                            || "media_show_fail".equals(type)
                            || "media_show_fail_listen".equals(type)) {
                        if (eventExtra == null) {
                            eventExtra = new JSONObject();
                        }

                        if(SettingsManager.getInstance().isSettingsEnabled()){
                            eventExtra.putOpt("config_source", ConfigState.getInstance().getConfigSource());
                        }else{
                            // Without settings, config_source is 0 while no config is loaded, 1
                            // when the stored is_config_from_assert flag is true, and 2 otherwise.
                            eventExtra.putOpt("config_source", MediationGlobal.getInstance().isConfigLoaded() ? (PrefsManager.getInstance().getConfigPrefs().getBoolean("is_config_from_assert") ? 1 : 2) : 0);
                        }
                        if (userValueEnabled) {
                            buildJson.putOpt("user_value", userValue);
                            buildJson.putOpt("user_value_id", userValueId);
                            buildJson.putOpt("user_value_version",userValueVersion);
                        }

                        // put with a null estBiddingPrice leaves that key out, while
                        // rit_cpm_source defaults to 0 when never set.
                        eventExtra.put("est_bidding_price", estBiddingPrice);
                        eventExtra.put("rit_cpm_source", ritCpmSource);
                    }

                    // For these types the grouping params are always attached. The user-defined
                    // ones are attached as a JSON string; put with null makes that key absent
                    // rather than a JSON null.
                    if ("media_request".equals(type) || "media_fill".equals(type)
                            || "media_fill_fail".equals(type)
                            || "get_bidding_adm_to_adn".equals(type)
                            || "bidding_adm_load".equals(type) || "bidding_adm_load_fail".equals(type)
                            || "bidding_win_event".equals(type)
                            || "media_show_is_ready".equals(type)
                            || "media_will_show".equals(type)
                            || "media_show".equals(type)
                            || "media_show_fail".equals(type)
                            || "media_show_listen".equals(type)
                            || "media_show_fail_listen".equals(type)
                            || "media_click_listen".equals(type)
                            || "sdk_init".equals(type)
                            || "sdk_init_end".equals(type)
                            || "get_config_start".equals(type)
                            || "get_config_final".equals(type)
                            || "mediation_request".equals(type)
                            ||"mediation_fill".equals(type)
                            ||"mediation_request_end".equals(type)
                            ||"total_load_fail".equals(type)
                            ) {
                        buildJson.put("grouping_params", GroupingParams.getGroupingParams());
                        JSONObject userGroupingJson = GroupingParams.getUserDefinedGroupingParams();
                        if (userGroupingJson != null) {
                            buildJson.put("user_defined_grouping_params", userGroupingJson.toString());
                        } else {
                            buildJson.put("user_defined_grouping_params", null);
                        }
                    }

                    // When no response req id was set, req_id falls back to link id and mediation
                    // rit joined by "_", e.g. "L1_900". total_load_fail and adapter_request_fail,
                    // matched ignoring case, never carry req_id.
                    if (!"total_load_fail".equalsIgnoreCase(type)
                            && !"adapter_request_fail".equalsIgnoreCase(type)) {
                        buildJson.putOpt("req_id", TextUtils.isEmpty(reqId) ? linkId + "_" + mediationRit : reqId);
                    }

                    if(SettingsManager.getInstance().isSettingsEnabled()){
                        buildJson.putOpt("country", SettingsManager.getInstance().getAppSettings().getCountry());
                    }else{
                        buildJson.putOpt("country", com.bytedance.sdk.openadsdk.mediation.runtime.MediationGlobal.getInstance().getCountry());
                    }

                    buildJson.putOpt("app_id", AppConfig.getInstance().getAppId());

                    // A waterfall id of 0 and an empty version are treated as unset.
                    if (waterfallId != 0) {
                        buildJson.putOpt("waterfall_id", waterfallId);
                    }
                    if (!TextUtils.isEmpty(version)){
                        buildJson.putOpt("version" ,version);
                    }

                    // The loop checks every entry again because putAllExtras may have stored empty
                    // keys or null values.
                    if (this.extras != null && !this.extras.isEmpty()) {
                        Iterator<String> iterator = this.extras.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            Object value = this.extras.get(key);
                            if (TextUtils.isEmpty(key) || value == null)
                                continue;
                            buildJson.putOpt(key, value);
                        }
                    }

                    // Sent as a serialized string rather than a nested object, and left out when
                    // null.
                    buildJson.putOpt("event_extra", eventExtra != null ? eventExtra.toString() : null);

                    buildJson.putOpt("app_version", AppInfo.getAppVersion());
                    buildJson.putOpt("conn_type", NetworkStatus.getConnType(context));
                    buildJson.putOpt("conn_status", NetworkStatus.isConnected(context) ? 1 : 0);

                    // Only the init events may carry a caller-supplied time, so that the recorded
                    // moment of initialization survives a delayed build.
                    if ("sdk_init".equals(type) || "sdk_init_end".equals(type)) {
                        if (getTimestamp() != -1) {
                            buildJson.putOpt("timestamp", getTimestamp());
                        } else {
                            buildJson.putOpt("timestamp", System.currentTimeMillis());
                        }
                    } else {
                        buildJson.putOpt("timestamp", System.currentTimeMillis());
                    }

                    buildJson.putOpt("mediation_sdk_version", "6.5.7.9");
                } catch (Throwable e) {
                    // Recovery: if event_extra was already written, the error text is added to it.
                    // A separate report carrying this event's event_id extra (set by
                    // EventReporter.sendEvent) goes through CommonErrorReporter. Failures here are
                    // swallowed, so building never throws.
                    try {
                        String oldExtra = buildJson.optString("event_extra");
                        if (!TextUtils.isEmpty(oldExtra)) {
                            JSONObject eventJson = new JSONObject(oldExtra);
                            eventJson.putOpt("err_msg_comm", e.toString());
                            buildJson.putOpt("event_extra", eventJson.toString());
                        }
                        JSONObject errorJson = new JSONObject();
                        errorJson.putOpt("comm_eventId", extras.get("event_id"));
                        errorJson.putOpt("err_msg_comm", e.toString());
                        CommonErrorReporter.report(errorJson);
                    } catch (Throwable t) {
                        // ignored
                    }
                }

                return buildJson;
            }
}
