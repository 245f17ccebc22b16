package unnamed

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads5.AdLifecycleObserver
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads5.CoroutineLoadListener
import com.dortalor.sdk.ik_sdk.ads5.InterAdH5OverlayListener
import com.dortalor.sdk.ik_sdk.ads5.KeyedAdCallback
import com.dortalor.sdk.ik_sdk.ads5.MapRemovingLoadListener
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The app's interstitial ad: loads and shows through the SDK's interstitial controller; each
 * screen's listener is kept under its screen name until the show ends. Destroyed with [lifecycle].
 */
class InterAdManager @JvmOverloads constructor(lifecycle: Lifecycle? = null) {

    @JvmField
    val listeners: HashMap<String, Any?> = HashMap()

    @JvmField
    var scope: CoroutineScope? = null

    // The H5 (custom-countdown) overlay's state, which the ads5 pieces hold under
    // the name AdShowHolder (PreloadInterHp5Lambda, InterAdH5OverlayListener and the lambdas).
    /** Whether the screen's H5 config lets the overlay show after this interstitial. */
    @JvmField
    var canShow: Boolean = false

    /** Set once the overlay's first 2 s wait for its native full-screen ad is over. */
    @JvmField
    var timedOut: Boolean = false

    /** Whether the overlay's native full-screen ad is ready. */
    @JvmField
    var ready: Boolean = false

    /** The overlay dialog, shown (its content hidden) while the interstitial is on screen. */
    @JvmField
    var container: AdContainerView? = null

    /** Whether a show on a host activity preloads the overlay (which checks the screen's H5 config). */
    @JvmField
    var preloadOnShow: Boolean = true

    /** The H5 view of PreloadInterstitial's show (CreateH5ViewLambda). */
    internal var h5View: IkmInterAdH5View? = null

    /** Dropped with the overlay (ClearStateLambda). */
    @JvmField
    var pendingAd: Any? = null

    /** Cleared once the dismiss has reached the app (NotifyDismissAndReset). */
    @JvmField
    var callback: AdsListener? = null

    init {
        lifecycle?.addObserver(AdLifecycleObserver(this, lifecycle))
    }

    fun loadAd(screen: String, listener: AdLoadListener? = null) {
        val key = "load_$screen"
        listeners[key] = listener
        AdManager.loadAd(screen, CoroutineLoadListener(MapRemovingLoadListener(this, key)))
    }

    fun showAd(activity: Activity, screen: String, listener: AdsListener?) {
        listeners[screen] = listener
        // On a host activity the show runs the H5 overlay's listener (it preloads the overlay for the screen).
        val keyed = if (activity is AppCompatActivity) InterAdH5OverlayListener(this, activity, screen, screen) else KeyedAdCallback(this, screen)
        AdManager.showAd(activity, screen, object : AdEventCallback {
            override fun onAdShowed(value: Int) = keyed.onAdsShowed()

            override fun onAdDismiss() {
                keyed.onAdsDismiss()
                listeners.remove(screen)
            }

            override fun onAdShowFail(error: IKAdError) {
                keyed.onAdsShowFail(error)
                listeners.remove(screen)
            }

            override suspend fun onAdShowSuspend(value: Int) = Unit
        })
    }

    /** Shows the screen's ad over the fragment's activity; [onDone] runs once it is closed or could not show. */
    fun show(fragment: Fragment, screen: String, onDone: () -> Unit) {
        val activity = fragment.activity ?: return onDone()
        showAd(activity, screen, object : AdsListener {
            override fun onAdsDismiss() = onDone()

            override fun onAdsShowFail(error: IKAdError) = onDone()
        })
    }

    /**
     * Shows the screen's ad over the fragment's activity when [enable]: [onShown] runs once a shown ad
     * is closed, [onNotShown] when it is not enabled or could not show.
     */
    fun showInterClick(fragment: Fragment, screen: String, enable: Boolean, onNotShown: () -> Unit, onShown: () -> Unit) {
        val activity = fragment.activity
        if (!enable || activity == null) return onNotShown()
        showAd(activity, screen, object : AdsListener {
            override fun onAdsDismiss() = onShown()

            override fun onAdsShowFail(error: IKAdError) = onNotShown()
        })
    }

    /** Shows the exit-app interstitial over [activity]; [onDone] runs once it is closed or could not show. */
    fun showExitAd(activity: Activity?, onDone: () -> Unit) {
        if (activity == null) return onDone()
        showAd(activity, "exit_app", object : AdsListener {
            override fun onAdsDismiss() = onDone()

            override fun onAdsShowFail(error: IKAdError) = onDone()
        })
    }

    fun release() {
        listeners.clear()
    }

    fun destroy() {
        release()
        scope?.cancel()
        scope = null
    }
}
