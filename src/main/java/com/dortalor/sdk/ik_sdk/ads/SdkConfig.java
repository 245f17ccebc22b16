/*
 * Holds SDK-wide constants in static final fields, all filled by one static initializer. String
 * settings come from ConfigSource.stringConfig, boolean flags from ConfigSource.flagConfig, and
 * the raw map from ConfigSource.configMap; event names, timeouts and a default first-ad object are
 * fixed in code. A missing string key becomes "" and a missing flag becomes false, except
 * enable_fcm_tracking, which becomes true. The string and boolean values are fixed at class
 * initialization, so later changes in ConfigSource do not reach them.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import java.util.Map;

import unnamed.ConfigSource;

// Static SDK configuration, read from ConfigSource once when the class is loaded.
public abstract class SdkConfig {
    public static final String rsaPublicKey;
    public static final Map configMap;
    public static final String environment;
    public static final String token;
    public static final String tokenPurchase;
    public static final String paidImpressionEvent;
    public static final String paidImpressionCustomEvent;
    public static final String paidImpressionAllEvent;
    public static final long adTimeoutMs;
    public static final long loadTimeoutMs;
    public static final IKSdkFirstAdDto defaultFirstAd;
    public static final boolean enableUserConditions;
    public static final boolean enableMetaFlow;
    public static final boolean enableFcmTracking;
    public static final boolean enableBackup;

    static {
        int i = ConfigSource.initState;
        // This key is fixed in code rather than taken from ConfigSource, so it stays the same
        // under every configuration.
        rsaPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhCrjL53wH8qvN9nW9PXSAJoISZ264JIhXI52wBf9YYZzOtzLv6yBmOybCtBOMARnYir60bl1fNCp3Zh+6ezCt9kjz6c93cB6WzmVYjnoz+Sz4bevgMvBbfJPkgsaUdKmsxSmjW0yuVkwMg97xaRpaOMisPaezvzPi/kMqlMwgP4mlKDTl7SIfmjPLjWsm7cRGux8kFhgdp/BjugiquMEP21jFYGZuKKEdABA+BqWi+3rc/FCrM4i8d/cFES+sEOG25P9d2v+0fWLfa7q2Nhync0opGinfzrI6LPT1K8TCV8AVsHedhumXDDMaRK8N3yi0aOiCBsxbG6nE4lBeZZq6QIDAQAB";
        configMap = ConfigSource.configMap();
        // Each lookup calls stringConfig() again, and an absent or null value falls back to "", so
        // environment, token and tokenPurchase are never null.
        String value = (String) ConfigSource.stringConfig().get("environment");
        environment = value == null ? "" : value;
        String tokenValue = ConfigSource.stringConfig().get("token");
        token = tokenValue == null ? "" : tokenValue;
        String tokenPurchaseValue = (String) ConfigSource.stringConfig().get("token_purchase");
        tokenPurchase = tokenPurchaseValue != null ? tokenPurchaseValue : "";
        // Looked up but not stored.
        String tokenImpressionValue = ConfigSource.stringConfig().get("token_impression");
        paidImpressionEvent = "paid_ad_impression";
        paidImpressionCustomEvent = "paid_ad_impression_custom";
        paidImpressionAllEvent = "paid_ad_impression_all";
        // Both timeouts are 12000 ms, which is 12 seconds.
        adTimeoutMs = 12000L;
        loadTimeoutMs = 12000L;
        // A single instance is built here and shared through the static field. Its positional
        // arguments mix strings, Boolean flags and the long values 12000, 12000, 8000, 8000 and
        // 5000, and their meaning is defined by IKSdkFirstAdDto's constructor.
        defaultFirstAd = new IKSdkFirstAdDto(0, "inter", AdNetwork.AD_MOB.getValue(), "open", Boolean.TRUE, 12000L, 12000L, 8000L, 8000L, 5000L, Boolean.TRUE, null, Boolean.TRUE, null, null);
        Boolean bool = ConfigSource.flagConfig().get("enable_user_conditions");
        // A missing or null enable_user_conditions flag reads as false, and enable_meta_flow below
        // follows the same rule.
        enableUserConditions = bool != null ? bool.booleanValue() : false;
        Boolean bool2 = ConfigSource.flagConfig().get("enable_meta_flow");
        enableMetaFlow = bool2 != null ? bool2.booleanValue() : false;
        // Looked up but not stored.
        Boolean newRevenue = ConfigSource.flagConfig().get("enable_new_rev");
        Boolean value2 = ConfigSource.flagConfig().get("enable_fcm_tracking");
        // Unlike the other flags, a missing enable_fcm_tracking defaults to true, so this setting
        // is on unless the configuration explicitly sets it to false.
        enableFcmTracking = value2 != null ? value2.booleanValue() : true;
        Boolean backup = ConfigSource.flagConfig().get("enable_backup");
        enableBackup = backup != null ? backup.booleanValue() : false;
    }
}
