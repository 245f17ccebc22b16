package com.raltevo.all.language.translate.camera.voice.testing

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.ads7.AdDebugLog
import com.dortalor.sdk.ik_sdk.banner.BannerAdManager
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.db.SdkCache
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.annotation.Config
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.internal.TestEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.inject.Injector
import unnamed.AdSdkState
import unnamed.AdTracker
import unnamed.SourceElement

/**
 * Before each test's application is created, the process-wide state that a new process starts
 * without: the test classes share one JVM, and Robolectric gives each test a new application and
 * new files but keeps the classes' static fields. Found by running the classes in several orders.
 * (Registered in META-INF/services; Robolectric calls it inside the test's sandbox.)
 */
class FreshProcess(private val injector: Injector) : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // A device creates the manifest's content providers (app startup's initializers: the ads SDK's
        // start, the process lifecycle ...) after the application object and before its onCreate;
        // Robolectric does so when asked. Not for a test's plain Application, which keeps the start out.
        // (The configured class comes from Robolectric's own class loader: compared by name.)
        val providers = ConfigurationRegistry.get(Config::class.java).application.java.name != android.app.Application::class.java.name
        (injector.getInstance(TestEnvironment::class.java) as AndroidTestEnvironment).setInstallContentProviders(providers)
        // ML Kit's context, which its provider starts once per process.
        if (providers) MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        // The remote config: the app's copy, and the SDK's store (an earlier test's preferences).
        TranslateApplication.dataRemote = hashMapOf()
        SourceElement.storePrefs = null
        // The SDK's context, which its provider sets at the start (an earlier test's would hide a start
        // that runs without it). Its class starts the Main dispatcher: not before the main looper is made
        // (the first test of a sandbox, whose classes are new).
        if (android.os.Looper.getMainLooper() != null) SdkInitializer.appContext = null
        // The SDK's other preference holders (the purchased packages the ads gate reads, the user data).
        BillingPrefs.prefs = null
        SharedPrefsWriter.prefs = null
        // The custom-event rules, which the application's start loads once per process.
        AdSdkState.primaryLoader = null; AdSdkState.secondaryLoader = null; AdSdkState.initialized = false
        // The databases opened in an earlier test's files, and the SDK's copies of its ad configs.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        SdkDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(SdkDatabase, null)
        SdkCache.apply {
            bannerInlineCache = null; interCache = null; nativeCache = null; nativeFullScreenCache = null
            sdkOpenCache = null; sdkRewardCache = null; sdkRewardInterCache = null; rewardEntry = null; widgetEntry = null
        }
        // App startup: an earlier application's initializer, which has run the manifest's initializers
        // (the ads SDK's start among them) once already.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The process lifecycle: an earlier application's observers, activities and started count.
        ProcessLifecycleOwner.get().let { owner ->
            mapOf("registry" to LifecycleRegistry(owner), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
                .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        }
        Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized").apply { isAccessible = true }.let { (it.get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false) }
        // WorkManager: an earlier application's (or a test's own); this application starts its own on first use.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The ad controllers: ads loaded for an earlier test's screens (or loads whose answer an
        // earlier test's main looper dropped), and an ad left on screen.
        listOf(AdLoadManager, AdManager, RewardAdManager, NativeAdLoader, NativeFullScreenController, BannerAdManager).forEach { owner ->
            owner.javaClass.declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) }.forEach { field ->
                val lazy = field.apply { isAccessible = true }.get(owner) as Lazy<*>
                (if (lazy.isInitialized()) lazy.value as? NetworkAdLoader else null)?.run {
                    loadedAds.clear()
                    setLoading(false)
                }
            }
            (owner as? AdLoaderBase)?.setShowingAd(false)
            (owner as? AdLoaderBase)?.let { (AdLoaderBase::class.java.getDeclaredField("loadsUnderWay").apply { isAccessible = true }.get(it) as MutableSet<*>).clear() }
        }
        // The ad configs last read (a read that finds none keeps them), some set by a test itself.
        AdManager.sdkConfig = null
        AdDebugLog.splashConfig = IKSdkFirstAdDto()
        RewardAdManager::class.java.getDeclaredField("rewardDto").apply { isAccessible = true }.set(RewardAdManager, null)
        AdManager.lastDismissTime = 0L
        AdManager.lastShowTimeMillis = 0L
        AdLoadManager.setShowing(false)
        AdLoadManager.setLoading(false)
        AdLoadManager.baseDto = null
        AdConfig.resumeAdShowing = false
        // The app's ad flags, which its screens (the quick-translate screen the open ad, while the system's
        // permission screens it opens are on top) and tests set, as a new process holds them.
        AdTracker.canShowOpenAd = true; AdTracker.canShowAd = true; AdTracker.isShowInternalAds = true; AdTracker.disableFirstAd = false
        AdState.isInitialized = false
        // The last fetch's time: a new process fetches at once.
        RemoteConfigManager.lastFetchTime = 0L
    }
}
