package com.dortalor.sdk.ik_sdk.remoteconfig

import android.content.Context
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.firebase_common.remoteconfig.ReadRemoteConfigAction
import com.dortalor.sdk.ik_sdk.listener.ConfigFailCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ResourceUtils

/**
 * The SDK's remote-config state: the Firebase Remote Config instance, the values the app reads
 * (Firebase's, or the copy stored by the last fetch while Firebase has none), the fetch time and
 * the fetch listener, and the remote-config log.
 */
object RemoteConfigManager {
    private const val TAG = "IKRemoteConfig"

    @JvmStatic
    val instance: RemoteConfigManager
        get() = this

    /** The Firebase Remote Config instance, or null while Firebase is not set up. */
    @JvmStatic
    val firebaseConfig: FirebaseRemoteConfig?
        get() = SdkInitializer.initStateFlow.credentials.config

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + ResourceUtils.dispatcher())

    /** The values the app last read (buildRemoteConfigValues). */
    val remoteConfigFlow: MutableStateFlow<Map<String, IKRemoteConfigValue>> = MutableStateFlow(emptyMap())

    internal val adConfig: Lazy<IKSdkDbDAO?> get() = lazyOf(SdkDatabase.dao())
    internal val database get() = adConfig

    @JvmField
    var lastFetchTime: Long = 0L

    @JvmField
    var listener: ConfigFailCallback? = null

    @JvmField
    var failCallback: ConfigFailCallback? = null

    @JvmField
    var callbackEnabled: Boolean = true

    @JvmField
    val remoteConfigData: HashMap<String, Any> = HashMap()

    @JvmField
    val dataMutex: Mutex = Mutex()

    /**
     * Every remote-config value: Firebase's where it holds any (fetched, or its defaults), else
     * the copy the last successful fetch stored ("ik_remote_config_data").
     */
    fun getConfigValues(): Map<String, IKRmConfigValue> {
        val firebase = runCatching { firebaseConfig?.all }.getOrNull()
        if (!firebase.isNullOrEmpty()) {
            return firebase.mapValues { IKRmConfigValue(it.value) }
        }
        val stored = ReadRemoteConfigAction()()
        if (stored.isBlank()) return emptyMap()
        val type = object : TypeToken<HashMap<String, IKRmConfigValue>>() {}.type
        return runCatching { Gson().fromJson<HashMap<String, IKRmConfigValue>>(stored, type) }.getOrNull() ?: emptyMap()
    }

    /**
     * The remote config's start: the bundled defaults (R.xml.ik_sdk_config) go into the SDK's
     * config database (DefaultXmlConfigLoader), then the values of the last fetch are read back
     * (RemoteConfigLoader). A fetch later replaces them (RemoteConfigFetchCoroutine).
     */
    suspend fun start() {
        val context = SdkInitializer.appContext ?: return
        // A failed default job is logged by its loader; the stored values are still read.
        runCatching { coroutineScope { DefaultXmlConfigLoader(context.loadDefaultConfigs())(this) } }
        RemoteConfigLoader(context).load()
    }

    /** Starts the remote config with [context] (startup.enableIkSdk). */
    fun init(context: Context) {
        if (SdkInitializer.appContext == null) SdkInitializer.appContext = context.applicationContext
        scope.launch { start() }
    }

    /**
     * Stores the values of a finished fetch (RemoteConfigFetchCoroutine) on [scope], then runs
     * [action] once the first group of them is stored (null: none).
     */
    @JvmStatic
    fun runAction(action: (() -> Any?)?) {
        scope.launch { with(RemoteConfigFetchCoroutine { action?.invoke() }) { fetch() } }
    }

    /**
     * The first-open ad has ended (shown or failed, FirstAdTrackLambda / FirstOpenFailTracker):
     * the plain values held until now are dropped, so the next load takes the fetched ones.
     */
    @JvmStatic
    fun reset() {
        remoteConfigData.clear()
    }

    /** The plain values are taken from the fetched ones only while none are held. */
    fun shouldLoadRemoteData(): Boolean = remoteConfigData.isEmpty()

    /** Fills remoteConfigData with the fetched values (Firebase's, else the stored copy). */
    suspend fun loadRemoteData(@Suppress("UNUSED_PARAMETER") context: Context) {
        val values = getConfigValues()
        dataMutex.withLock { values.forEach { (key, value) -> value.value?.let { remoteConfigData[key] = it } } }
    }

    @JvmStatic
    fun log(tag: String, message: () -> String) {
        SdkLog.logDebug(TAG) { "$tag: ${message()}" }
    }

    @JvmStatic
    fun record(tag: String, message: () -> String) = log(tag, message)

    @JvmStatic
    fun logAction(tag: String, message: () -> String) = log(tag, message)
}
