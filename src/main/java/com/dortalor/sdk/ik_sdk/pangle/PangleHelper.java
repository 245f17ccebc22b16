/*
 * Detects whether the Pangle SDK classes are on the classpath and starts the SDK at most once per
 * process, timing the start and logging its outcome to analytics. Each check runs inside a
 * catch-all and records a failure as a kotlin Result.Failure marker, then reads a Boolean or an
 * exception back out, so missing classes yield false instead of a crash. init relies on
 * isPangleAvailable and hands the asynchronous outcome to PangleInitCallback, which shares the
 * start time. A ResetDelayTask is then launched on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.init.PAGMConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.MapsKt;

import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class PangleHelper {
    /**
     * Set by the first init call, however that call ends. It never returns to false, so later init
     * calls do nothing even if the first one found no key or no SDK.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * These helpers supply the text for the lambdas passed to SdkLog.logDebug.
     */
    public static final String availableMessage() {
        return "Pangle has available";
    }

    public static final String notAvailableMessage() {
        return "Pangle not available";
    }

    public static final String initedMessage() {
        return "Pangle has Init";
    }

    public static final String notInitedMessage() {
        return "Pangle not Init";
    }

    public static final String sdkKeyMessage(String sdkKey) {
        return "PAGSdk Initialization sdkKey = " + sdkKey;
    }

    public static final String errorMessage(Throwable throwable) {
        return "PAGSdk Initialization failed: " + throwable.getMessage();
    }

    public static boolean isPangleAvailable() {
        Object result;

        try {
            // Resolving PAGSdk.class can itself fail when the SDK is absent. That error is a
            // Throwable and lands in the same catch.
            Class.forName(PAGSdk.class.getName());

            SdkLog.logDebug("IKPAGHelper", () -> availableMessage());

            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        if (result instanceof Result.Failure) {
            SdkLog.logDebug("IKPAGHelper", () -> notAvailableMessage());
        }

        Boolean fallback = Boolean.FALSE;
        // TRUE when the class lookup succeeded, FALSE on any failure.
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    // Initializes the Pangle SDK once per process
    public static void init(Context context) {
        // compareAndSet lets exactly one caller through, even when several threads call at once.
        if (initialized.compareAndSet(false, true)) {
            AdNetwork adNetworkId = AdNetwork.AD_PAG;
            final String adNetwork = adNetworkId.getValue();
            // The map is built and read with the same AD_PAG value, so this lookup returns the
            // configured app id.
            String sdkKey = MapsKt.mapOf(new Pair<>(adNetwork, "YOUR_PANGLE_APP_ID")).get(AdNetwork.AD_PAG.getValue());
            if (sdkKey != null && isPangleAvailable()) {
                SdkLog.logDebug("IKPAGHelper", () -> sdkKeyMessage(sdkKey));

                // Taken before PAGMSdk.init and handed to PangleInitCallback, so the synchronous
                // and asynchronous paths measure from the same point.
                long startTime = System.nanoTime();

                Object result;
                try {
                    PAGMSdk.init(
                            context,
                            new PAGMConfig.Builder()
                                    .appId(sdkKey)
                                    .debugLog(true)
                                    .build(),
                            new PangleInitCallback(startTime)
                    );
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }

                // Only a throw from the PAGMSdk.init call itself is handled here; outcomes that
                // arrive later go to PangleInitCallback.
                Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (throwable != null) {
                    // Elapsed milliseconds use integer division, so 2_700_000 ns is reported as 2.
                    AnalyticsLogger.logSdkInitialize(
                            AdNetwork.AD_PAG.getValue(),
                            (System.nanoTime() - startTime) / 1_000_000L,
                            "failure",
                            null,
                            throwable.getMessage()
                    );

                    SdkLog.logDebug("IKPAGHelper", () -> errorMessage(throwable));
                }

                // Launched on a new main-dispatcher scope whether or not init threw.
                AdCoroutineRunner.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> new ResetDelayTask().run(continuation)
                );

                return;
            }
        }
    }

    /**
     * True only for a PAGBannerAd instance. Null, any other object, or a failure of the type check
     * itself all give false.
     */
    public static boolean isBannerAd(Object obj) {
        Object result;
        try {
            result = obj instanceof PAGBannerAd;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return java.util.Objects.equals(result instanceof Result.Failure ? null : result, Boolean.TRUE);
    }


    /**
     * Performs the same class lookup as isPangleAvailable, with different log text. Returns true
     * only if Class.forName completed.
     */
    public static boolean hasPangleSdk() {
        boolean available = false;
        boolean found = false;
        Object result;

        try {
            Class.forName(PAGSdk.class.getName());

            SdkLog.logDebug("IKPAGHelper", () -> initedMessage());

            found = true;
            result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        if (result instanceof Result.Failure) {
            SdkLog.logDebug("IKPAGHelper", () -> notInitedMessage());
        } else {
            available = found;
        }

        return available;
    }
}
