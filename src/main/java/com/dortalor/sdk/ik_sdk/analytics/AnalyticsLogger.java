/*
 * Builds Android Bundles from event parameters and sends them down one of two paths. logBundle
 * drops the FCM token and topic events unless SdkConfig.enableFcmTracking is set, while
 * logEventDirect has no such filter. Both forward the Bundle to RemoteConfigBuses.stateBus when
 * SdkInitializer.appContext is set, then write a tracking log line whose text comes from a lambda.
 * The pair-based entry points add "status_internet" from AdConfig, trim keys and split long string
 * values across numbered keys. Adjust purchase reporting and FCM token publishing sit alongside
 * these paths, and most methods swallow their own failures so callers carry on.
 */
package com.dortalor.sdk.ik_sdk.analytics;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustPurchaseVerificationResult;
import com.dortalor.sdk.ik_sdk.ads.SdkConfig;
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigBuses;
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry;
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer;
import com.dortalor.sdk.ik_sdk.startup2.AdConfig;
import com.dortalor.sdk.ik_sdk.startup2.AdTypeMapper;
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class AnalyticsLogger {
    public static void logEvent(String eventName, Pair... params) {
        try {
            Bundle bundle = new Bundle();
            // Written before the params, so a param with this key replaces it.
            bundle.putString("status_internet", AdConfig.networkConnected ? "yes" : "no");
            int length = params.length;
            int i = 0;
            while (i < length) {
                Pair pair = params[i];
                Object second = pair.getSecond();
                Object first = pair.getFirst();
                // A Float is stored as a float; any other Number, such as an Integer or Long, is
                // stored as a double.
                if (second instanceof Number) {
                    if (second instanceof Float) {
                        bundle.putFloat(StringsKt.trim((CharSequence) (String) first).toString(), ((Number) second).floatValue());
                    } else {
                        bundle.putDouble(StringsKt.trim((CharSequence) (String) first).toString(), ((Number) second).doubleValue());
                    }
                } else {
                    // A null value throws here; the exception is caught below, printed, and the
                    // whole event is skipped.
                    String valueStr = second.toString();
                    ArrayList arrayList = new ArrayList();
                    // Values longer than 99 chars are split into numbered keys
                    Iterable nSplit;
                    // Long values lose all whitespace and are cut into 99-character chunks stored
                    // under key, key1, key2 and so on; e.g. a 250-character value without spaces
                    // gives 99, 99 and 52 characters under "k", "k1" and "k2".
                    if (valueStr.length() > 99) {
                        StringBuilder builder = new StringBuilder();
                        for (int c = 0; c < valueStr.length(); c++) {
                            char charAt = valueStr.charAt(c);
                            if (!CharsKt.isWhitespace(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        nSplit = new ArrayList<>(StringsKt.chunked(builder.toString(), 99));
                    } else {
                        nSplit = CollectionsKt.listOf(valueStr);
                    }
                    int i2 = 0;
                    for (Object obj : nSplit) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (i2 == 0) {
                            arrayList.add(new Pair(StringsKt.trim((CharSequence) (String) first).toString(), (String) obj));
                        } else {
                            arrayList.add(new Pair(StringsKt.trim((CharSequence) (String) first).toString() + i2, (String) obj));
                        }
                        i2 = i3;
                    }
                    // If the stripped value fits in one chunk or is empty, the original value,
                    // whitespace included, is stored under the plain key instead.
                    if (arrayList.size() <= 1) {
                        bundle.putString(StringsKt.trim((CharSequence) (String) first).toString(), valueStr);
                    } else {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Pair pair2 = (Pair) it.next();
                            bundle.putString(StringsKt.trim((CharSequence) (String) pair2.getFirst()).toString(), (String) pair2.getSecond());
                        }
                    }
                }
                i++;
            }
            // Goes through logBundle, so the FCM name filter applies.
            logBundle(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logBundle(String eventName, Bundle value) {
        // FCM events are only sent when FCM tracking is enabled
        if (SdkConfig.enableFcmTracking || (!Intrinsics.areEqual(eventName, "ik_feature_fcm_track") && !Intrinsics.areEqual(eventName, "ik_sdk_f_token"))) {
            Object objA;
            try {
                // Forwarding to the state bus is skipped while appContext is null, but the log
                // line is still written.
                Context context = SdkInitializer.appContext;
                if (context != null) {
                    RemoteConfigBuses.stateBus.dispatchEvent(context, value, eventName);
                }
                // Level 3 marks a successful dispatch; any Throwable from the bus or the logger is
                // caught here, so the caller never sees it, and a level 6 line is written instead.
                dispatchTrackingEvent("logEvent", 3, () -> logEventMessage(eventName, value));
                objA = Unit.INSTANCE;
            } catch (Throwable th) {
                objA = new Result.Failure(th);
            }
            if (objA instanceof Result.Failure) {
                dispatchTrackingEvent("logEvent Error", 6, () -> logEventErrorMessage(eventName, value));
            }
        }
    }

    /**
     * logEventMessage and logEventErrorMessage build the same text: the event name, a colon, then
     * the Bundle's string form.
     */
    public static final String logEventMessage(String str, Bundle bundle) {
        return str + ": " + bundle;
    }

    public static final String logEventErrorMessage(String str, Bundle bundle) {
        return str + ": " + bundle;
    }

    /**
     * Same steps as logBundle but without the FCM name filter, and it logs through
     * dispatchLazyEvent instead of dispatchTrackingEvent.
     */
    public static void logEventDirect(String eventName, Bundle value) {
        Object objA;
        try {
            Context context = SdkInitializer.appContext;
            if (context != null) {
                RemoteConfigBuses.stateBus.dispatchEvent(context, value, eventName);
            }
            dispatchLazyEvent("logEvent", 3, () -> directEventMessage(eventName, value));
            objA = Unit.INSTANCE;
        } catch (Throwable th) {
            objA = new Result.Failure(th);
        }
        if (objA instanceof Result.Failure) {
            dispatchLazyEvent("logEvent Error", 6, () -> directEventErrorMessage(eventName, value));
        }
    }

    public static final String directEventMessage(String str, Bundle bundle) {
        return str + ": " + bundle;
    }

    public static final String directEventErrorMessage(String str, Bundle bundle) {
        return str + ": " + bundle;
    }

    /**
     * The message lambda is invoked only when this line is built, so the event text is produced
     * only when SdkLog invokes the outer lambda.
     */
    public static final String trackingLogLine(String msg, Function0 message) {
        return msg + ":" + message.invoke();
    }

    public static void dispatchTrackingEvent(String msg, int level, Function0 message) {
        // The flag passed to SdkLog is true only when AdapterRegistry.currentLevel equals "lvSdk"
        // or "lvAm".
        SdkLog.writeLog(level, "_tracking", "TrackingLog", Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvSdk") || Intrinsics.areEqual(AdapterRegistry.currentLevel, "lvAm"), () -> trackingLogLine(msg, message));
    }

    public static void logAdImpression(String eventName, double value, String currencyCode, String adUnitName, String adNetwork, String adPlatform, String subAdFormat, String placement) {
        // These checks run outside the try, so a null event name, platform, format or placement
        // throws to the caller, while failures after this point are swallowed silently.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(adPlatform, "adPlatform");
        Intrinsics.checkNotNullParameter(subAdFormat, "subAdFormat");
        Intrinsics.checkNotNullParameter(placement, "placement");
        try {
            Bundle bundle = new Bundle();
            // Uppercased with the device's default locale, e.g. "admob" becomes "ADMOB".
            String upperCase = adPlatform.toUpperCase(Locale.getDefault());
            bundle.putString("ad_platform", upperCase);
            // A null currency falls back to "USD"; adUnitName and adNetwork are stored even when
            // null.
            if (currencyCode == null) {
                currencyCode = "USD";
            }
            bundle.putString("currency", currencyCode);
            bundle.putDouble("value", value);
            bundle.putString("ad_unit_name", adUnitName);
            bundle.putString("ad_network", adNetwork);
            bundle.putString("sub_ad_format", subAdFormat);
            bundle.putString("ad_format", AdTypeMapper.toAdTypeName(subAdFormat));
            bundle.putString("ad_id", "");
            bundle.putString("placement", placement);
            // Goes through logBundle, so the FCM filter also applies to the chosen event name.
            logBundle(eventName, bundle);
        } catch (Exception unused) {
        }
    }

    public static void dispatchLazyEvent(String msg, int level, Function0 message) {
        // Passes only the level and the lambda to SdkLog.logTracking, with no tag or level flag as
        // in dispatchTrackingEvent.
        SdkLog.logTracking(level, () -> debugLogLine(msg, message));
    }

    public static final String debugLogLine(String msg, Function0 message) {
        return msg + ":" + message.invoke();
    }

    public static void logNativeAdShow(String subAdFormat, String adStatus, String placement, Pair... extras) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("status_internet", AdConfig.networkConnected ? "yes" : "no");
            bundle.putString("sub_ad_format", subAdFormat);
            bundle.putString("ad_format", AdTypeMapper.toAdTypeName(subAdFormat));
            bundle.putString("placement", placement);
            bundle.putString("ad_status", adStatus);
            bundle.putString("ad_action", "show");
            // Extras come after the fixed keys and overwrite matching ones; keys and values must
            // be Strings, or the event is dropped after the exception is printed.
            for (Pair pair : extras) {
                bundle.putString((String) pair.getFirst(), (String) pair.getSecond());
            }
            // Sent under "ad_track_native_latest" rather than "ad_track", and without value
            // splitting.
            logBundle("ad_track_native_latest", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logBundleEvent(String eventName, Bundle params) {
        try {
            // Mutates the caller's Bundle, overwriting any "status_internet" it already holds,
            // then sends it down the unfiltered direct path.
            params.putString("status_internet", AdConfig.networkConnected ? "yes" : "no");
            logEventDirect(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * forceDirect picks logEventDirect, which skips the FCM name filter, over logBundle.
     */
    public static void logEventWithFlag(String eventName, boolean forceDirect, Pair... params) {
        try {
            Bundle bundle = new Bundle();
            // Written before the params, so a param with this key replaces it.
            bundle.putString("status_internet", AdConfig.networkConnected ? "yes" : "no");
            for (Pair pair : params) {
                ArrayList arrayList = new ArrayList();
                Object first = pair.getFirst();
                // Values must be Strings or null; null becomes "unknown", and any other type fails
                // this cast so the event is not sent.
                String str = (String) pair.getSecond();
                if (str == null) {
                    str = "unknown";
                }
                // Values longer than 99 chars are split into numbered keys
                Iterable nSplit;
                // Same split as logEvent: a value over 99 characters has its whitespace removed
                // and is cut into 99-character pieces under key, key1, key2 and so on.
                if (str.length() > 99) {
                    StringBuilder builder = new StringBuilder();
                    for (int c = 0; c < str.length(); c++) {
                        char charAt = str.charAt(c);
                        if (!CharsKt.isWhitespace(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    nSplit = new ArrayList<>(StringsKt.chunked(builder.toString(), 99));
                } else {
                    nSplit = CollectionsKt.listOf(str);
                }
                int i = 0;
                for (Object obj : nSplit) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (i == 0) {
                        arrayList.add(new Pair(StringsKt.trim((CharSequence) (String) first).toString(), (String) obj));
                    } else {
                        arrayList.add(new Pair(StringsKt.trim((CharSequence) (String) first).toString() + i, (String) obj));
                    }
                    i = i2;
                }
                // With a single chunk, the original value is re-read from the pair, null again
                // mapped to "unknown", and stored unstripped under the trimmed key.
                if (arrayList.size() <= 1) {
                    String strTrimText = StringsKt.trim((CharSequence) (String) first).toString();
                    String str2 = (String) pair.getSecond();
                    if (str2 == null) {
                        str2 = "unknown";
                    }
                    bundle.putString(strTrimText, str2);
                } else {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Pair pair2 = (Pair) it.next();
                        bundle.putString(StringsKt.trim((CharSequence) (String) pair2.getFirst()).toString(), (String) pair2.getSecond());
                    }
                }
            }
            if (forceDirect) {
                logEventDirect(eventName, bundle);
            } else {
                logBundle(eventName, bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Verification results are ignored.
    public static final void onPurchaseVerified(AdjustPurchaseVerificationResult verificationResult) {
    }

    public static void trackAdjustPurchase(String eventToken, double revenueMicros, String currency, HashMap params) {
        // A blank token ends the call before anything is sent.
        if (StringsKt.isBlank(eventToken)) {
            return;
        }
        try {
            AdjustEvent adjustEvent = new AdjustEvent(eventToken);
            // Revenue arrives in micros; e.g. 1990000 becomes 1.99 in the given currency.
            adjustEvent.setRevenue(revenueMicros / 1000000.0d, currency);
            // Every entry, including product_id, purchase_token and order_id, is also sent as a
            // partner parameter; keys and values must be Strings or the cast throws and is
            // swallowed.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                adjustEvent.addPartnerParameter((String) entry.getKey(), (String) entry.getValue());
            }
            adjustEvent.setProductId((String) params.get("product_id"));
            adjustEvent.setPurchaseToken((String) params.get("purchase_token"));
            adjustEvent.setOrderId((String) params.get("order_id"));
            // The event is tracked first and then also submitted for Play Store purchase
            // verification, whose result goes to onPurchaseVerified.
            Adjust.trackEvent(adjustEvent);
            Adjust.verifyAndTrackPlayStorePurchase(adjustEvent, AnalyticsLogger::onPurchaseVerified);
            dispatchTrackingEvent("trackingAdjustInAppPurchase", 3, () -> adjustPurchaseMessage(eventToken, params));
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    public static final String adjustPurchaseMessage(String token, HashMap params) {
        return "token=" + token + ",param=" + params;
    }

    public static void logFcmToken(String token) {
        try {
            Bundle bundle = new Bundle();
            // A null token is treated as empty, which counts as blank below.
            String value = token == null ? "" : token;
            // The token is sent in parts of at most 90 chars
            Iterable parts;
            // A blank token yields no parts, so the event is still logged but with an empty
            // Bundle.
            if (StringsKt.isBlank(value)) {
                parts = new ArrayList<>();
            } else {
                Object chunked;
                try {
                    chunked = StringsKt.chunked(value, 90);
                } catch (Throwable th) {
                    chunked = new Result.Failure(th);
                }
                parts = (List) (chunked instanceof Result.Failure ? null : chunked);
                if (parts == null) {
                    parts = new ArrayList<>();
                }
            }
            int i = 0;
            for (Object obj : parts) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Keys are numbered from 1; e.g. a 200-character token gives f_part_1 and f_part_2
                // with 90 characters each and f_part_3 with the last 20.
                bundle.putString("f_part_" + i2, (String) obj);
                i = i2;
            }
            // logBundle drops this event name unless enableFcmTracking is set.
            logBundle("ik_sdk_f_token", bundle);
        } catch (Throwable th) {
            new Result.Failure(th);
        }
        // Runs independently of the block above, so the token message is still sent if logging it
        // failed, and also for a null token.
        try {
            Context context = SdkInitializer.appContext;
            // The token and package name are inserted as they are, so a null token or context puts
            // the text "null" into the JSON; trimIndent removes the shared leading indentation.
            CustomConfigParser.sendMessage(StringsKt.trimIndent("{\n                    \"type\":\"ikn_sdk_fcm_token\",\n                    \"data\":\"" + token
                    + "\",\n                    \"appId\":\"" + (context != null ? context.getPackageName() : null)
                    + "\"\n                    }"));
        } catch (Throwable th2) {
            new Result.Failure(th2);
        }
    }

    public static void logFcmTopic(String topic, String status) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", "topic");
            bundle.putString("tp_name", topic);
            bundle.putString("status", status);
            // logBundle drops this event unless enableFcmTracking is set, as it does for the token
            // event.
            logBundle("ik_feature_fcm_track", bundle);
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    public static void logSdkInitialize(String sdkName, long latency, String status, Integer num, String str) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("sdk_name", sdkName);
            bundle.putString("status", status);
            bundle.putLong("latency", latency);
            // error_code and message are added only when given; latency is stored as a long.
            if (num != null) {
                bundle.putInt("error_code", num.intValue());
            }
            if (str != null) {
                bundle.putString("message", str);
            }
            logBundle("sdk_initialize", bundle);
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }
}
