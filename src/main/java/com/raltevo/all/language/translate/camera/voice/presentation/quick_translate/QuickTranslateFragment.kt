/*
 * Runs the quick-translate screen: a power button that turns a floating screen-translation overlay
 * on or off, language pickers, a GPT switch, intro dialogs for four modes, and ads. Turning the
 * overlay on goes through a chain of steps: overlay permission from system settings, then
 * screen-capture consent from MediaProjectionManager. Only after both does the fragment set the
 * view model's toggle and floating state and tell TranslateFloatingHolderService to show its
 * views. The view model's uiState, stateEnableFloating and eventFlow are collected for rendering,
 * and its events open purchase or reward dialogs. The permission callbacks and onResume share
 * showDialogCaptureScreen to keep the app-open ad off while a system screen is in front.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewQuickTranslateBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.extension.setStatusBarColor
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.DrawOverAppDialog
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.IapQuickTranslateDialog
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.IntroFeatureQuickTranslateDialog
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.RewardQuickTranslateDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager
import unnamed.RewardedAdShowListener
import unnamed.AdHelper
import unnamed.AdTracker
import unnamed.AndroidUiUtils
import unnamed.App
import unnamed.ChangeLanguageQuickTranslate
import unnamed.EventTracker
import unnamed.FlowController
import unnamed.InterAdManager
import unnamed.PremiumRequired
import unnamed.QuickTranslateEvent
import unnamed.ReloadTimesUsage
import unnamed.BackgroundDismissed
import unnamed.ShowIap
import unnamed.ShowReward
import unnamed.SignalManager
import unnamed.SignalEvent
import unnamed.SignalEventListener
import unnamed.SwitchPermission
import unnamed.QuickTranslateUiState
import unnamed.TrackingEvents
import androidx.fragment.app.setFragmentResultListener

@AndroidEntryPoint
class QuickTranslateFragment :
    Hilt_QuickTranslateFragment<FragmentNewQuickTranslateBinding>(FragmentNewQuickTranslateBinding::inflate),
    SignalEventListener {
    /**
     * Reported as screen_from in the premium tracking bundle that checkEvent logs.
     */
    override val trackingClassName = "screen_quick_translate"

    /**
     * Holds the screen-capture consent result; hasIntent() is checked before each enable so the
     * consent prompt is skipped once a result is stored.
     */
    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    /**
     * Interstitial loaded in initAds under the back key and shown by the back button before the
     * screen is popped.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Created only for non-premium users in initAds; stays null for premium users.
     */
    private var adsViewNative: IkmWidgetAdView? = null

    /**
     * False until the first power tap, so the first render of the button driven by
     * stateEnableFloating switches instantly; after a tap, changes fade over DURATION_ANIM.
     */
    private var isApplyAnim = false

    /**
     * True while a system permission or capture screen is expected to be in front; onResume uses
     * it to decide whether the app-open ad may show.
     */
    private var showDialogCaptureScreen = false

    /**
     * Built on first use in onViewCreated, on the main thread; requireContext() needs the fragment
     * to be attached at that point.
     */
    private val signalManager by lazy(LazyThreadSafetyMode.NONE) {
        SignalManager(requireContext(), this)
    }

    val viewModel: QuickTranslateViewModel by viewModels()


    /**
     * Reward ad controller; initReward ties it to the fragment lifecycle and preloads it under the
     * "translate" key.
     */
    private val rewardAd by lazy(LazyThreadSafetyMode.NONE) { FlowController() }

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is started. The result code is ignored and the permission is checked again, since
     * the overlay settings screen is opened for its side effect rather than for a result.
     */
    private val resultLauncherOverlay =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (App.isOverlayGranted()) {
                TrackingEvents.logEvent("ft_quick_translate", "float_permission", bundleOf("value" to "yes"), status = "success")
                // Overlay granted but no capture consent yet: ask for it. The flag stays true so
                // that the next onResume keeps the open ad off while the consent dialog is
                // showing.
                if (!doCaptureScreenManager.hasIntent()) {
                    launchStartCaptureScreen()
                    showDialogCaptureScreen = true
                } else {
                    // Both grants are already in place, so the overlay is enabled right away, as
                    // in the success path of resultLauncher.
                    showDialogCaptureScreen = false
                    viewModel.setQuickTranslateToggle(true)
                    viewModel.switchEnableFloating(true)
                    TranslateFloatingHolderService.sendAction(requireActivity(), "ACTION_SHOW_VIEWS")
                }
            } else {
                // Permission still missing: the switch is forced off and the user is told why.
                TrackingEvents.logEvent("ft_quick_translate", "float_permission", bundleOf("value" to "yes"), status = "fail")
                viewModel.switchEnableFloating(false)
                AndroidUiUtils.showToast(requireContext(), "Please grant permission to use this feature")
                showDialogCaptureScreen = false
            }
        }

    /**
     * Receives the screen-capture consent. Only RESULT_OK with a non-null data Intent counts; that
     * Intent is stored in the capture manager, so hasIntent() is true for later enables and for
     * the onResume check.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        if (it.resultCode == Activity.RESULT_OK && data != null) {
            TrackingEvents.logEvent("ft_quick_translate", "start_record", status = "success")
            doCaptureScreenManager.setProjectionIntent(data)
            showDialogCaptureScreen = false
            TrackingEvents.trackPermissionMeasure("start_now_access", true)
            TranslateFloatingHolderService.sendAction(
                requireActivity(), "ACTION_SHOW_VIEWS"
            )
            viewModel.setQuickTranslateToggle(true)
            viewModel.switchEnableFloating(true)
        } else {
            TrackingEvents.logEvent("ft_quick_translate", "start_record", status = "fail")
            showDialogCaptureScreen = false
            TrackingEvents.trackPermissionMeasure("start_now_access", false)
            // On refusal, a dialog offers a retry through showGuideScreenCapture, and the floating
            // state is set to off.
            showGuideScreenCapture()
            viewModel.switchEnableFloating(false)
        }
    }

    /**
     * Hardware back reuses the back button's click path, so it also shows the interstitial before
     * popping.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    override fun onDestroy() {
        signalManager.unregister()
        super.onDestroy()
    }

    /**
     * The flag is read here because this runs when the user comes back from the settings or
     * capture-consent screen.
     */
    override fun onResume() {
        super.onResume()
        // The app-open ad stays off while returning from the overlay permission screen
        if (showDialogCaptureScreen) {
            AdTracker.canShowOpenAd = false
        } else {
            AdTracker.canShowOpenAd = true
        }

        // Re-syncs the floating state on every resume while the feature switch is on. Floating
        // stays on only if the user toggle, the overlay permission and the stored capture Intent
        // are all present; for example, if overlay permission was revoked in settings, the result
        // is false.
        if (viewModel.getEnableFeatureSwitch()) {
            viewModel.switchEnableFloating(
                viewModel.quickTranslateToggle() && App.isOverlayGranted() && doCaptureScreenManager.hasIntent()
            )
        }
    }

    /**
     * Signals are registered first, then counters and languages are loaded, then listeners and
     * views are set up. Collectors start last, so their first emissions update views that are
     * already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(null)
        signalManager.register()
        viewModel.getShowNumberTranslate()
        viewModel.initLanguage()
        initListenerCallback()
        initView()
        observerData()
        initReward()
        initAds()
    }

    /**
     * Maps each view-model event to a UI action; this and the purchase result listener are the
     * only places here that continue into handleSwitchPermission.
     */
    fun checkEvent(event: QuickTranslateEvent) {
        when (event) {
            SwitchPermission -> {
                handleSwitchPermission()
            }

            // Turns floating off before logging the premium-open bundle and navigating to the
            // purchase screen.
            PremiumRequired -> {
                viewModel.switchEnableFloating(false)
                val bundle = Bundle()
                bundle.putString("action_name", "open")
                bundle.putString("premium_screen_name", "default")
                bundle.putString("screen_from", trackingClassName)
                AnalyticsLogger.logBundle("sdk_premium_track", bundle)
                moveToIap()
            }

            ShowIap -> {
                IapQuickTranslateDialog().let {
                    it.showDialog(childFragmentManager, "IapQuickTranslateDialog")

                    it.onUpgradeClick = {
                        moveToIap()
                    }
                }
            }

            // The reward dialog opens at once, while a coroutine on the view's lifecycle scope
            // loads a reward ad only if none is ready; the watch button later shows it.
            ShowReward -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!RewardAdManager.isAnyAdReady(false)) {
                        rewardAd.loadAd("translate", null)
                    }
                }
                RewardQuickTranslateDialog().let {
                    it.showDialog(childFragmentManager, "RewardQuickTranslateDialog")

                    it.onUpgradeClick = {
                        moveToIap()
                    }
                    it.onWatchAdClick = {
                        handleShowReward()
                    }
                }
            }
        }
    }

    /**
     * Only a granted reward does anything: it reloads the usage counts. Dismissal or show failure
     * leaves them unchanged.
     */
    private fun handleShowReward() {
        rewardAd.showAd(activity, "translate", object : RewardedAdShowListener {
            override fun onAdsDismiss() = Unit
            override fun onAdsRewarded() = viewModel.reloadTimesUsage()
            override fun onAdsShowFail(error: IKAdError) = Unit
        })
    }

    /**
     * Builds a two-layer TransitionDrawable: the first layer is the image for the previous state
     * and the second is the image for the current one, and startTransition fades to the second.
     * For example, with stateEnableFloating true, the array is [off, on] and the button fades from
     * off to on. With isApplyAnim false, the duration is 0 and the final image appears at once.
     */
    fun handleSwitchBtn() {
        val start = requireContext().getDrawable(R.drawable.img_power_on)
        val end = requireContext().getDrawable(R.drawable.img_power_off)
        val arr = arrayOf(
            if (viewModel.stateEnableFloating.value) end else start,
            if (viewModel.stateEnableFloating.value) start else end,
        )
        val transtionDrawable = TransitionDrawable(arr)
        binding.imgPower.setImageDrawable(transtionDrawable)

        val dur = if (isApplyAnim) {
            DURATION_ANIM
        } else 0
        transtionDrawable.startTransition(dur)
    }

    /**
     * Without overlay permission, DrawOverAppDialog decides whether to go on. With it, the flow
     * either asks for capture consent or, if consent is already stored, enables the overlay
     * directly.
     */
    private fun handleSwitchPermission() {
        if (!App.isOverlayGranted()) {
            DrawOverAppDialog { isEnable ->
                if (isEnable) {
                    // Checked again inside the callback because the permission may have changed
                    // while the dialog was open.
                    if (!App.isOverlayGranted()) {
                        AdTracker.canShowOpenAd = false
                        showDialogCaptureScreen = true
                        // Opens overlay settings through the launcher, so the outcome returns to
                        // resultLauncherOverlay. The guide activity is started right after, so it
                        // sits above the settings screen.
                        resultLauncherOverlay.launch(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            )
                        )
                        val intent = Intent(
                            context,
                            GuideLineSetAppDefaultActivity::class.java,
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    } else {
                        // Overlay permission is already held, so the flow goes straight to capture
                        // consent.
                        showDialogCaptureScreen = false
                        launchStartCaptureScreen()
                    }
                } else {
                    // The user declined the dialog, so the switch goes back to off.
                    showDialogCaptureScreen = false
                    viewModel.switchEnableFloating(false)
                }
            }.showDialog(childFragmentManager, DrawOverAppDialog::class.java.name)
        } else {
            // Overlay already granted: capture consent is the only remaining step.
            if (!doCaptureScreenManager.hasIntent()) {
                launchStartCaptureScreen()
            } else {
                viewModel.setQuickTranslateToggle(true)
                viewModel.switchEnableFloating(true)
                TranslateFloatingHolderService.sendAction(
                    requireActivity(),
                    "ACTION_SHOW_VIEWS"
                )
            }
        }
    }

    /**
     * Turning on does not enable anything by itself; checkLockQuickTranslate is asked first, and
     * enabling continues only through events handled in checkEvent. Turning off stops the overlay
     * at once.
     */
    private fun handleSwitchQuickTranslate(isCheck: Boolean) {
        if (isCheck) {
            viewModel.checkLockQuickTranslate()
        } else {
            stopQuicklyTranslateService()
        }
    }

    /**
     * Premium users only get the ad container hidden. For everyone else, the back interstitial is
     * preloaded and a new native ad view is added to flContainerAds.
     */
    private fun initAds() {
        if (!appSessionStateManager.isPremium()) {
            interAd.loadAd("quicktranslate_back_inter_main", null)
            adsViewNative = IkmWidgetAdView(requireContext())
            val viewAdsContainer = binding.flContainerAds
            if (viewAdsContainer.parent is FrameLayout) {
                (viewAdsContainer.parent as FrameLayout).removeView(viewAdsContainer)
            }
            if (adsViewNative?.parent is FrameLayout) {
                (adsViewNative?.parent as FrameLayout).removeView(adsViewNative)
            }
            binding.flContainerAds.addView(adsViewNative)
            // Loads the native ad into the new view, showing the shimmer layout while loading; on
            // failure, only the ad view is hidden and the container stays.
            adsViewNative?.let { AdHelper.loadNativeAd(
                ikmWidgetAdView = it,
                lifecycle = lifecycle,
                key = "native_quicktranslate",
                shimmerLayout = R.layout.ads_native_shimmer_medium,
                loadedLayout = R.layout.ads_native_medium,
                onLoad = {},
                onFail = { _ ->
                    adsViewNative?.let { ad ->
                        if (!ad.isGone) {
                            ad.isGone = true
                        }
                    }
                }
            ) }
        } else {
            // Premium: the container is hidden and no ad is requested.
            val viewAdsContainer = binding.flContainerAds
            if (!viewAdsContainer.isGone) {
                viewAdsContainer.isGone = true
            }
        }
    }

    /**
     * A successful purchase result resumes the permission chain, so the feature can turn on right
     * after the user buys.
     */
    private fun initListenerCallback() {
        setFragmentResultListener("KEY_PURCHASE_LISTENER") { _, bundle ->
            if (bundle.getBoolean("KEY_PURCHASE_VALUE")) {
                handleSwitchPermission()
            }
        }
    }

    /**
     * The lifecycle is attached before the first load. The load runs in the view's lifecycle
     * scope, so it is cancelled when the view is destroyed.
     */
    private fun initReward() {
        rewardAd.attachLifecycle(lifecycle)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            rewardAd.loadAd("translate", null)
        }
    }

    private fun initView() {
        with(binding) {
            // Navigation waits for the interstitial callback, so popBackStack runs only after the
            // ad flow ends.
            imgBack.setClickAction {
                AdHelper.showInterAd(interAd, this@QuickTranslateFragment, "quicktranslate_back_inter_main") {
                    popBackStack()
                }
            }

            // Requests the opposite of the current floating state; the button image changes later,
            // through the stateEnableFloating collector.
            imgPower.setClickAction {
                isApplyAnim = true
                handleSwitchQuickTranslate(!viewModel.stateEnableFloating.value)
            }

            imvEnableGpt.setClickAction {
                viewModel.handleSwitchModelGpt()
            }

            swapLanguageLayout.apply {
                // The target picker passes false for both source and detect support, so
                // auto-detect cannot be picked as a target.
                setOnLanguageToClickListener {
                    moveToSelectLanguage(
                        false,
                        viewModel.uiState.value.languageTo,
                        feature = TranslateFeature.TO
                    )
                }
                // The source picker passes true for both flags, which allows auto-detect as the
                // source language.
                setOnLanguageFromClickListener {
                    moveToSelectLanguage(
                        true,
                        viewModel.uiState.value.languageFrom,
                        feature = TranslateFeature.FROM
                    )
                }
                setOnSwapClickListener {
                    val from = viewModel.uiState.value.languageFrom
                    // A detected source cannot be swapped into the target slot, so the swap is
                    // refused with a toast.
                    if (LanguageModel.isDetectLanguage(from)) {
                        AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                    } else {
                        viewModel.swapLanguage()
                    }
                }
            }

            // Each of the four mode buttons opens the same intro dialog, passing its mode key and
            // the same value 3.
            btnGeneral.setClickAction {
                val feature = FeatureQuickTranslate(
                    "GENERAL_MODE",
                    3
                )
                showDialogIntro(feature)
            }
            btnFullScreen.setClickAction {
                val feature = FeatureQuickTranslate(
                    "FULL_SCREEN_MODE",
                    3
                )
                showDialogIntro(feature)
            }
            btnRegion.setClickAction {
                val feature = FeatureQuickTranslate(
                    "REGION_MODE",
                    3
                )
                showDialogIntro(feature)
            }
            btnTap.setClickAction {
                val feature = FeatureQuickTranslate(
                    "TAP_MODE",
                    3
                )
                showDialogIntro(feature)
            }

            // Fixed at 3 for all four labels; it is not read from the view model.
            val timeLeft = 3

            tvFreeFullScreen.text = getString(R.string.s_free_times_left, timeLeft)
            tvFreeGeneral.text = getString(R.string.s_free_times_left, timeLeft)
            tvFreeRegion.text = getString(R.string.s_free_times_left, timeLeft)
            tvFreeTap.text = getString(R.string.s_free_times_left, timeLeft)
        }
    }

    /**
     * Asks the system for screen-capture consent; the answer arrives in resultLauncher. The open
     * ad is turned off for the return from that dialog.
     */
    private fun launchStartCaptureScreen() {
        val mediaProjectionManager =
            requireContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        resultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        AdTracker.canShowOpenAd = false
    }

    private fun moveToIap() {
        navigateTo(R.id.action_quickTranslate_to_IapFragment)
    }

    /**
     * Logs the selection start, then navigates with arguments that mark the request as coming from
     * quick translate; feature.key tells the picker which slot is being changed.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean, currLanguage: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "quick_translate",
            "ft_select_language"
        )
        navigateTo(
            R.id.action_quickTranslate_to_downloadLanguageFm, bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to isSourceLanguage,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_QUICK_TRANSLATE" to true,
                "KEY_LANGUAGE_FEATURE" to feature.key
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }


    /**
     * Three collectors are passed to launchAndRepeatStarted. The stateEnableFloating collector
     * ignores the emitted value, because handleSwitchBtn reads .value itself. The event collector
     * passes on only QuickTranslateEvent instances.
     */
    private fun observerData() {
        launchAndRepeatStarted({
            viewModel.uiState.collect { uiState ->
                setupUI(uiState)
            }
        }, {
            viewModel.stateEnableFloating.collect {
                handleSwitchBtn()
            }
        }, {
            viewModel.eventFlow.collect {
                if (it is QuickTranslateEvent) checkEvent(it)
            }
        })
    }

    /**
     * Only the language codes reach the swap layout; the GPT icon reflects uiState.isGpt.
     */
    fun setupUI(uiState: QuickTranslateUiState) {
        binding.swapLanguageLayout.setLanguageFrom(uiState.languageFrom.code)
        binding.swapLanguageLayout.setLanguageTo(uiState.languageTo.code)
        binding.imvEnableGpt.setImageResource(
            if (!uiState.isGpt) {
                R.drawable.ic_switch_disable
            } else R.drawable.ic_switch_enable
        )
    }

    private fun showDialogIntro(feature: FeatureQuickTranslate) {
        // Maps the mode to its analytics event name; the region name is upper case, and any
        // unknown mode falls back to the general event.
        val event = when (feature.feature) {
            "GENERAL_MODE" -> {
                "quick_translatescr_general"
            }

            "FULL_SCREEN_MODE" -> {
                "quick_translatescr_fullscreen"
            }

            "REGION_MODE" -> {
                "QUICK_TRANSLATESCR_REGION"
            }

            "TAP_MODE" -> {
                "quick_translatescr_tap"
            }

            else -> "quick_translatescr_general"
        }
        AnalyticsLogger.logEvent(event)
        IntroFeatureQuickTranslateDialog().apply {
            // bundleOf accepts the feature only if its type is Parcelable or Serializable;
            // otherwise it throws IllegalArgumentException.
            arguments = bundleOf("key_data_quick_translate" to feature)
        }.also {
            it.showDialog(childFragmentManager, "IntroFeatureQuickTranslateDialog")
        }
    }

    /**
     * Shown after capture consent is refused. Accepting retries consent only if overlay permission
     * is still held, and otherwise does nothing; declining sets floating to off.
     */
    private fun showGuideScreenCapture() {
        DrawOverAppDialog { isEnable ->
            if (isEnable) {
                if (App.isOverlayGranted()) {
                    launchStartCaptureScreen()
                }
            } else {
                viewModel.switchEnableFloating(false)
            }
        }.showDialog(childFragmentManager, DrawOverAppDialog::class.java.name)
    }

    /**
     * The toggle and floating state are cleared before the service check, so the switch turns off
     * even when no service is running. The hide action is sent only to a running service.
     */
    private fun stopQuicklyTranslateService() {
        viewModel.setQuickTranslateToggle(false)
        viewModel.switchEnableFloating(false)
        val activity = requireActivity()

        if (!TranslateFloatingHolderService.isServiceRunning) return

        TranslateFloatingHolderService.sendAction(
            activity,
            "ACTION_HIDE_VIEWS"
        )
    }

    /**
     * BackgroundDismissed is ignored unless the fragment is added. The other two signals reload
     * usage or languages without that guard, and any other signal is ignored.
     */
    override fun receiveSignalEvent(signal: SignalEvent) {
        when (signal) {
            BackgroundDismissed -> {
                if (isAdded) {
                    viewModel.switchEnableFloating(false)
                }
            }

            ReloadTimesUsage -> {
                viewModel.reloadTimesUsage()
            }

            ChangeLanguageQuickTranslate -> {
                viewModel.initLanguage()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Milliseconds passed to TransitionDrawable.startTransition for the power button fade.
         */
        private const val DURATION_ANIM = 1000
    }
}
