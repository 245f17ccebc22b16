package com.raltevo.all.language.translate.camera.voice.presentation.base

import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppSessionStateManager
import unnamed.AdHelper
import unnamed.NativeAdSlotConfig

/**
 * Base of the app's screens: inflates the screen's binding, hands the system back press to
 * onBackPressed, and navigates along the nav graph's actions with one of the NavAnim transitions.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment() {

    enum class NavAnim { None, Left, Right, Up }

    @Inject
    lateinit var appSessionStateManager: AppSessionStateManager

    @Inject
    @AppDispatcher(AppDispatchers.MAIN_IMMEDIATE) lateinit var mainDispatcherIntermediate: CoroutineDispatcher

    private var _binding: VB? = null

    /** Valid from onCreateView to onDestroyView. */
    val binding: VB
        get() = requireNotNull(_binding)

    /** The screen's online check. */
    val networkStatusChecker by lazy(LazyThreadSafetyMode.NONE) { NetworkStatusChecker(requireContext().applicationContext) }

    /** Screen name sent with the screen's analytics events; null for screens that send none. */
    open val trackingClassName: String? = null

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The system back press; by default it leaves this screen. */
    open fun onBackPressed() {
        popBackStack()
    }

    /** Runs block on the main dispatcher while the screen lives. */
    fun runOnUI(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch(mainDispatcherIntermediate, block = block)

    /** The screen's native ad slot, if it shows one. */
    open fun setupAdView(): NativeAdSlotConfig? = null

    private var widgetAdView: IkmWidgetAdView? = null

    /** Puts a widget ad view into the slot's container and loads its placement keys' native ad, trying each key in order until one shows. */
    fun startLoadWidgetAds() {
        val slot = setupAdView() ?: return
        val adView = IkmWidgetAdView(requireContext()).also { widgetAdView = it }
        slot.getAdContainer().apply { removeAllViews(); addView(adView) }
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adView.release()
                if (widgetAdView === adView) widgetAdView = null
            }
        })
        loadWidgetAd(slot, adView, slot.getPlacementKeys())
    }

    private fun loadWidgetAd(slot: NativeAdSlotConfig, adView: IkmWidgetAdView, keys: List<String>) {
        val key = keys.firstOrNull() ?: return
        AdHelper.loadNativeAd(adView, null, key, slot.getShimmerLayout(), slot.getAdLayout(), {}) { loadWidgetAd(slot, adView, keys.drop(1)) }
    }

    /** Whether this screen's widget ad slot has been set up (startLoadWidgetAds made its view). */
    fun isWidgetAdLoaded(): Boolean = widgetAdView != null

    /** Shows the slot's ad again (a fresh load of its screen's ad). */
    fun recallLoadAds() {
        widgetAdView?.reCallLoadAd(null)
    }

    /** Called by the billing handler when a purchase made while this screen is shown succeeds. */
    open fun onProductPurchase() {}

    /** Called by the billing handler when a purchase made while this screen is shown fails. */
    open fun onProductError(message: String?, errorCode: Int) {}

    /**
     * Follows the action (or goes to the destination) resId, popping up to popUpTo when given. The
     * call is dropped when resId is not reachable from the current destination, as happens when
     * a second tap arrives after the first navigation.
     */
    fun navigateTo(
        @IdRes resId: Int,
        bundle: Bundle? = null,
        @IdRes popUpTo: Int? = null,
        inclusive: Boolean = false,
        navAnim: NavAnim = NavAnim.Right,
    ) {
        val navController = findNavController()
        val current = navController.currentDestination ?: return
        if (current.getAction(resId) == null && (current.parent ?: navController.graph).findNode(resId) == null) return
        val builder = NavOptions.Builder()
        when (navAnim) {
            NavAnim.None -> Unit
            NavAnim.Right -> builder
                .setEnterAnim(android.R.anim.slide_in_left)
                .setPopExitAnim(android.R.anim.slide_out_right)
            NavAnim.Left -> builder
                .setEnterAnim(android.R.anim.slide_in_left)
                .setExitAnim(android.R.anim.slide_out_right)
            NavAnim.Up -> builder
                .setEnterAnim(android.R.anim.fade_in)
                .setPopExitAnim(android.R.anim.fade_out)
        }
        if (popUpTo != null) builder.setPopUpTo(popUpTo, inclusive)
        navController.navigate(resId, bundle, builder.build())
    }
}
