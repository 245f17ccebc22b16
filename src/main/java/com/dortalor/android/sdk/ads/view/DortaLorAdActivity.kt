/*
 * Shows a full-screen ad whose data arrives as an AdBinder under the "full_screen_ads" intent
 * extra. onCreate locks orientation, builds AdActivityBinding from hand-found views, then picks a
 * path. With no data, it shows an unlocked close button. VIDEO format hosts VideoAdFragment. Any
 * other format places the content view, registers back handling and starts CloseCountdownThread.
 * The companion handlers dismiss and finish; the blocked-close and back handlers do so only while
 * closeLocked is false.
 */
package com.dortalor.android.sdk.ads.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.raltevo.all.language.translate.camera.voice.R
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.sdk.ads.AdActivityBinding
import com.dortalor.sdk.ads.AdBinder
import com.dortalor.sdk.ads.AdContentView
import com.dortalor.sdk.ads.AdLog
import com.dortalor.sdk.ads.AdViewListener
import com.dortalor.sdk.ads.BackPressCallback
import com.dortalor.sdk.ads.CloseCountdownThread
import com.dortalor.sdk.ads.DimensionUtils
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.VideoAdFragment

class DortaLorAdActivity : AppCompatActivity() {

    lateinit var binding: AdActivityBinding
    /**
     * Null when the extra is missing, the binder has the wrong type, or reading it throws; the
     * handlers then report to no callback.
     */
    var adData: FullScreenAdData? = null
    /**
     * Starts true. onCloseBlockedClick and onBackPressedDismiss ignore input while it holds; the
     * no-data path clears it.
     */
    var closeLocked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.statusBarColor = Color.BLACK
        supportActionBar?.hide()

        runCatching {
            // The value named orientation is the ad data itself, read here only to pick the
            // orientation; any failure yields null through getOrNull.
            val orientation = runCatching {
                val binder = intent.extras!!.getBinder("full_screen_ads") as AdBinder
                binder.data
            }.getOrNull() as FullScreenAdData?

            if (orientation?.format == DortaLorAdFormat.VIDEO.value) {
                // Video keeps the current orientation family and lets the sensor flip within it,
                // e.g. a landscape device gets SENSOR_LANDSCAPE. Everything else, including
                // missing data, is held to sensor portrait.
                requestedOrientation =
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else {
                runCatching {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            }
        }

        // Inflated with no parent, then each required child is looked up one by one instead of
        // through a generated binding.
        val view = layoutInflater.inflate(R.layout.activity_dortalor_interstitial, null, false)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val interIKAdClose = ViewBindings.findChildViewById<ImageView>(view, R.id.interIKAd_Close)
            ?: throw missingView(R.id.interIKAd_Close)
        val interIKAdCloseContainer =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.interIKAd_closeContainer)
                ?: throw missingView(R.id.interIKAd_closeContainer)
        val interIKAdTimeAdText = ViewBindings.findChildViewById<TextView>(view, R.id.interIKAd_timeAdText)
            ?: throw missingView(R.id.interIKAd_timeAdText)
        val root = view as ConstraintLayout
        val mainFrameLayoutContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.mainFrameLayoutContainer)
                ?: throw missingView(R.id.mainFrameLayoutContainer)
        val webViewContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.webViewContainer)
            ?: throw missingView(R.id.webViewContainer)

        binding = AdActivityBinding(
            root,
            interIKAdClose,
            interIKAdCloseContainer,
            interIKAdTimeAdText,
            mainFrameLayoutContainer,
            webViewContainer
        )
        setContentView(root)

        // The binder is read a second time, with the same null-on-failure handling as above.
        adData = runCatching {
            val binder = intent.extras!!.getBinder("full_screen_ads") as AdBinder
            binder.data
        }.getOrNull() as FullScreenAdData?

        if (adData == null) {
            // Without data nothing is shown. The close button becomes visible and dismisses
            // without checking closeLocked, and no onAdShowed is sent.
            AdLog.log("ikAds: null")
            closeLocked = false
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            binding.interIKAdCloseContainer.setOnClickListener { clickedView ->
                onCloseButtonClicked(this, clickedView)
            }
            return
        }

        // Video hides the web container and hosts VideoAdFragment in the frame container. This
        // path sets up no back callback, close listener or countdown.
        if (adData!!.format == DortaLorAdFormat.VIDEO.value) {
            binding.webViewContainer.visibility = View.GONE
            binding.mainFrameLayoutContainer.visibility = View.VISIBLE

            val fragment = supportFragmentManager.beginTransaction()
            fragment.add(R.id.mainFrameLayoutContainer, VideoAdFragment(), VideoAdFragment::class.java.name)
            fragment.commit()
        } else {
            val adContentView: AdContentView? = adData?.content
            if (adContentView == null) {
                // Missing content reports a failure to show, yet the back, close and countdown
                // setup below still runs.
                adData?.callback?.onAdFailedToShow()
            } else {
                // Content is 320dp wide, centered, with its height wrapped.
                val params = FrameLayout.LayoutParams(
                    DimensionUtils.dpToPx(320),
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER

                binding.webViewContainer.visibility = View.VISIBLE
                binding.mainFrameLayoutContainer.visibility = View.GONE
                binding.webViewContainer.addView(adContentView, params)

                adContentView.setAdListener(AdViewListener(this))
            }

            // Android 13+ registers with the platform back dispatcher; older versions route back
            // presses through BackPressCallback on the AndroidX dispatcher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    onBackPressedDismiss(this)
                }
            } else {
                onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
            }

            // The close button is visible at once, but onCloseBlockedClick ignores taps while
            // closeLocked is true.
            binding.interIKAdCloseContainer.setOnClickListener { clickedView ->
                onCloseBlockedClick(this, clickedView)
            }
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            CloseCountdownThread(this).start()
        }

        // Sent once setup is done, for video and for non-video formats that have a content view.
        if (adData!!.format == DortaLorAdFormat.VIDEO.value || adData?.content != null) {
            adData?.callback?.onAdShowed()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Dismisses and finishes regardless of closeLocked; it is wired only on the no-data path.
         */
        fun onCloseButtonClicked(activity: DortaLorAdActivity, view: View) {
            activity.adData?.callback?.onAdDismissed()
            activity.finish()
        }

        /**
         * Does nothing while closeLocked is true; otherwise reports onAdDismissed, then finishes.
         */
        fun onCloseBlockedClick(activity: DortaLorAdActivity, view: View) {
            if (!activity.closeLocked) {
                activity.adData?.callback?.onAdDismissed()
                activity.finish()
            }
        }

        /**
         * Back-press counterpart of onCloseBlockedClick, with the same closeLocked check.
         */
        fun onBackPressedDismiss(activity: DortaLorAdActivity) {
            if (!activity.closeLocked) {
                activity.adData?.callback?.onAdDismissed()
                activity.finish()
            }
        }
    }
}
