package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import android.os.Build
import android.telephony.TelephonyManager
import android.view.WindowManager
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale

/**
 * The SDK's gates and device facts: may ads be loaded (no purchase that removes them), must the
 * consent form be requested (UMP), the user's country (the one TopicSync found, else SIM, network,
 * locale), the topic id of this app build, product-id lists of the remote config, and the window
 * flags of the lock-screen activity.
 */
object ConsentChecker {
    private var country: String? = null

    /**
     * Ads may be loaded and shown: the user holds no stored in-app package (IapPackageCache keeps
     * the owned packages under "sdk_iap_package" as a JSON list).
     */
    @JvmStatic
    fun check(): Boolean {
        val packages = BillingPrefs.prefs?.getString("sdk_iap_package", "").orEmpty().trim()
        return packages.isEmpty() || packages == "[]"
    }

    /** A consent request is needed: UMP reports consent as required and not yet given. */
    @JvmStatic
    fun check(context: Context): Boolean =
        UserMessagingPlatform.getConsentInformation(context).consentStatus == ConsentInformation.REQUIRED

    @JvmStatic
    fun networkType(context: Context): SDKNetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return SDKNetworkType.NotConnect
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return SDKNetworkType.NotConnect
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.Wifi
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.Mobile
            else -> SDKNetworkType.Other
        }
    }

    @JvmStatic
    fun setCountry(value: String?) {
        country = value?.takeIf { it.isNotBlank() }
    }

    /** Country code of the user, "" when none is known. */
    @JvmStatic
    fun getCountryCode(context: Context?): String {
        country?.let { return it }
        val tm = runCatching { context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? }.getOrNull()
        return tm?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: tm?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country.orEmpty()
    }

    /** Numbered FCM topic of this app build: its version code (0 when it cannot be read). */
    @JvmStatic
    fun topicId(context: Context): Long = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    }.getOrDefault(0L)

    /** A list of strings held in the remote config under [key] (JSON array or comma-separated). */
    @JvmStatic
    fun getStringList(key: String): List<String> {
        val raw = runCatching { FirebaseRemoteConfig.getInstance().getString(key) }.getOrNull().orEmpty().trim()
        if (raw.isEmpty()) return emptyList()
        val parsed = runCatching { Gson().fromJson(raw, Array<String>::class.java)?.toList() }.getOrNull()
        return (parsed ?: raw.split(",")).map { it.trim() }.filter { it.isNotEmpty() }
    }

    /** Lets the lock-screen activity show over the keyguard and turn the screen on. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
    }
}
