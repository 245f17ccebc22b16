package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.raltevo.all.language.translate.camera.voice.R
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/** The screens' ad glue: a placement's interstitial before a step, a native or banner placement loaded into a widget ad slot. */
object AdHelper {

    @JvmStatic
    fun showInterAd(interAd: InterAdManager, fragment: Fragment, key: String, onCallbackHandled: () -> Unit) =
        interAd.show(fragment, key, onCallbackHandled)

    /** Runs [block] for a step whose caller names no placement, so no interstitial is shown before it. */
    @JvmStatic
    fun runAfterInterAd(fragment: Fragment, interAd: InterAdManager, block: () -> Unit) = block()

    @JvmStatic
    fun loadNativeAd(
        ikmWidgetAdView: IkmWidgetAdView, lifecycle: Lifecycle?, key: String, shimmerLayout: Int, loadedLayout: Int,
        onLoad: () -> Unit, onFail: (IKAdError) -> Unit,
    ) {
        lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = ikmWidgetAdView.release()
        })
        val layout = (LayoutInflater.from(ikmWidgetAdView.context).inflate(loadedLayout, null) as? IkmWidgetAdLayout)?.apply {
            titleView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            mediaView = findViewById(R.id.custom_media)
        }
        // A screen's lifecycle gates the result through NativeAdShowCallback (dropped unless started or resumed).
        ikmWidgetAdView.loadAd(shimmerLayout, layout, key, lifecycle?.let { NativeAdShowCallback(it, key, onFail, onLoad) } ?: object : WidgetAdEventListener {
            override fun onAdShowed() = onLoad()
            override fun onAdShowFail(error: IKAdError) = onFail(error)
            override fun onAdClick() = Unit
        })
    }

    @JvmStatic
    fun loadNativeAd(ikmWidgetAdView: IkmWidgetAdView, key: String, onLoad: (() -> Unit)?) =
        ikmWidgetAdView.loadAd(key, object : WidgetAdEventListener {
            override fun onAdShowed() { onLoad?.invoke() }
            override fun onAdShowFail(error: IKAdError) = Unit
            override fun onAdClick() = Unit
        })

    /** The keyboard opened or closed: a collapsible banner would fold; none is shown here. */
    @JvmStatic
    fun onKeyboardVisibilityChanged() = Unit

    @JvmStatic
    fun loadBanner(ikmWidgetAdView: IkmWidgetAdView, key: String) = ikmWidgetAdView.loadAd(key, null)

    /** A file size as bytes, whole kilobytes, or megabytes with one decimal ("1.5 MB"). */
    fun formatSize(byte: Long): String = when {
        byte < 1024 -> "$byte B"
        byte < 1024 * 1024 -> "${byte / 1024} KB"
        else -> "%.1f MB".format(byte / (1024.0 * 1024.0))
    }
}
