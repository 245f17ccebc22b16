/*
 * Drives the home screen of the translator: it shows the language pair, the offline-translation
 * switch, a native ad slot and a grid of feature buttons that navigate to other screens.
 * onViewCreated wires everything in one pass: fragment-result listener, optional in-app update
 * check, ads, click handlers and, last, four collectors over the HomeViewModel flows that repaint
 * the views. Most feature buttons pass through the same gate: if viewModel.checkUnlockAllFeature()
 * is true a reward dialog opens instead, otherwise an optional click interstitial and then a
 * per-feature interstitial run before navigating. The banner view, the reward-ad controller and
 * the reward listener live in fields that onDestroyView and onDestroy release.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome6Binding
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.click
import com.raltevo.all.language.translate.camera.voice.extension.collectOnLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.focusLayout
import com.raltevo.all.language.translate.camera.voice.extension.getBoundingClientRect
import com.raltevo.all.language.translate.camera.voice.extension.showIfNeeded
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.SystemErrorDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventShowTutorial
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.RewardedAdShowListener
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.AndroidUiUtils
import unnamed.EventTracker
import unnamed.FlowController
import unnamed.HomeUiState
import unnamed.InAppUpdateCallback
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import unnamed.KeyboardUtils
import unnamed.ModelAIState
import unnamed.SnackbarHolder
import unnamed.TrackingEvents
import unnamed.currentOpenAiModel
import unnamed.getLanguageName

@AndroidEntryPoint
class NewHome6Fragment :
    Hilt_NewHome6Fragment<FragmentNewHome6Binding>(FragmentNewHome6Binding::inflate) {
    /**
     * Also sent as screen_from when the premium screen is opened from here.
     */
    override val trackingClassName = "screen_home"

    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    private val viewModel: HomeViewModel by viewModels()

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Only onUpdateDownloaded reacts, by offering the install snackbar; the other update callbacks
     * are left empty.
     */
    private val mInAppUpdateListener: InAppUpdateCallback = object : InAppUpdateCallback {
        override fun onUpdateDownloaded() {
            popupSnackbarForCompleteUpdate()
        }

        override fun onStateUpdate(state: InstallState) {}

        override fun onErrorUpdate() {}

        override fun onUpdateInfo(result: AppUpdateInfo) {}

        override fun onSuccessUpdate() {}
    }
    /**
     * Set to true by the reward listener once a rewarded ad grants its reward; nothing in this
     * class resets it.
     */
    var isAdsRewarded = false
    /**
     * Kept in a field while a rewarded ad may be showing, and cleared in onDestroyView.
     */
    private var listenerReward: RewardedAdShowListener? = null
    /**
     * The native ad view placed inside layoutAds; null before initAds and after onDestroyView.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    /**
     * NONE skips lazy's locking, which is fine as long as access stays on one thread, as with the
     * lifecycle callbacks and click handlers that touch it here.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) {
        FlowController()
    }

    /**
     * Stores the loaded banner under both cache keys, so either key yields the same view.
     */
    private fun cacheAds() {
        appSessionStateManager.adViewCache["bottom_banner_main"] = adsViewBanner
        appSessionStateManager.adViewCache["bottom_banner_main_after"] = adsViewBanner
    }

    private fun checkForInAppUpdate() {
        activity?.let { mInAppUpdateManager.checkForUpdate(it, mInAppUpdateListener) }
    }

    /**
     * Clears both cache keys on attach, so a banner cached earlier is not picked up before this
     * fragment loads its own.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.adViewCache["bottom_banner_main"] = null
        appSessionStateManager.adViewCache["bottom_banner_main_after"] = null
    }

    private fun inAppUpdate() {
        // A missing key gives null and any exception is also turned into null, so only an explicit
        // true starts the update check.
        val isUse = try {
            TranslateApplication.remoteConfigValues["config_in_app_update"]?.getBoolean()
        } catch (e: Throwable) {
            null
        }
        if (isUse == true) {
            checkForInAppUpdate()
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun initAds() {
        // With ads removed, the slot is hidden and the offline toggle takes its place.
        if (appSessionStateManager.isRemoveAds()) {
            Timber.tag("NewHome6Fragment").d("initAds: remove ads")
            if (binding.layoutAds.visibility != View.GONE) {
                binding.layoutAds.visibility = View.GONE
            }
            handleShowTranslateOffline(true)
            return
        }

        // Preloads the interstitial used by the per-feature transitions below.
        interAd.loadAd("inapp")
        // A banner already held by the view model is reused instead of loading a new one; the
        // offline toggle is then hidden because the ad takes the space.
        viewModel.adCache?.let {
            (binding.layoutAds.parent as? FrameLayout)?.removeView(binding.layoutAds)
            // An Android View can have only one parent, so the banner is detached from any earlier
            // container before being added to layoutAds.
            adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
            adsViewBanner = it
            handleShowTranslateOffline(false)
            binding.layoutAds.addView(adsViewBanner)
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }

        // No cached banner: a fresh widget is created and filled by a native ad load.
        val viewContext = requireContext()
        val adView = IkmWidgetAdView(viewContext, null)
        adsViewBanner = adView
        (binding.layoutAds.parent as? FrameLayout)?.removeView(binding.layoutAds)
        adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
        binding.layoutAds.addView(adsViewBanner)
        context?.let {
            adsViewBanner?.let { adView ->
                AdHelper.loadNativeAd(
                    adView,
                    lifecycle,
                    viewModel.screenIDAds,
                    R.layout.shimmer_ads_native_medium,
                    R.layout.ads_native_medium,
                    {
                        // On success the banner is cached for reuse and the offline toggle stays
                        // hidden.
                        cacheAds()
                        handleShowTranslateOffline(false)
                    },
                    { _ ->
                        val banner = adsViewBanner
                        // On failure the empty banner is hidden and the offline toggle is shown in
                        // its place, so exactly one of the two fills the slot.
                        if (banner != null && banner.visibility != View.GONE) {
                            banner.visibility = View.GONE
                        }
                        handleShowTranslateOffline(true)
                    }
                )
            }
        }
        // The reward-ad controller is tied to the view lifecycle and preloaded so an unlock
        // request can show an ad at once.
        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume re-reads tutorial, AI model and selected languages, since other screens may
        // have changed them.
        viewModel.checkToShowTutorial()
        viewModel.updateModelAiState()
        KeyboardUtils.hideKeyboard(requireContext())
        // Raised while this screen is in front and lowered again in onStop.
        AdShownFlag.isShown = true
        viewModel.updateLanguageSelected()
        adsViewBanner?.let {
            // Only a banner that already holds an ad is asked to reload, which refreshes its
            // content after returning to this screen.
            if (it.isAdLoaded) {
                it.reCallLoadAd(null)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
            AdShownFlag.isShown = false
        }
    }

    override fun onProductPurchase() {
        // Re-running initAds after a purchase lets the remove-ads branch hide the ad slot.
        initAds()
        (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)
            ?.dismissAllowingStateLoss()
        super.onProductPurchase()
    }

    private fun observerUiState() {
        // Four independent collectors: UI state repaints languages and switch, lock status swaps
        // the model button icon, events trigger the tutorial, and model state sets the model
        // button title.
        collectOnLifecycle(
            {
                viewModel.uiState.collect { state ->
                    renderUiState(state)
                }
            },
            {
                viewModel.statusLock.collect { isLock ->
                    setUILock(isLock)
                }
            },
            {
                // Only HomeEvent instances from the shared event flow reach handleEvent; other
                // event types are dropped here.
                viewModel.eventFlow.filterIsInstance<HomeEvent>().collect { event ->
                    handleEvent(event)
                }
            },
            {
                viewModel.modelGptState.collect { state ->
                    handleUIAIModel(state)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.initShortCut()
        // The fragment-result listener is registered before the ads and views, so a download
        // result delivered on re-creation has a handler.
        viewModel.isStatusLock()
        viewModel.initTranslateOffline()
        initCallbackListener()
        inAppUpdate()
        initAds()
        setupViews()
        // Collection starts after the views are set up, so the first state lands on configured
        // views.
        observerUiState()
    }

    private fun setupViews() = with(binding) {
        val viewPremium = layoutTop.btnPremium
        // The premium button is shown only to users who are not premium.
        if (!appSessionStateManager.isPremium()) {
            if (viewPremium.visibility != View.VISIBLE) {
                viewPremium.visibility = View.VISIBLE
            }
        } else {
            if (viewPremium.visibility != View.GONE) {
                viewPremium.visibility = View.GONE
            }
        }
        tvSourceLanguage.isSelected = true
        tvTargetLanguage.isSelected = true

        // Opens the purchase screen and logs the open event.
        viewPremium.click {
            moveToPremium()
        }
        setupViewsPart2(this)
    }

    private fun setupViewsPart2(binding: FragmentNewHome6Binding) = with(binding) {
        // Each feature button: lock check, locked action, then the feature action
        // Phrase
        focusLayout(
            btnPhrase,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToPhrase(it) } }
        )

        // File
        focusLayout(
            btnFile,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToSelectFile(it) } }
        )

        // Quick translate
        focusLayout(
            btnQuickTranslate,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToQuickTranslate(it) } }
        )

        // Camera
        focusLayout(
            btnCamera,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToCamera(it) } }
        )

        // Conversation
        focusLayout(
            btnConversation,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToConversation(it) } }
        )

        // Dictionary
        focusLayout(
            btnDictionary,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToDictionary(it) } }
        )

        // From To
        tvSourceLanguage.click {
            handleLanguageSelection(true, TranslateFeature.FROM)
        }
        tvTargetLanguage.click {
            handleLanguageSelection(false, TranslateFeature.TO)
        }

        btnSwapLanguage.click {
            // Order matters: the lock check wins, then a detect-language source is refused with a
            // toast, since an auto-detect entry cannot become a target; only then are the
            // languages swapped.
            if (viewModel.checkUnlockAllFeature()) {
                handleWatchReward()
            } else if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
            } else {
                viewModel.swapLanguage()
            }
        }

        switchOffline.click {
            // The offline switch needs a connection even to turn off, because the gate is checked
            // before anything else.
            if (!networkStatusChecker.isConnected()) {
                showDialogNoInternet()
            } else {
                handleEnableTranslateOffline()
            }
        }

        // Voice
        focusLayout(
            btnVoice,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                // Voice opens the translator directly, with no interstitial.
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_voice")
                moveToTranslator(actionScreen = "ACTION_VOICE")
            }
        )

        // Paste
        focusLayout(
            btnPaste,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                // Paste logs both the action and a paste_click event with from=main.
                TrackingEvents.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
                moveToTranslator(actionScreen = "ACTION_PASTE")
            }
        )

        // Model
        focusLayout(
            btnSelectModel,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                // The model button also goes straight to the translator, where the model is
                // chosen.
                moveToTranslator(actionScreen = "ACTION_CHOOSE_MODEL_GPT")
            }
        )

        // Text
        focusLayout(
            btnTranslateText,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                // Repeats the lock check inside the action, so the reward dialog is shown here as
                // well when the feature is locked.
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    val bundle = Bundle()
                    bundle.putString("action_type", "start")
                    bundle.putString("from", "home")
                    AnalyticsLogger.logBundleEvent("ft_translate_text", bundle)
                    // If the click interstitial was shown, the translator opens with an empty
                    // action; otherwise ACTION_VIEW is passed, which makes moveToTranslator show
                    // its own interstitial first.
                    showInterClickFunc { isShowAdSuccess ->
                        moveToTranslator(if (isShowAdSuccess) "" else "ACTION_VIEW")
                    }
                }
            }
        )

        // Voice to text real time
        focusLayout(
            btnVoiceRealTime,
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_voice")
                // Real-time voice skips interstitials and opens with ACTION_OPEN_FROM_HOME_SCREEN.
                navigateToVoiceToTextRealTime()
            }
        )
    }

    /**
     * Opens the reward offer; its watch button starts the rewarded ad, whose reward unlocks all
     * features.
     */
    private fun handleWatchReward() {
        StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.onClickWatchAds = { showReward() }
    }

    /**
     * Unlocks every feature through the preference flag, then schedules a one-shot worker that
     * runs after viewModel.hourUnlockAllFeature hours with CANCEL_UNLOCK_FEATURE=true as input;
     * with a value of 3, the worker becomes eligible three hours after the reward.
     */
    fun handleUnlockFeature() {
        sharePreferenceProvider.preferences.edit()
            .putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
            .apply()
        val inputData = workDataOf("CANCEL_UNLOCK_FEATURE" to true)
        val request = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
            .setInitialDelay(viewModel.hourUnlockAllFeature, TimeUnit.HOURS)
            .setInputData(inputData)
            .build()
        // Each reward enqueues a new request rather than replacing an earlier one.
        WorkManager.getInstance(requireActivity()).enqueue(request)
    }

    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        // When the click interstitial already ran, navigation is immediate; otherwise the
        // dictionary interstitial is shown and navigation follows in its callback.
        if (isShowOpenAdSuccess) moveToDictionaryNext() else {
            AdHelper.showInterAd(interAd, this, "main_inter_dictionary") {
                moveToDictionaryNext()
            }
        }
    }

    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_phrase")
        if (isShowAdSuccess) moveToPhraseNext() else {
            AdHelper.showInterAd(interAd, this, "main_inter_phrase") {
                moveToPhraseNext()
            }
        }
    }

    private fun moveToCameraNext() {
        // Camera opens the OCR graph with no navigation animation.
        navigateTo(R.id.action_to_ocr_graph, bundleOf(), null, true, BaseFragment.NavAnim.None)
    }

    private fun moveToPhraseNext() {
        navigateTo(R.id.action_newHome6Fragment_to_phraseFragment, bundleOf(), null, true)
    }

    private fun moveToQuickTranslate(isShowAdSuccess: Boolean) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_quick_translate")
        if (isShowAdSuccess) moveToQuickTranslateNext() else {
            // Quick translate uses runAfterInterAd rather than a placement-named showInterAd call.
            AdHelper.runAfterInterAd(this, interAd) {
                moveToQuickTranslateNext()
            }
        }
    }

    private fun moveToConversation(isShowAdSuccess: Boolean) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_conversation")
        if (isShowAdSuccess) moveToConversationNext() else {
            AdHelper.showInterAd(interAd, this, "main_inter_conversation") {
                moveToConversationNext()
            }
        }
    }

    private fun moveToCamera(isShowAdSuccess: Boolean) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_ocr")
        if (isShowAdSuccess) moveToCameraNext() else {
            AdHelper.showInterAd(interAd, this, "main_inter_camera") {
                moveToCameraNext()
            }
        }
    }

    private fun moveToConversationNext() {
        navigateTo(R.id.action_newHome6Fragment_to_conversationFragment, bundleOf(), null, true)
    }

    private fun moveToQuickTranslateNext() {
        navigateTo(
            R.id.action_newHome6Fragment_to_nav_quick_translate,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToDictionaryNext() {
        navigateTo(
            R.id.action_newHome6Fragment_to_dictionaryFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToSelectFile(isShowAdSuccess: Boolean) {
        if (isShowAdSuccess) moveToSelectFileNext() else {
            AdHelper.showInterAd(interAd, this, "main_file_inter_selectfile") {
                moveToSelectFileNext()
            }
        }
    }

    private fun moveToSelectFileNext() {
        navigateTo(R.id.action_newHome6Fragment_to_nav_translate_file)
    }

    private fun moveToSetting() {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_setting")
        navigateTo(
            R.id.action_newHome6Fragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToTranslator(actionScreen: String) {
        // Only ACTION_VIEW is held behind an interstitial; every other action navigates straight
        // away.
        if (actionScreen == "ACTION_VIEW") {
            AdHelper.showInterAd(interAd, this, "Main_translate_text_inter_translator") {
                moveToTranslatorNavigate(actionScreen)
            }
        } else {
            moveToTranslatorNavigate(actionScreen)
        }
    }

    private fun moveToTranslatorNavigate(s: String) {
        // Choosing a model while TRANSLATE_EXPERT is current resets the shared model to GPT_4O
        // before opening the translator; other models are kept.
        if (s == "ACTION_CHOOSE_MODEL_GPT") {
            if (currentOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
                currentOpenAiModel = OpenAiModel.GPT_4O
            }
        }
        // The action string travels under ACTION_SCREEN so the translator knows which entry point
        // was used.
        navigateTo(
            R.id.action_newHome6Fragment_to_translatorFragment,
            bundleOf("ACTION_SCREEN" to s),
            null,
            true
        )
    }

    private fun navigateToVoiceToTextRealTime() {
        navigateTo(
            R.id.action_newHome6Fragment_to_translateRealTimeFragment,
            bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN"),
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToPremium() {
        // Logs sdk_premium_track with action open, the default screen name and this screen as
        // origin, then navigates to the purchase screen.
        val from = trackingClassName
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", from)
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_newHome6Fragment_to_iapFragment)
    }

    fun setUILock(isLock: Boolean) {
        // Only the end drawable changes: a lock icon when locked, a drop-down arrow otherwise; the
        // 0 arguments leave the other sides empty.
        binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (!isLock) R.drawable.ic_arrow_down_gpt_model
            else R.drawable.ic_lock_model, 0
        )
    }

    fun renderUiState(uiState: HomeUiState) = with(binding) {
        // Language names are looked up from the codes in the state; while detached, context is
        // null and the text becomes null.
        tvSourceLanguage.text = context?.getLanguageName(uiState.languageFrom.code)
        tvTargetLanguage.text = context?.getLanguageName(uiState.languageTo.code)
        // The switch image mirrors enableTranslateOffline on every state emission.
        val fromResId = if (uiState.enableTranslateOffline) R.drawable.ic_switch_enable
        else R.drawable.ic_switch_disable
        switchOffline.setImageResource(fromResId)
    }

    fun handleEvent(event: HomeEvent) {
        when (event) {
            // Only the tutorial event is handled; any other HomeEvent is ignored.
            HomeEventShowTutorial -> {
                showTutorialView()
            }

            else -> Unit
        }
    }

    fun handleUIAIModel(modelAIState: ModelAIState) {
        // The model button shows the title of the model currently held in the AI state.
        binding.btnSelectModel.text = modelAIState.currentModel.title
    }

    /**
     * Shows or hides the offline button and the switch together, touching visibility only when it
     * actually changes.
     */
    private fun handleShowTranslateOffline(isShow: Boolean) = with(binding) {
        if (isShow) {
            if (btnTranslateOffline.visibility != View.VISIBLE) btnTranslateOffline.visibility = View.VISIBLE
        } else {
            if (btnTranslateOffline.visibility != View.GONE) btnTranslateOffline.visibility = View.GONE
        }
        if (isShow) {
            if (switchOffline.visibility != View.VISIBLE) switchOffline.visibility = View.VISIBLE
        } else {
            if (switchOffline.visibility != View.GONE) switchOffline.visibility = View.GONE
        }
    }

    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        // Locked features open the reward dialog instead of the language picker.
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val uiState = viewModel.uiState.value
            // The language is captured before any ad runs, so the picker receives the value from
            // click time even if the state changes meanwhile.
            val currLanguage = if (isFrom) uiState.languageFrom
            else uiState.languageTo
            // Same pattern as the feature buttons: if the click interstitial did not show, a
            // language-selection interstitial runs before navigating.
            showInterClickFunc { isShowAdSuccess ->
                if (isShowAdSuccess) {
                    moveToSelectLanguage(isFrom, currLanguage, feature)
                } else {
                    AdHelper.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isFrom, currLanguage, feature)
                    }
                }
            }
        }
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_select_language")
        navigateTo(
            R.id.action_newHome6Fragment_to_downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.key,
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun handleEnableTranslateOffline() {
        // Turning the mode on is sent to the premium screen when the feature is locked and the
        // user is not premium; turning it off skips this gate.
        if (!viewModel.uiState.value.enableTranslateOffline && viewModel.lockFeatureTranslate && !appSessionStateManager.isPremium()) {
            TrackingEvents.trackSetting(10, "translate_offline_setting_click", "fail", null)
            moveToPremium()
            return
        }
        // Languages with no offline support stop the switch; with two such languages the toast
        // names them as "A & B".
        val listLanguageNotAvailable = viewModel.checkAndGetLanguageNotAvailable()
        if (listLanguageNotAvailable.isNotEmpty()) {
            val name =
                listLanguageNotAvailable.map { context?.getLanguageName(it) }
                    .joinToString(" & ")
            context?.let { AndroidUiUtils.showToast(it, getString(R.string.txt_language_not_available, name)) }
            return
        }
        // Missing downloads open the download dialog; the mode switches only when every needed
        // language is already present.
        val listLanguageNotDownloaded = viewModel.checkListDownloadLanguage()
        if (listLanguageNotDownloaded.isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            viewModel.switchOfflineMode()
        }
    }

    private fun handleShowDialogError() {
        // A failed download shows the no-internet sheet when offline, otherwise an error dialog
        // whose action reopens the download dialog.
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            SystemErrorDialog {
                handleShowDownloadLanguage()
            }.showIfNeeded(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    private fun initCallbackListener() {
        // Receives the result posted by the download dialog under download_language_callback; the
        // listener is bound to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "download_language_callback",
            this
        ) { _, bundle ->
            val stateDownload = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "download_result",
                    DownloadLanguageState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
            }
            // A null or any other state is ignored, so a cancelled dialog leaves the mode
            // unchanged.
            when (stateDownload) {
                DownloadLanguageState.ERROR -> {
                    handleShowDialogError()
                }

                DownloadLanguageState.SUCCESS -> {
                    // The downloaded list is refreshed before the mode is switched.
                    viewModel.fetchListDownloadedLanguage()
                    viewModel.switchOfflineMode()
                }

                else -> Unit
            }
        }
    }

    private fun handleShowDownloadLanguage() {
        // Passes the codes of the languages that still need downloading.
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            viewModel.checkListDownloadLanguage().map { it.code })
    }

    private fun showTutorialView() {
        // Posted to the button's queue so its bounds are read after layout, when they are no
        // longer zero.
        binding.btnSelectModel.post {
            val tutorialView = binding.tutorialView
            if (tutorialView.visibility != View.VISIBLE) tutorialView.visibility = View.VISIBLE
            val rectF = binding.btnSelectModel.getBoundingClientRect()
            binding.tutorialView.highlightRect(rectF, rectF.left, rectF.top)
        }

        // The next button only hides the overlay.
        binding.tutorialView.setNextClick {
            val tutorialView = binding.tutorialView
            if (tutorialView.visibility != View.GONE) tutorialView.visibility = View.GONE
        }
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showIfNeeded(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    private fun showDialogRemoveAd() {
        // Any dialog already shown under the same tag is dismissed before a new one is shown.
        if (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") != null) {
            (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        IapRemoveAdsDialog().showIfNeeded(childFragmentManager, "IapRemoveAdsDialog")
    }

    private fun showExitDialog() {
        // Back press shows the exit ad and finishes the activity in its callback.
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    /**
     * Reports through the callback whether the click interstitial was shown: true lets callers
     * navigate at once, false makes them run their own feature interstitial; with cover ads
     * disabled the answer is always false.
     */
    private fun showInterClickFunc(showAdsCallback: (Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback(false)
        } else {
            interAd.showInterClick(
                this,
                "splash_main_click_inter_fnc",
                true,
                { showAdsCallback(false) },
                { showAdsCallback(true) }
            )
        }
    }

    /**
     * A new listener replaces any earlier one; only the reward callback acts, while dismissal or
     * failure leaves features locked.
     */
    private fun showReward() {
        listenerReward = object : RewardedAdShowListener {
            override fun onAdsRewarded() {
                isAdsRewarded = true
                handleUnlockFeature()
            }

            override fun onAdsDismiss() {}

            override fun onAdsShowFail(error: IKAdError) {}
        }
        // Nothing is shown while the fragment has no activity.
        activity?.let {
            rewardAds.showAd(
                it,
                "reward_unlock_n_h",
                listenerReward
            )
        }
    }

    /**
     * Shown when the update finishes downloading; its action asks the update controller to
     * complete the install.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackBar = SnackbarHolder.make(binding.root, getString(R.string.txt_update_app))
        snackBar.setAction(R.string.txt_install_update) {
            mInAppUpdateManager.completeUpdate()
        }
        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.blue_1000))
        snackBar.show()
    }

    override fun onDestroyView() {
        // The banner is detached from its parent before the field is cleared, so a cached
        // reference does not keep this view tree as its parent.
        listenerReward = null
        rewardAds.release()
        adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
        adsViewBanner = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // interAd and rewardAds belong to the fragment rather than the view, so they are destroyed
        // here and not in onDestroyView.
        super.onDestroy()
        interAd.destroy()
        rewardAds.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each update request code maps to a type value; both go through the same handler.
        when (requestCode) {
            1001 -> {
                handleUpdateResult(resultCode, 1)
            }

            1002 -> {
                handleUpdateResult(resultCode, 0)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        // Only a cancelled update acts: it unregisters the install-state listener from the
        // underlying update manager, and other result codes change nothing.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                val updateManager = mInAppUpdateManager as AppUpdateManagerImpl
                updateManager.appUpdateManager.unregisterListener(updateManager.installStateListener)
            }
        }
    }
}
