// The seven loads SdkInitializer.initialize starts; no file held their bodies, so each is written
// from its name and the start-up neighbour that does that work.
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** The device's network state (AdConfig.networkType / networkConnected). */
internal suspend fun loadDeviceInfo(context: Context) {
    NetworkTypeLoader().invoke()
    SdkLog.logDebug("SdkInitializer") { "device: ${Build.MANUFACTURER} ${Build.MODEL}, network ${AdConfig.networkType}" }
}

/** A new session id for this process. */
internal suspend fun loadSessionInfo() {
    UuidGenerator().generate()
}

/** The app's version, for the start-up log. */
internal suspend fun loadAppInfo(context: Context) {
    val info = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    SdkLog.logDebug("SdkInitializer") { "app: ${context.packageName} ${info?.versionName}" }
}

/** Whether the SDK's companion debug app is installed (it is bound when it is). */
internal suspend fun loadInstallInfo(context: Context) {
    IdeployProbeCoroutine(context).invokeSuspend()
}

/** The user's country (SIM, network, then locale), kept by ConsentChecker. */
internal suspend fun loadCountryInfo(context: Context) {
    kotlinx.coroutines.coroutineScope { TopicSync(context)(this) }
}

/** Play services' advertising id; without Play services the load fails quietly. */
internal suspend fun loadAdvertisingInfo(context: Context) {
    val info = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()
    SdkLog.logDebug("SdkInitializer") { "ad id limited: ${info?.isLimitAdTrackingEnabled}" }
}

/** The app-wide lifecycle observer (show-on-resume), which must be added on the main thread. */
internal suspend fun loadMainThreadState() {
    ListenerRegisterCoroutine().invokeSuspend()
}
