/*
 * Starts the SDK. init stores the application context and then calls initComponents. That method
 * launches remote-config setup and notification-permission tracking on initScope. On the calling
 * thread it opens the local preferences and initializes the billing preferences. It then launches
 * background init, service start, bootstrap and session tracking on the IO dispatcher. It also
 * exposes the remote-config state flow and builds the startup log and version strings.
 */
package com.dortalor.sdk.ik_sdk.startup;

import android.content.Context;

import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigBuses;
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs;
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlin.Result;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.LogMessageSupplier;
import unnamed.ResourceUtils;
import unnamed.StateFlow;

public abstract class SdkInitializer {

    /**
     * Holds the application context, not the caller's context, so a short-lived context such as an
     * Activity is not kept alive by this static field.
     */
    public static Context appContext;

    public static final CoroutineScope initScope =
            CoroutineScopeKt.CoroutineScope(
                    Dispatchers.getMain().plus(ResourceUtils.getDefaultDispatcher()));

    public static final StateFlow initStateFlow;

    static {
        // Holds the same object as RemoteConfigBuses.flowBus, so collectors of either observe the
        // same state.
        initStateFlow = RemoteConfigBuses.flowBus;
    }

    public static void init(Context context) {
        SdkLog.dispatchLog(
                3,
                "",
                "IKSdk",
                true,
                new LogMessageSupplier(2));
        // Assigned before initComponents runs, so jobs started there can already read appContext.
        appContext = context.getApplicationContext();
        initComponents(context);
    }

    public static void initComponents(Context context) {
        CoroutineScope scope = initScope;
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();

        AdCoroutineRunner cd = new AdCoroutineRunner(new RemoteConfigInitializer(context), null);
        // launch returns without waiting, so this job and the preference setup below may run in
        // either order.
        kotlinx.coroutines.BuildersKt.launch(scope, ResourceUtils.getDefaultDispatcher().plus(coroutineDispatcher), kotlinx.coroutines.CoroutineStart.DEFAULT, cd);

        SharedPrefsWriter prefsInstance = SharedPrefsWriter.instance;
        Context applicationContext = context.getApplicationContext();
        // Open the local SDK preferences once; failures are swallowed.
        if (SharedPrefsWriter.prefs == null) {
            synchronized (prefsInstance) {
                if (SharedPrefsWriter.prefs == null) {
                    // If this throws, prefs stays null and the next initComponents call tries
                    // again.
                    try {
                        SharedPrefsWriter.prefs = applicationContext.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE);
                    } catch (Throwable e) {
                        new Result.Failure(e);
                    }
                }
            }
        }

        BillingPrefs billingPrefs = BillingPrefs.instance;
        Context applicationContext2 = context.getApplicationContext();
        // Runs synchronously on the calling thread before any of the remaining jobs is launched.
        billingPrefs.init(applicationContext2);

        CoroutineScope scope2 = scope;

        AdCoroutineRunner ad = new AdCoroutineRunner(new NotificationPermissionTracker(context), null);
        // Unlike the other jobs, this one is launched without adding the IO dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope2, ResourceUtils.getDefaultDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, ad);

        // The same helper launches all four remaining jobs with the IO dispatcher, and none waits
        // for another.
        AdCoroutineRunner.launch(scope2, coroutineDispatcher, new BackgroundInitializer(context));

        AdCoroutineRunner.launch(scope2, coroutineDispatcher, new ServiceStarter(context));

        AdCoroutineRunner.launch(scope2, coroutineDispatcher, new Bootstrapper());

        AdCoroutineRunner.launch(scope2, coroutineDispatcher, new UserSessionTracker());
    }

    /**
     * Dispatches three log entries, all with the same level and the tag IKSdk. Each message is
     * built lazily by a LogMessageSupplier chosen by its number.
     */
    public static void logStartupMessages() {
        SdkLog.dispatchLog(
                3,
                "",
                "IKSdk",
                true,
                new LogMessageSupplier(3));

        boolean valueOf = true;
        String simpleName = "IKSdk";

        SdkLog.dispatchLog(
                3,
                "",
                simpleName,
                valueOf,
                new LogMessageSupplier(5));
        SdkLog.dispatchLog(
                3,
                "",
                simpleName,
                valueOf,
                new LogMessageSupplier(6));
    }

    public static String getSdkVersion() {
        // Prefixes the fixed version string with an aligned label so it lines up with the other
        // startup lines.
        return " :: Android SDK Version ::           " + "android-sdk-ads:4.4.4-custom_event_ad_value.2";
    }

    public static String getDataSourceVersion() {
        // Uses the same label-then-value layout as getSdkVersion.
        StringBuilder builder = new StringBuilder(" :: SDK Data Source Version ::           ");
        return builder.append("android-translate-release:1.7.6.6").toString();
    }

    public static String getInitLabel() {
        return "init sdk";
    }

    /**
     * Returns its argument unchanged, including null.
     */
    public static String identity(String str) {
        return str;
    }
}
