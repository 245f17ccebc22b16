/*
 * Shows a full-screen native ad as one onboarding page. onCreateView checks for the loading
 * container, the close button and the ad widget, and builds the binding. onViewCreated makes the
 * close button advance the pager and starts a load, and onResume reloads. loadNativeFull inflates
 * a custom layout, fills its plain, Por, Por2 and Square view slots and hands it to the ad widget.
 * Through a listener, a failed show while the fragment is added and resumed moves onboarding to
 * the next page, and a successful show sets the shared AdShownFlag.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.AdShownFlag
import unnamed.ErrorReporter
import unnamed.FragmentSubOnboardingNativeFullBinding
import androidx.viewbinding.ViewBindings

class SubOnboardingNativeFullFragment : Fragment() {
    /**
     * Assigned only when all three required views are found; loadNativeFull checks isInitialized
     * before using it.
     */
    lateinit var binding: FragmentSubOnboardingNativeFullBinding
    /**
     * Shared with the activity, so onNextPage moves the same pager that the other onboarding pages
     * use.
     */
    private val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Starts a new load only when the widget has no loaded ad and none in flight. The lint
     * suppression covers inflating the custom layout with a null parent.
     */
    @SuppressLint("InflateParams")
    fun loadNativeFull() {
        // Returns without doing anything when the fragment is not attached to a context.
        val context = context ?: return
        // Without a view there is nothing to show the ad in, so move on
        if (!::binding.isInitialized) {
            viewModel.onNextPage()
            return
        }

        // A loaded ad goes to reloadOrLoadAd, which re-requests it with reCallLoadAd instead of
        // inflating a new layout.
        if ((binding.nativeFull as IkmWidgetAdView).isAdLoaded) {
            reloadOrLoadAd()
            return
        }
        // A load already running is left to finish, so the second call from onResume does not
        // start another one.
        if ((binding.nativeFull as IkmWidgetAdView).isAdLoading) {
            return
        }

        // Cleared before every new load; only the success callback sets it back to true.
        AdShownFlag.isShown = false
        val layoutInflater = LayoutInflater.from(context)

        // The as? cast gives null when the root is not an IkmWALF. In that case every ?. step
        // below is skipped and loadAdFS is never called.
        val nativeAdView =
            layoutInflater.inflate(R.layout.layout_custom_native_full, null, false) as? IkmWALF

        // Each slot gets the view with the matching id inside the inflated layout; an id the
        // layout lacks leaves that slot null.
        nativeAdView?.titleView = nativeAdView?.findViewById<TextView>(R.id.custom_headline)
        nativeAdView?.bodyView = nativeAdView?.findViewById<TextView>(R.id.custom_body)
        nativeAdView?.callToActionView =
            nativeAdView?.findViewById<TextView>(R.id.custom_call_to_action)
        nativeAdView?.iconView = nativeAdView?.findViewById<ImageView>(R.id.custom_app_icon)
        nativeAdView?.mediaView = nativeAdView?.findViewById<IkmWidgetMediaView>(R.id.custom_media)
        nativeAdView?.storeView = nativeAdView?.findViewById<TextView>(R.id.custom_store)
        nativeAdView?.starRatingView = nativeAdView?.findViewById<TextView>(R.id.custom_rate)

        // The Por group has no store or rating view, Por2 has no media view, and only the plain
        // and Square groups fill all seven kinds.
        nativeAdView?.titleViewPor = nativeAdView?.findViewById<TextView>(R.id.custom_headlinePor)
        nativeAdView?.bodyViewPor = nativeAdView?.findViewById<TextView>(R.id.custom_bodyPor)
        nativeAdView?.callToActionViewPor =
            nativeAdView?.findViewById<TextView>(R.id.custom_call_to_actionPor)
        nativeAdView?.iconViewPor = nativeAdView?.findViewById<ImageView>(R.id.custom_app_iconPor)
        nativeAdView?.mediaViewPor =
            nativeAdView?.findViewById<IkmWidgetMediaView>(R.id.custom_mediaPor)

        nativeAdView?.titleViewPor2 = nativeAdView?.findViewById<TextView>(R.id.custom_headlinePor2)
        nativeAdView?.bodyViewPor2 = nativeAdView?.findViewById<TextView>(R.id.custom_bodyPor2)
        nativeAdView?.callToActionViewPor2 =
            nativeAdView?.findViewById<TextView>(R.id.custom_call_to_actionPor2)
        nativeAdView?.iconViewPor2 = nativeAdView?.findViewById<ImageView>(R.id.custom_app_iconPor2)
        nativeAdView?.storeViewPor2 = nativeAdView?.findViewById<TextView>(R.id.custom_storePor2)
        nativeAdView?.starRatingViewPor2 =
            nativeAdView?.findViewById<TextView>(R.id.custom_ratePor2)


        nativeAdView?.titleViewSquare =
            nativeAdView?.findViewById<TextView>(R.id.custom_headlineSquare)
        nativeAdView?.bodyViewSquare = nativeAdView?.findViewById<TextView>(R.id.custom_bodySquare)
        nativeAdView?.callToActionViewSquare =
            nativeAdView?.findViewById<TextView>(R.id.custom_call_to_actionSquare)
        nativeAdView?.iconViewSquare =
            nativeAdView?.findViewById<ImageView>(R.id.custom_app_iconSquare)
        nativeAdView?.mediaViewSquare =
            nativeAdView?.findViewById<IkmWidgetMediaView>(R.id.custom_mediaSquare)
        nativeAdView?.storeViewSquare =
            nativeAdView?.findViewById<TextView>(R.id.custom_storeSquare)
        nativeAdView?.starRatingViewSquare =
            nativeAdView?.findViewById<TextView>(R.id.custom_rateSquare)

        // Container and animate-view slots are filled the same way, by id lookup within the custom
        // layout.
        nativeAdView?.containerNor = nativeAdView?.findViewById<View>(R.id.custom_containerAds)
        nativeAdView?.containerPor = nativeAdView?.findViewById<View>(R.id.custom_containerAdsPor)
        nativeAdView?.containerSquare =
            nativeAdView?.findViewById<View>(R.id.custom_containerAdsSquare)
        nativeAdView?.customAnimateView =
            nativeAdView?.findViewById<View>(R.id.custom_actionContainerPor)
        nativeAdView?.customAnimateView2 =
            nativeAdView?.findViewById<View>(R.id.custom_actionContainerPor2)
        // Sound stays on and the main media view may adjust its bounds; prepareLayout runs only
        // after every slot above has been assigned.
        nativeAdView?.mute = false
        nativeAdView?.mediaView?.setMediaAdjustViewBounds(true)
        nativeAdView?.let { IkmWidgetAdLayout.prepareLayout(it) }
        nativeAdView?.setRoundIconValue(20)
        (binding.nativeFull as IkmWidgetAdView).enableShimmer = false
        // The load is tagged "native_full", and this listener is the only place the page reacts to
        // the ad's result.
        nativeAdView?.let {
            (binding.nativeFull as IkmWidgetAdView).loadAdFS(it, "native_full", object : WidgetAdEventListener {
                override fun onAdShowed() = onResponse(true)
                override fun onAdShowFail(error: IKAdError) = onResponse(false)
                override fun onAdClick() = Unit
                // Drops any result that arrives after the fragment is no longer added and resumed,
                // so a late failure cannot call onNextPage. When the fragment is active, a failure
                // advances the pager and a success only records the show.
                fun onResponse(isResponse: Boolean) {
                    if (isAdded.not() || isResumed.not()) {
                        return
                    }
                    if (!isResponse) {
                        viewModel.onNextPage()
                    } else {
                        AdShownFlag.isShown = true
                    }
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // Required views are checked in order, and missingId is moved forward before each lookup.
        // For example, if closeAd is absent, the report names R.id.closeAd.
        val view = inflater.inflate(R.layout.fragment_sub_onboarding_native_full, group, false)
        var missingId = R.id.clLoading
        val clLoading = ViewBindings.findChildViewById(view, R.id.clLoading) as ConstraintLayout?
        if (clLoading != null) {
            missingId = R.id.closeAd
            val closeAd = ViewBindings.findChildViewById(view, R.id.closeAd) as AppCompatImageView?
            if (closeAd != null) {
                missingId = R.id.nativeFull
                val nativeFull =
                    ViewBindings.findChildViewById(view, R.id.nativeFull) as IkmWidgetAdView?
                if (nativeFull != null) {
                    val root = view as ConstraintLayout
                    binding = FragmentSubOnboardingNativeFullBinding(root, clLoading, closeAd, nativeFull)
                    return root
                }
            }
        }
        // With a null view onViewCreated is not called, and loadNativeFull's isInitialized check
        // covers any other caller.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * A loaded ad is re-requested with reCallLoadAd, an idle widget gets a fresh load, and a
     * widget still loading is left alone. loadNativeFull calls back here only when an ad is
     * loaded, and this calls loadNativeFull only when none is loaded, so the two never loop.
     */
    fun reloadOrLoadAd() {
        if ((binding.nativeFull as IkmWidgetAdView).isAdLoaded) {
            (binding.nativeFull as IkmWidgetAdView).reCallLoadAd(null)
        } else if (!(binding.nativeFull as IkmWidgetAdView).isAdLoading) {
            loadNativeFull()
        }
    }

    /**
     * On first display this follows onViewCreated's load, and it does nothing if that load is
     * still in flight.
     */
    override fun onResume() {
        super.onResume()
        reloadOrLoadAd()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (binding.closeAd as AppCompatImageView).setOnClickListener {
            viewModel.onNextPage()
        }
        loadNativeFull()
    }
}
