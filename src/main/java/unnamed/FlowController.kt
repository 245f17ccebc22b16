/*
 * Runs rewarded-ad loading and showing on a main-thread coroutine scope and keeps each request's
 * listener in a map until release or destroy. loadAd and showAd store the listener and then launch
 * a worker coroutine, passing this controller so the worker can reach the maps and the log.
 * destroy clears the maps, cancels the scope and drops it. After that, loads and shows still store
 * their listener but launch nothing.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.reward.DestroyAwareLifecycleObserver
import com.dortalor.sdk.ik_sdk.reward.RewardDetailLoader
import com.dortalor.sdk.ik_sdk.reward.RewardShowCoroutine
import com.dortalor.sdk.ik_sdk.reward.ShowRewardAdCoroutine
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's rewarded ad: loads and shows a screen's rewarded or rewarded-interstitial ad, as the
 * screen's reward config says; load callbacks and show listeners are kept by screen until released.
 */
class FlowController {

    @JvmField
    val callbacks: HashMap<String, Any?> = HashMap()

    @JvmField
    val listeners: HashMap<String, Any?> = HashMap()

    val repositoryHolder: Lazy<AdConfig?> = lazyOf(AdConfig)

    /**
     * SupervisorJob stops one failed ad coroutine from cancelling the others running in this
     * scope.
     */
    private var scope: CoroutineScope? = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun attachLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(DestroyAwareLifecycleObserver(this, lifecycle))
    }

    fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk("IKRewardAds") { "$tag:${message()}" }
    }

    suspend fun findRewardDetail(screenId: String) = RewardDetailLoader(this, screenId).run()

    fun loadAd(screen: String, listener: AdLoadListener?) {
        // Load callbacks are keyed as "load_" plus the screen, for example "load_home", which
        // keeps them apart from show listeners keyed by the bare screen. A second load for the
        // same screen replaces the first listener.
        val key = "load_$screen"
        callbacks[key] = listener
        scope?.launch { RewardShowCoroutine(this@FlowController, listener, screen, key).run() }
    }

    fun showAd(activity: Activity?, screen: String, listener: RewardedAdShowListener?) {
        listeners[screen] = listener
        // The activity is passed as a WeakReference so that a pending show does not keep the
        // activity alive.
        scope?.launch { ShowRewardAdCoroutine(this@FlowController, listener, WeakReference(activity), screen, screen).run() }
    }

    /**
     * Clears only the listener maps; the scope keeps running, so later calls still launch work.
     */
    fun release() {
        callbacks.clear()
        listeners.clear()
    }

    fun destroy() {
        release()
        scope?.cancel()
        scope = null
    }
}
