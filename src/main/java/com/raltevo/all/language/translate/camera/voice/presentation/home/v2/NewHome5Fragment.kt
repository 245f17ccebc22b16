/*
 * Runs the home screen: language labels, an offline-translation switch, a native ad banner and a
 * grid of feature buttons that either open a feature or ask the user to watch a rewarded ad.
 * onViewCreated sets things up in a fixed order: view-model setup, the download-result listener,
 * an optional in-app update check, the ads, the click handlers, and last the collectors of four
 * view-model flows that redraw labels, icons and the tutorial. One banner view is shared across
 * the view model's cache, the session ad cache and the frameAds container, and it is detached
 * again in onDestroyView. Most feature clicks may first show a cover interstitial through
 * showInterClickFunc; its Boolean result decides whether a second, per-feature interstitial still
 * runs before navigation.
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
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.getLocationRect
import com.raltevo.all.language.translate.camera.voice.extension.launchCollectors
import com.raltevo.all.language.translate.camera.voice.extension.refreshWindowState
import com.raltevo.all.language.translate.camera.voice.extension.setOnFeatureClick
import com.raltevo.all.language.translate.camera.voice.extension.setOnSafeClick
import com.raltevo.all.language.translate.camera.voice.extension.showSafely
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment.NavAnim
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.SystemErrorDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventScroll
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventShowTutorial
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker
import dagger.hilt.android.AndroidEntryPoint
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome5Binding
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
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
import unnamed.ModelAIState
import unnamed.SnackbarHolder
import unnamed.TrackingEvents
import unnamed.currentOpenAiModel
import unnamed.getLanguageName
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class NewHome5Fragment : Hilt_NewHome5Fragment<FragmentNewHome5Binding>(FragmentNewHome5Binding::inflate) {

    /**
     * Interstitial manager picked by InterAdQualifier. initAds preloads it for "inapp", feature
     * and language clicks show it, back press uses its exit ad, and onDestroy destroys it.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * View model scoped to this fragment. It supplies the UI flows, the cached banner (adCache),
     * the ad screen id, and the unlock and offline-language checks.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Update controller. It is only asked to check when the remote flag is true, the snackbar
     * action calls completeUpdate on it, and handleUpdateResult reaches into it to drop its
     * install listener.
     */
    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    /**
     * Preference store that handleUnlockFeature writes the PREF_UNLOCK_ALL_FEATURE flag into.
     */
    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider
    /**
     * Banner view currently placed in binding.frameAds, either reused from viewModel.adCache or
     * newly created in initAds. It is detached and nulled in onDestroyView, so the next view
     * creation attaches a banner again.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    /**
     * Rewarded-ad controller, created lazily without locking because only main-thread lifecycle
     * and click code touches it. It is bound to each view lifecycle and preloaded in initAds,
     * released in onDestroyView and destroyed in onDestroy.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) { FlowController() }
    /**
     * Listener kept in a field for as long as a rewarded ad may be showing. It is cleared when the
     * view is destroyed.
     */
    private var listenerReward: RewardedAdShowListener? = null
    var isAdsRewarded: Boolean = false

    /**
     * Reacts to update progress only when a download has finished. Either a DOWNLOADED install
     * state or onUpdateDownloaded raises the restart snackbar.
     */
    private val mInAppUpdateListener = object : InAppUpdateCallback {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
        }

        // Errors, update info and success need no UI on this screen.
        override fun onErrorUpdate() {}

        override fun onUpdateInfo(result: AppUpdateInfo) {}

        override fun onSuccessUpdate() {}

        override fun onUpdateDownloaded() = popupSnackbarForCompleteUpdate()
    }

    /**
     * Empties both banner slots of the session cache on every attach. They are filled again only
     * by cacheAds after a fresh native ad has loaded.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.adViewCache["bottom_banner_main"] = null
        appSessionStateManager.adViewCache["bottom_banner_main_after"] = null
    }

    /**
     * Back goes through the exit ad, and the activity is finished only from the ad's completion
     * callback.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Screen name used for tracking, also sent as screen_from when opening premium.
     */
    override val trackingClassName: String = "screen_home"

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()

        // The view-model lock and offline setup start before the collectors attach in
        // observerUiState at the end of this method.
        viewModel.isStatusLock()
        viewModel.initTranslateOffline()
        // Registered before any download dialog can be opened from this screen, so its result is
        // not missed.
        initCallbackListener()
        inAppUpdate()
        initAds()
        setupViews()
        // Collectors start last, so the first rendered state lands on views whose handlers and
        // visibility are already set.
        observerUiState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // In-app update request codes: 1001 immediate, 1002 flexible
        when (requestCode) {
            // Request 1001 maps to update type 1 and 1002 to type 0. Every result, matched or not,
            // still reaches super.
            1001 -> handleUpdateResult(resultCode, 1)
            1002 -> handleUpdateResult(resultCode, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initCallbackListener() {
        // Listens on the child fragment manager, where DownloadLanguageOfflineDialog is shown.
        // With this fragment as lifecycle owner, results are delivered only while it is started.
        childFragmentManager.setFragmentResultListener(
            "download_language_callback", this
        ) { _, bundle -> onDownloadLanguageResult(bundle) }
    }

    /**
     * API 33 and later use the typed getParcelable overload; older versions read an untyped
     * Parcelable and safe-cast it. A missing or other-typed value becomes null and falls into the
     * empty else branch. On SUCCESS the downloaded list is refreshed before offline mode is
     * switched, so the switch sees the new languages.
     */
    private fun onDownloadLanguageResult(bundle: Bundle) {
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("download_result", DownloadLanguageState::class.java)
        } else {
            bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
        }
        when (result) {
            DownloadLanguageState.ERROR -> handleShowDialogError()
            DownloadLanguageState.SUCCESS -> {
                viewModel.fetchListDownloadedLanguage()
                viewModel.switchOfflineMode()
            }
            else -> {}
        }
    }

    /**
     * With no connection a download error shows the no-internet sheet. Otherwise the system-error
     * dialog's retry reopens the download dialog, which lists the languages still needing
     * download.
     */
    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            SystemErrorDialog {
                handleShowDownloadLanguage()
            }.showSafely(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showSafely(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    /**
     * Takes one of three paths. With remove-ads, it hides the ad frame, shows the offline controls
     * and loads no ads at all. With a banner in viewModel.adCache, it reuses that view. Otherwise
     * it creates and loads a new native ad. The offline button and switch are shown only when no
     * banner is shown, so the two take turns in the layout.
     */
    private fun initAds() {
        if (appSessionStateManager.isRemoveAds()) {
            val frameAds = binding.frameAds
            if (frameAds.visibility != View.GONE) {
                frameAds.visibility = View.GONE
            }
            handleShowTranslateOffline(true)
            return
        }
        // Preloads the interstitial before either banner path. This runs again when
        // onProductPurchase calls initAds.
        interAd.loadAd("inapp")
        if (viewModel.adCache != null) {
            (binding.frameAds.parent as? FrameLayout)?.removeView(binding.frameAds)
            // A view can have only one parent, so the cached banner is taken out of any
            // FrameLayout it still sits in; otherwise addView below would throw.
            adsViewBanner?.also {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            adsViewBanner = viewModel.adCache
            // A cached banner counts as loaded, so the offline controls are hidden straight away.
            handleShowTranslateOffline(false)
            binding.frameAds.addView(adsViewBanner)
            // Binds the reward controller to the view lifecycle before preloading it with the
            // "inapp" placement and no listener. showReward supplies the listener later.
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }
        // No cached banner, so a new ad view is built for this context.
        adsViewBanner = IkmWidgetAdView(requireContext())
        (binding.frameAds.parent as? FrameLayout)?.removeView(binding.frameAds)
        adsViewBanner?.also {
            (it.parent as? FrameLayout)?.removeView(it)
        }
        binding.frameAds.addView(adsViewBanner)

        if (context != null) {
            adsViewBanner?.also {
                // Loads a native ad into the banner for the view model's screen id. The shimmer
                // layout shows while loading, then the medium native layout.
                AdHelper.loadNativeAd(
                    it,
                    lifecycle,
                    viewModel.screenIDAds,
                    R.layout.shimmer_ads_native_medium,
                    R.layout.ads_native_medium,
                    {
                        // On success the view goes into the session cache, and the offline
                        // controls give way to the ad.
                        cacheAds()
                        handleShowTranslateOffline(false)
                    },
                    { _: IKAdError ->
                        adsViewBanner?.let { banner ->
                            if (banner.visibility != View.GONE) {
                                banner.visibility = View.GONE
                            }
                        }
                        // On failure the hidden banner frees its space for the offline button and
                        // switch.
                        handleShowTranslateOffline(true)
                    }
                )
            }
        }
        // Same reward setup as the cached path, so a rewarded ad is preloaded in both non-premium
        // cases.
        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    private fun inAppUpdate() {
        // Missing key, a null value or a thrown read all end as null. Only an explicit true starts
        // the update check.
        val canDisplay = runCatching {
            TranslateApplication.remoteConfigValues["config_in_app_update"]?.getBoolean()
        }.getOrNull()

        if (canDisplay == true) {
            checkForInAppUpdate()
        }
    }

    private fun checkForInAppUpdate() {
        // Needs a host activity. If the fragment is detached, no check runs.
        activity?.let {
            mInAppUpdateManager.checkForUpdate(it, mInAppUpdateListener)
        }
    }

    private fun cacheAds() {
        // Both cache keys point to the same view instance, the one now inside frameAds.
        appSessionStateManager.adViewCache["bottom_banner_main"] = adsViewBanner
        appSessionStateManager.adViewCache["bottom_banner_main_after"] = adsViewBanner
    }

    /**
     * Offers a restart once an update has downloaded. The action asks the controller to complete
     * (install) it.
     */
    fun popupSnackbarForCompleteUpdate() {
        SnackbarHolder.make(binding.root, getString(R.string.txt_update_app)).apply {
            setAction(R.string.txt_install_update) { mInAppUpdateManager.completeUpdate() }
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.blue_1000))
            show()
        }
    }

    override fun onDestroyView() {
        // Clears the reward listener and releases the reward controller for this view.
        listenerReward = null
        rewardAds.release()
        // Detaches the banner so the same instance, if still cached elsewhere, can be added to a
        // future container without a parent conflict. All cleanup runs before super.
        adsViewBanner?.also {
            (it.parent as? FrameLayout)?.removeView(it)
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    private fun observerUiState() {
        // Starts four collectors. The event flow is narrowed to HomeEvent before handleEvent sees
        // it.
        launchCollectors(
            { viewModel.uiState.collect { renderUiState(it) } },
            { viewModel.statusLock.collect { setUILock(it) } },
            { viewModel.eventFlow.filterIsInstance<HomeEvent>().collect { handleEvent(it) } },
            { viewModel.modelGptState.collect { handleUIAIModel(it) } }
        )
    }

    fun renderUiState(uiState: HomeUiState) {
        with(binding) {
            // Labels come from each language's code. When the fragment has no context, the text is
            // set to null.
            tvSourceLanguage.text = context?.getLanguageName(uiState.languageFrom.code)
            tvTargetLanguage.text = context?.getLanguageName(uiState.languageTo.code)

            // Switch icon mirrors enableTranslateOffline: the enable icon when true, the disable
            // icon otherwise.
            val drawableSwitch = if (uiState.enableTranslateOffline) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
            switchOffline.setImageResource(drawableSwitch)
        }
    }

    fun handleUIAIModel(modelAIState: ModelAIState) {
        // Shows the title of the view model's current AI model on the selector button.
        binding.btnSelectModel.text = modelAIState.currentModel.title
    }

    fun setUILock(isLock: Boolean) {
        // Only the end drawable changes: a lock icon when locked, otherwise the dropdown arrow.
        // Zero leaves the other sides without a drawable.
        binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (isLock) R.drawable.ic_lock_model else R.drawable.ic_arrow_down_gpt_model,
            0
        )
    }

    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        // OK needs no action. On cancel the install-state listener is unregistered, so no more
        // download callbacks, and no snackbar, follow a declined update.
        when (resultCode) {
            Activity.RESULT_OK -> Unit
            Activity.RESULT_CANCELED -> (mInAppUpdateManager as AppUpdateManagerImpl).let {
                it.appUpdateManager.unregisterListener(it.installStateListener)
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            val btnPremium = layoutHeader.btnPremium
            // Premium entry is shown only to non-premium users. Visibility is written only when it
            // differs.
            if (!appSessionStateManager.isPremium()) {
                if (btnPremium.visibility != View.VISIBLE) {
                    btnPremium.visibility = View.VISIBLE
                }
            } else if (btnPremium.visibility != View.GONE) {
                btnPremium.visibility = View.GONE
            }
            // Selected state lets these labels run a marquee, if the layout gives them marquee
            // ellipsizing.
            tvSourceLanguage.isSelected = true
            tvTargetLanguage.isSelected = true
            layoutHeader.btnPremium.setOnSafeClick { moveToPremium() }
            // Each feature button passes setOnFeatureClick the same unlock check, the reward
            // prompt and its own open action. The swap button below makes the same unlock choice
            // inline. Open actions wrapped in showInterClickFunc receive whether a cover ad was
            // shown.
            btnPhrase.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToPhrase(it) } }
            )
            btnTranslateFile.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToSelectFile(it) } }
            )
            btnQuickTranslate.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToQuickTranslate(it) } }
            )
            btnCamera.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToCamera(it) } }
            )
            btnConversation.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToConversation(it) } }
            )
            btnDictionary.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToDictionary(it) } }
            )

            // Source label edits the "from" side with the FROM feature; the target label uses
            // false and TO.
            tvSourceLanguage.setOnSafeClick {
                handleLanguageSelection(true, TranslateFeature.FROM)
            }
            tvTargetLanguage.setOnSafeClick {
                handleLanguageSelection(false, TranslateFeature.TO)
            }
            // When the unlock check returns true, the click opens the reward prompt instead of
            // swapping. An auto-detect source cannot become a target, so the swap is refused with
            // a toast.
            btnSwapLanguage.setOnSafeClick {
                val hasUnlockAllFeature = viewModel.checkUnlockAllFeature()
                if (hasUnlockAllFeature) {
                    handleWatchReward()
                } else {
                    val from = viewModel.uiState.value.languageFrom
                    if (LanguageModel.isDetectLanguage(from)) {
                        AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                        return@setOnSafeClick
                    }
                    viewModel.swapLanguage()
                }
            }
            // Toggling offline mode needs a connection, since enabling it may start language
            // downloads.
            switchOffline.setOnSafeClick {
                if (!networkStatusChecker.isConnected()) {
                    showDialogNoInternet()
                    return@setOnSafeClick
                }
                handleEnableTranslateOffline()
            }
            // Voice, paste, model and real-time buttons skip the cover interstitial and only log
            // before moving on.
            btnVoice.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    EventTracker.logAction(
                        "action_type", "start", "from", "home", "ft_translate_voice"
                    )
                    moveToTranslator("ACTION_VOICE")
                }
            )
            btnPaste.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                    // Paste logs twice: the shared start action and a paste_click event tagged
                    // from main.
                    TrackingEvents.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
                    moveToTranslator("ACTION_PASTE")
                }
            )
            btnSelectModel.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    EventTracker.logAction(
                        "action_type", "start", "from", "home", "ft_translate_text"
                    )
                    // The model chooser is opened inside the translator screen with this action.
                    moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
                }
            )
            btnTranslateText.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    if (viewModel.checkUnlockAllFeature()) {
                        handleWatchReward()
                    } else {
                        val args = Bundle()
                        args.putString("action_type", "start")
                        args.putString("from", "home")
                        AnalyticsLogger.logBundleEvent("ft_translate_text", args)
                        // After a cover ad the empty action makes moveToTranslator navigate at
                        // once. Without one, "ACTION_VIEW" makes it show the translator
                        // interstitial first.
                        showInterClickFunc { isCoverAds ->
                            moveToTranslator(if (isCoverAds) "" else "ACTION_VIEW")
                        }
                    }
                }
            )
            btnVoiceRealTime.setOnFeatureClick(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    EventTracker.logAction(
                        "action_type", "start", "from", "home", "ft_translate_voice"
                    )
                    // Real-time voice opens with its own action key marking the home screen as
                    // origin.
                    navigateToVoiceToTextRealTime()
                }
            )
        }
    }

    /**
     * Only the tutorial event changes this screen.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            // This event needs no handling on this screen
            is HomeEventScroll -> {}
            HomeEventShowTutorial -> {
                showTutorialView()
            }
        }
    }

    private fun showTutorialView() {
        // Posting waits for layout, so getLocationRect measures the button's real position rather
        // than an unlaid-out one.
        binding.btnSelectModel.post {
            showTutorialHighlight()
        }
        // The tutorial's next click simply hides the overlay.
        binding.tutorialView.setNextClick {
            hideTutorialView()
        }
    }

    private fun showTutorialHighlight() {
        val tutorialView = binding.tutorialView
        if (tutorialView.visibility != View.VISIBLE) {
            tutorialView.visibility = View.VISIBLE
        }
        val highlight = binding.btnSelectModel
        val highlightRegion = highlight.getLocationRect()
        // Highlights the model button, passing the rect and its top-left corner as the anchor.
        binding.tutorialView.highlightRect(highlightRegion, highlightRegion.left, highlightRegion.top)
    }

    private fun hideTutorialView() {
        val tutorialView = binding.tutorialView
        if (tutorialView.visibility != View.GONE) {
            tutorialView.visibility = View.GONE
        }
    }

    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            // The language is read at click time, before any ad, so the one sent is the one the
            // user tapped.
            val currentLang = viewModel.uiState.value.let { if (isFrom) it.languageFrom else it.languageTo }
            // A shown cover ad leads straight to the picker. Otherwise the select-language
            // interstitial runs first and navigation happens in its callback.
            showInterClickFunc { isCoverAds ->
                if (isCoverAds) {
                    moveToSelectLanguage(isFrom, currentLang, feature)
                } else {
                    AdHelper.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isFrom, currentLang, feature)
                    }
                }
            }
        }
    }

    private fun handleEnableTranslateOffline() {
        // Only turning the switch on is gated. When it is off, the feature is locked and the user
        // is not premium, a failed setting click is tracked and premium opens instead.
        if (!viewModel.uiState.value.enableTranslateOffline && viewModel.lockFeatureTranslate && !appSessionStateManager.isPremium()) {
            TrackingEvents.trackSetting(10, "translate_offline_setting_click", "fail", null)
            moveToPremium()
            return
        }
        val listNotLoad = viewModel.checkAndGetLanguageNotAvailable()
        if (listNotLoad.isNotEmpty()) {
            // Unsupported codes are named and joined. Two codes give "NameA & NameB" inside the
            // toast text, and the switch stays unchanged.
            val languageName = listNotLoad.map { context?.getLanguageName(it) }.joinToString(" & ")
            context?.let { AndroidUiUtils.showToast(it, getString(R.string.txt_language_not_available, languageName)) }
            return
        }
        // Languages still to download open the download dialog, whose result reaches
        // onDownloadLanguageResult. With none pending, the mode flips directly.
        if (viewModel.checkListDownloadLanguage().isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            viewModel.switchOfflineMode()
        }
    }

    private fun handleShowDownloadLanguage() {
        // Passes only the language codes of the list still to download.
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            viewModel.checkListDownloadLanguage().map { it.code })
    }

    /**
     * The offline button and switch always share one visibility, driven by whether a banner is
     * showing.
     */
    private fun handleShowTranslateOffline(isShow: Boolean) {
        with(binding) {
            if (isShow) {
                if (btnTranslateOffline.visibility != View.VISIBLE) {
                    btnTranslateOffline.visibility = View.VISIBLE
                }
            } else if (btnTranslateOffline.visibility != View.GONE) {
                btnTranslateOffline.visibility = View.GONE
            }
            if (isShow) {
                if (switchOffline.visibility != View.VISIBLE) {
                    switchOffline.visibility = View.VISIBLE
                }
            } else if (switchOffline.visibility != View.GONE) {
                switchOffline.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume may raise the tutorial and refreshes the model state and selected languages,
        // which can change on other screens.
        viewModel.checkToShowTutorial()
        viewModel.updateModelAiState()
        refreshWindowState(null)
        AdShownFlag.isShown = true
        viewModel.updateLanguageSelected()
        // Reloads only a banner that already holds an ad. A banner still loading is left alone.
        if (adsViewBanner?.isAdLoaded == true) {
            adsViewBanner?.reCallLoadAd(null)
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    override fun onProductPurchase() {
        // Rerunning initAds lets a remove-ads purchase hide the banner and show the offline
        // controls. The purchase dialog is then dismissed by its tag.
        initAds()
        (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        super.onProductPurchase()
    }

    private fun showDialogRemoveAd() {
        (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        IapRemoveAdsDialog().showDialog(childFragmentManager, "IapRemoveAdsDialog")
    }

    private fun showExitDialog() {
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    private fun handleWatchReward() {
        // Opens the unlock prompt. Its watch-ads callback is set on the same instance right after
        // show and starts the rewarded ad.
        StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.onClickWatchAds = {
            showReward()
        }
    }

    private fun showReward() {
        // Only a granted reward unlocks features. Dismissal and show failures leave everything
        // locked.
        listenerReward = object : RewardedAdShowListener {
            override fun onAdsRewarded() = handleUnlockFeature()

            override fun onAdsDismiss() {}

            override fun onAdsShowFail(error: IKAdError) {}
        }
        // Without a host activity no rewarded ad is shown.
        activity?.let {
            rewardAds.showAd(it, "reward_unlock_n_h", listenerReward)
        }
    }

    fun handleUnlockFeature() {
        // Sets the unlock flag first, then schedules its removal.
        sharePreferenceProvider.sharedPreferences.edit {
            putBoolean(
                "PREF_UNLOCK_ALL_FEATURE",
                true
            )
        }

        val outputData: Data = Data.Builder().apply {
            putBoolean("CANCEL_UNLOCK_FEATURE", true)
        }.build()
        // One-time work runs after hourUnlockAllFeature hours with CANCEL_UNLOCK_FEATURE set. For
        // example, a value of 24 means the worker starts no sooner than 24 hours later. Work
        // queued with WorkManager persists across app restarts.
        val request = OneTimeWorkRequest.Builder(CancelUnlockFeatureWorker::class.java).setInitialDelay(
            viewModel.hourUnlockAllFeature, TimeUnit.HOURS)
            .setInputData(outputData)
            .build()
        WorkManager.getInstance(requireActivity()).enqueue(request)
    }

    private fun navigateToPhrase() {
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_phraseFragment,
            bundle = bundleOf(),
        )
    }

    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_phrase"
        )

        // True means a cover ad was just shown, so the phrase interstitial is skipped. The other
        // move functions follow the same rule.
        if (isShowAdSuccess) {
            navigateToPhrase()
        } else {
            AdHelper.showInterAd(interAd, this, "main_inter_phrase") {
                navigateToPhrase()
            }
        }
    }

    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        if (isShowOpenAdSuccess) {
            navigateToDictionary()
        } else {
            AdHelper.showInterAd(interAd, this, "main_inter_dictionary") {
                navigateToDictionary()
            }
        }
    }

    private fun navigateToDictionary() {
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_dictionaryFm,
            navAnim = NavAnim.Right
        )
    }

    private fun navigateToVoiceToTextRealTime() {
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_translateRealTimeFragment,
            bundle = bundleOf(
                "ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN"
            ), navAnim = NavAnim.Right
        )
    }

    private fun moveToConversation(isShowAdSuccess: Boolean) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_conversation"
        )

        if (isShowAdSuccess) {
            navigateToConversation()
        } else {
            AdHelper.showInterAd(interAd, this, "main_inter_conversation") {
                navigateToConversation()
            }
        }
    }

    private fun navigateToConversation() {
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_conversationFragment,
            bundle = bundleOf(),
        )
    }

    private fun moveToPremium() {
        // Logs the premium open with this screen as source before navigating.
        val name = trackingClassName
        val args = Bundle()
        args.putString("action_name", "open")
        args.putString("premium_screen_name", "default")
        args.putString("screen_from", name)
        AnalyticsLogger.logBundleEvent("sdk_premium_track", args)
        navigateTo(resId = R.id.action_newHome5Fragment_to_iapFragment)
    }

    private fun navigateToTranslator(actionScreen: String) {
        // Opening the model chooser while TRANSLATE_EXPERT is current switches the shared model to
        // GPT_4O. Because the value is global, the change outlasts this screen.
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" && currentOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
            currentOpenAiModel = OpenAiModel.GPT_4O
        }
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_translatorFragment,
            bundle = bundleOf(
                "ACTION_SCREEN" to actionScreen
            ),
        )
    }

    private fun moveToTranslator(actionScreen: String) {
        // Only "ACTION_VIEW" is preceded by the translator interstitial. Every other action,
        // including the empty one, navigates directly.
        if (actionScreen == "ACTION_VIEW") {
            AdHelper.showInterAd(interAd, this, "Main_translate_text_inter_translator") {
                navigateToTranslator(actionScreen)
            }
        } else {
            navigateToTranslator(actionScreen)
        }
    }

    private fun navigateToCamera() {
        // The OCR graph opens without an animation, unlike the slide-in feature screens.
        navigateTo(
            resId = R.id.action_to_ocr_graph,
            bundle = bundleOf(),
            navAnim = NavAnim.None
        )
    }

    fun moveToCamera(isShowOpenAdSuccess: Boolean) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_translate_ocr"
        )

        if (isShowOpenAdSuccess) {
            navigateToCamera()
        } else {
            AdHelper.showInterAd(interAd, this, "main_inter_camera") {
                navigateToCamera()
            }
        }
    }

    private fun moveToQuickTranslate(isShowOpenAdSuccess: Boolean) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_quick_translate"
        )

        if (isShowOpenAdSuccess) {
            navigateToQuickTranslate()
        } else {
            // Quick translate uses runAfterInterAd with no named placement, unlike the other
            // features.
            AdHelper.runAfterInterAd(this, interAd) {
                navigateToQuickTranslate()
            }
        }
    }

    private fun navigateToQuickTranslate() {
        navigateTo(R.id.action_newHome5Fragment_to_nav_quick_translate, navAnim = NavAnim.Right)
    }

    private fun moveToSelectFile(isShowAdSuccess: Boolean) {
        if (isShowAdSuccess) {
            navigateToSelectFile()
        } else {
            AdHelper.showInterAd(
                interAd,
                this,
                "main_file_inter_selectfile"
            ) { navigateToSelectFile() }
        }
    }

    private fun navigateToSelectFile() {
        navigateTo(R.id.action_newHome5Fragment_to_nav_translate_file)
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_select_language"
        )

        // Picker arguments: which side, detect-language allowed, the current language as a parcel
        // and the feature key. The picker slides up.
        navigateTo(
            resId = R.id.action_newHome5Fragment_to_downloadLanguageFm,
            bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.key,
            ),
            navAnim = NavAnim.Up,
        )
    }

    private fun showInterClickFunc(showAdsCallback: (Boolean) -> Unit) {
        // When cover interstitials are disabled, the callback gets false at once. Otherwise
        // showInterClick runs with this placement, its first callback reporting false and its
        // second true.
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback.invoke(false)
            return
        }
        interAd.showInterClick(
            this, "splash_main_click_inter_fnc", true,
            { showAdsCallback.invoke(false) },
            { showAdsCallback.invoke(true) })
    }

    private fun moveToSetting() {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_setting"
        )
        navigateTo(R.id.action_newHome5Fragment_to_settingFragment, navAnim = NavAnim.Right)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ads are destroyed only with the fragment itself, while the reward controller was already
        // released for each view in onDestroyView.
        interAd.destroy()
        rewardAds.destroy()
    }
}
