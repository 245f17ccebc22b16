package unnamed

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

// The screens' calls into the SDK's ad state: whether a full-screen ad is on screen, and a screen's native ad loaded ahead of its widget view.
object AdsController {
    @JvmStatic
    fun isAnOtherAdsShowing(): Boolean = AdManager.isShowing

    /** Loads [screen]'s native ad through its widget config's adapters by show priority (the widget view's native loaders), stopping at the first one loaded. */
    @JvmStatic
    fun preloadNativeAd(screen: String, listener: AdLoadListener?) {
        NativeAdLoader.scope.launch {
            if (!ConsentChecker.check()) return@launch listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM)) ?: Unit
            val adapters = SdkDatabase.getWidgetDetail(screen)?.adapters.orEmpty().filter { it.enable }
            for (adapter in adapters.sortedBy { it.showPriority ?: Int.MAX_VALUE }) {
                val loader = AdNetwork.entries.firstOrNull { it.value == adapter.adNetwork }?.let(NativeAdLoader::loaderOf) ?: continue
                loader.screenName = screen
                val loaded = CompletableDeferred<Boolean>()
                loader.loadAd(NativeAdLoader.scope, SdkInitializer.appContext, adapter, true, object : AdLoadListener {
                    override fun onAdLoaded() { loaded.complete(true) }
                    override fun onAdLoadFail(error: IKAdError) { loaded.complete(false) }
                })
                if (loaded.await()) return@launch listener?.onAdLoaded() ?: Unit
            }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    @JvmStatic
    fun preloadBnBAd(screen: String, listener: AdLoadListener?) = preloadNativeAd(screen, listener)
}
