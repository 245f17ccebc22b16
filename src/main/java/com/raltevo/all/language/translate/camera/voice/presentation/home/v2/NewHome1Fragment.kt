/*
 * Runs the home screen of the translator: it wires feature buttons, language pickers, the
 * offline-translate switch, ads, in-app updates and scheduled notifications. onViewCreated sets
 * things up in a fixed order, then HomeViewModel flows drive the UI through renderUiState,
 * setUILock and handleEvent. Most feature clicks first ask viewModel.checkUnlockAllFeature(). A
 * true result offers a rewarded ad, whose reward writes an unlock flag and queues a worker to
 * cancel it later. Otherwise showInterClickFunc may show an interstitial before navigation. The
 * banner view is shared with appSessionStateManager.adViewCache and is removed from its parent and
 * dropped when the view is destroyed, while the reward controller lives until onDestroy.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.bindClick
import com.raltevo.all.language.translate.camera.voice.extension.bindClickWithRewardIsCallNow
import com.raltevo.all.language.translate.camera.voice.extension.collectOnLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.getLocationRect
import com.raltevo.all.language.translate.camera.voice.extension.refreshSystemBars
import com.raltevo.all.language.translate.camera.voice.extension.showSafely
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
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
import com.raltevo.all.language.translate.camera.voice.service.DictionaryDailyService
import com.raltevo.all.language.translate.camera.voice.service.LockScreenWorkManagerNotification
import com.raltevo.all.language.translate.camera.voice.service.WorkManagerNotification
import dagger.hilt.android.AndroidEntryPoint
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome1Binding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import unnamed.InAppUpdateCallback
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import unnamed.RewardedAdShowListener
import unnamed.FlowController
import unnamed.SnackbarHolder
import unnamed.AdShownFlag
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.AdHelper
import unnamed.AndroidUiUtils
import unnamed.EventTracker
import unnamed.HomeUiState
import unnamed.TrackingEvents
import unnamed.currentOpenAiModel
import unnamed.PermissionUtils
import unnamed.showToast
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the fields below before onAttach. The generated base class receives the binding
 * inflater, so binding refers to FragmentNewHome1Binding.
 */
@AndroidEntryPoint
class NewHome1Fragment :
    Hilt_NewHome1Fragment<FragmentNewHome1Binding>(NewHome1FragmentBindingInflater) {
    /**
     * Also sent as screen_from in the premium analytics bundle built by moveToPremium.
     */
    override val trackingClassName: String = "screen_home"

    /**
     * Scoped to this fragment, so it survives view recreation, and its adCache can outlive the
     * banner view released in onDestroyView.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The banner view is null before initAds and after onDestroyView. initAds may replace it with
     * viewModel.adCache. cacheAds stores this same instance under two cache keys.
     */
    private var adsViewBanner: IkmWidgetAdView? = null
    /**
     * Created on first use without synchronization, which is fine for main-thread-only access. It
     * outlives each view: initAds re-attaches it to every new viewLifecycleOwner, onDestroyView
     * releases it and onDestroy destroys it.
     */
    private val rewardAds by lazy(LazyThreadSafetyMode.NONE) { FlowController() }
    /**
     * Holds the listener built by showReward. It is set to null in onDestroyView.
     */
    private var listenerReward: RewardedAdShowListener? = null


    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * The update controller is used through a cast to AppUpdateManagerImpl in checkForInAppUpdate,
     * handleUpdateResult and popupSnackbarForCompleteUpdate. Any other implementation would make
     * those casts throw.
     */
    @Inject lateinit var mInAppUpdateManager: InAppUpdateController
    /**
     * Only the downloaded state acts: it shows the install snackbar. Progress, errors, info and
     * success are ignored.
     */
    private val mInAppUpdateListener = object : InAppUpdateCallback {
        override fun onStateUpdate(state: InstallState) = Unit
        override fun onErrorUpdate() = Unit
        override fun onUpdateInfo(result: AppUpdateInfo) = Unit
        override fun onSuccessUpdate() = Unit
        override fun onUpdateDownloaded() {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * Set by onAdsRewarded and consumed by onAdsDismiss. The feature unlocks only when a dismissal
     * follows a reward. Resetting the flag first stops a later dismissal from unlocking again
     * without a new reward.
     */
    var isAdsRewarded: Boolean = false


    // Each flow is collected in its own coroutine.
    private fun observerUiState() {
        // uiState feeds renderUiState, statusLock feeds setUILock, and eventFlow is narrowed to
        // HomeEvent before reaching handleEvent.
        collectOnLifecycle(
            { viewModel.uiState.collect { state -> renderUiState(state) } },
            { viewModel.statusLock.collect { lock -> setUILock(lock) } },
            { viewModel.eventFlow.filterIsInstance<HomeEvent>().collect { event -> handleEvent(event) } }
        )
    }

    /**
     * Called only from the native-ad success callback in initAds, so only a loaded banner is
     * cached. Both keys point to one view and are reset to null in onAttach.
     */
    private fun cacheAds() {
        appSessionStateManager.adViewCache.apply {
            put("bottom_banner_main", adsViewBanner)
            put("bottom_banner_main_after", adsViewBanner)
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    private fun checkForInAppUpdate() {
        activity?.let { activity ->
            (mInAppUpdateManager as AppUpdateManagerImpl).checkForUpdate(activity, mInAppUpdateListener)
        }
    }

    /**
     * The checks run in order, and the first one that fails ends the call. Example: offline off,
     * lockFeatureTranslate true and the user not premium logs a "fail" setting event and opens the
     * premium screen. When offline mode is already on, the lock check is skipped, so turning it
     * off goes straight to the language checks.
     */
    private fun handleEnableTranslateOffline() {
        if (!viewModel.uiState.value.enableTranslateOffline && viewModel.lockFeatureTranslate && !appSessionStateManager.isPremium()) {
            TrackingEvents.trackSetting(
                10,
                "translate_offline_setting_click",
                "fail",
                null
            )
            moveToPremium()
            return
        }
        val languagesNotAvailable = viewModel.checkAndGetLanguageNotAvailable()
        if (languagesNotAvailable.isNotEmpty()) {
            // Example: two unsupported codes become "Name1 & Name2" in the toast text.
            val languageNames = languagesNotAvailable
                .map { code -> context?.let { AndroidUiUtils.getLanguageName(it, code) } }
                .joinToString(" & ")
            context?.showToast(
                getString(
                    R.string.txt_language_not_available,
                    languageNames
                )
            )
            return
        }


        // If any selected language still needs a model download, the download dialog opens
        // instead. The switch then changes only when the dialog reports SUCCESS to
        // initCallbackListener.
        val listDownloadLanguage = viewModel.checkListDownloadLanguage()
        if (listDownloadLanguage.isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            viewModel.switchOfflineMode()
        }
    }


    /**
     * Scroll events are accepted but ignored. Only the tutorial event changes the UI.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            is HomeEventScroll -> Unit
            HomeEventShowTutorial -> showTutorialView()
        }
    }

    /**
     * A locked state offers the rewarded ad instead of navigating. Otherwise the current language
     * is read at click time, before any ad. isCallNow true navigates directly. false shows one
     * more interstitial under "main_inter_select_language" and navigates when it finishes.
     */
    private fun handleLanguageSelection(
        isSourceLanguage: Boolean,
        feature: TranslateFeature,
    ) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val currentLanguage =
                if (isSourceLanguage) viewModel.uiState.value.languageFrom else viewModel.uiState.value.languageTo
            showInterClickFunc { isCallNow ->
                if (isCallNow) {
                    moveToSelectLanguage(isSourceLanguage, currentLanguage, feature)
                } else {
                    AdHelper.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isSourceLanguage, currentLanguage, feature)
                    }
                }
            }
        }
    }

    /**
     * Scheduling needs both the runtime permission and notifications enabled at the app level. On
     * API 33+ with notifications off, the permission request runs, and launcherRequestPermission
     * repeats the scheduling on grant. Below API 33 with notifications off, nothing happens.
     * Example: session count 0 or 1 and the first-open flag unset schedules the first-open
     * notification once.
     */
    private fun handlePermissionNotify() {
        val context = requireContext()
        val isNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val permissionCheckStartNotify = PermissionUtils.checkPermission(
            this, Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        if (permissionCheckStartNotify && isNotificationsEnabled) {
            val sessionCount =
                sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)

            val firstNotify =
                sharePreferenceProvider.preferences.getBoolean(
                    "PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP",
                    false,
                )

            if (sessionCount <= 1 && !firstNotify) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationsEnabled) {
            launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Offline shows the no-internet sheet. Online shows a system error dialog whose action reopens
     * the download dialog as a retry.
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

    private fun handleShowDownloadLanguage() {
        // The pending list is recomputed on every call, so a retry offers only the languages still
        // missing.
        val modelDownloads = viewModel.checkListDownloadLanguage().map { it.code }
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            ArrayList(modelDownloads)
        )
    }

    /**
     * The offline button and switch are always shown or hidden together. Visibility is written
     * only when it changes. They are shown when no banner is displayed (remove-ads or a failed
     * load) and hidden when a banner is displayed.
     */
    private fun handleShowTranslateOffline(isShow: Boolean) {
        val btnTranslateOffline = binding.btnTranslateOffline
        if (isShow) {
            if (btnTranslateOffline.visibility != View.VISIBLE) btnTranslateOffline.visibility = View.VISIBLE
        } else if (btnTranslateOffline.visibility != View.GONE) {
            btnTranslateOffline.visibility = View.GONE
        }
        val switchOffline = binding.switchOffline
        if (isShow) {
            if (switchOffline.visibility != View.VISIBLE) switchOffline.visibility = View.VISIBLE
        } else if (switchOffline.visibility != View.GONE) {
            switchOffline.visibility = View.GONE
        }
    }

    /**
     * apply() stores the flag asynchronously, then a one-time CancelUnlockFeatureWorker is queued
     * with CANCEL_UNLOCK_FEATURE. Example: hourUnlockAllFeature = 2 lets the worker run no sooner
     * than two hours later. This is a plain enqueue, not unique work, so each reward adds another
     * worker.
     */
    fun handleUnlockFeature() {
        val editor = sharePreferenceProvider.preferences.edit()
        editor.putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        editor.apply()
        val inputData = workDataOf(
            "CANCEL_UNLOCK_FEATURE" to true
        )
        val workRequest = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
            .setInitialDelay(viewModel.hourUnlockAllFeature, TimeUnit.HOURS)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(requireActivity())
            .enqueue(workRequest)
    }

    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                mInAppUpdateManager.javaClass
            }

            // A cancelled update flow unregisters the install-state listener from the underlying
            // update manager.
            Activity.RESULT_CANCELED -> {
                val updateManager = mInAppUpdateManager as AppUpdateManagerImpl
                updateManager.appUpdateManager.unregisterListener(updateManager.installStateListener)
            }
        }
    }

    /**
     * also returns the dialog itself, so onClickWatchAds is set on the shown instance. Tapping
     * watch starts showReward.
     */
    private fun handleWatchReward() {
        StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.onClickWatchAds = {
            showReward()
        }
    }

    private fun inAppUpdate() {
        // A missing key, or an exception from the lookup or getBoolean, gives null. Only an
        // explicit true starts the update check.
        val enableUpdate = runCatching {
            TranslateApplication.remoteConfigs["config_in_app_update"]?.getBoolean()
        }.getOrNull()
        if (enableUpdate == true) {
            checkForInAppUpdate()
        }
    }

    /**
     * There are three paths. With remove-ads, the ad container is hidden and the offline controls
     * are shown, and no interstitial, banner or reward ad is loaded. A banner cached in the
     * ViewModel is reused. Otherwise a new native banner is created and loaded. Both ad paths
     * attach and load the reward controller. onProductPurchase calls this again, so a purchase
     * takes the remove-ads path.
     */
    private fun initAds() {
        if (appSessionStateManager.isRemoveAds()) {
            val adsContainer = binding.flBottomAds
            if (adsContainer.visibility != View.GONE) adsContainer.visibility = View.GONE
            handleShowTranslateOffline(true)
            return
        }

        // Preloads the interstitial under "inapp" so later showInterAd and showInterClick calls
        // have an ad ready.
        interAd.loadAd("inapp")
        // A banner cached in the ViewModel is reused instead of loading a new one. The reward ad
        // is still attached and loaded before the early return.
        if (viewModel.adCache != null) {
            val adsContainer = binding.flBottomAds
            (adsContainer.parent as? FrameLayout)?.removeView(adsContainer)
            adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
            adsViewBanner = viewModel.adCache

            handleShowTranslateOffline(false)
            binding.flBottomAds.addView(adsViewBanner)
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }

        val adContext = requireContext()
        // A new banner view built from the fragment's context with no XML attributes.
        adsViewBanner = IkmWidgetAdView(adContext, null)
        val adsContainer = binding.flBottomAds
        (adsContainer.parent as? FrameLayout)?.removeView(adsContainer)
        adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
        binding.flBottomAds.addView(adsViewBanner)

        if (context != null) {
            // The load uses the fragment's lifecycle, not the view's, together with the ViewModel
            // screen ID, a shimmer placeholder layout and a medium native layout.
            adsViewBanner?.let { banner -> AdHelper.loadNativeAd(
                banner,
                lifecycle,
                viewModel.screenIDAds,
                R.layout.shimmer_ads_native_medium,
                R.layout.ads_native_medium,
                {
                    // On success, the banner is cached and the offline controls are hidden to make
                    // room for it.
                    cacheAds()
                    handleShowTranslateOffline(false)
                },
                { _ ->
                    adsViewBanner?.let { banner ->
                        if (banner.visibility != View.GONE) banner.visibility = View.GONE
                    }
                    // On failure, the banner is hidden and the offline controls are shown in its
                    // place.
                    handleShowTranslateOffline(true)
                }
            ) }
        }

        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    private fun initCallbackListener() {
        // Listens for results set on childFragmentManager under "download_language_callback",
        // delivered while this fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "download_language_callback",
            this
        ) { requestKey, bundle ->
            initCallbackListener(requestKey, bundle)
        }
    }

    @Suppress("DEPRECATION")
    private fun initCallbackListener(requestKey: String, result: Bundle) {
        // API 33+ uses the typed getParcelable. Older versions use the untyped call with a safe
        // cast. A missing or wrong-typed value becomes null and falls into the ignored else
        // branch.
        val downloadResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable("download_result", DownloadLanguageState::class.java)
        } else {
            result.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
        }
        when (downloadResult) {

            DownloadLanguageState.ERROR -> {
                handleShowDialogError()
            }

            DownloadLanguageState.SUCCESS -> {
                // The downloaded list is refreshed before switchOfflineMode is called.
                viewModel.fetchListDownloadedLanguage()
                viewModel.switchOfflineMode()
            }

            else -> Unit
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val launcherRequestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { launcherRequestPermission(it) }

    /**
     * A grant repeats the same first-open and dictionary scheduling as handlePermissionNotify. A
     * denial only shows a short toast.
     */
    private fun launcherRequestPermission(isGranted: Boolean) {
        if (isGranted) {
            val sessionCount = sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)
            val firstNotify =
                sharePreferenceProvider.preferences.getBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", false)

            if (sessionCount <= 1 && !firstNotify) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else {
            Toast.makeText(
                requireContext(),
                R.string.permission_are_denied,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Logs the feature start. isCallNow true navigates at once. false shows the
     * "main_inter_camera" interstitial first. The conversation, phrase and select-file methods
     * follow the same pattern with their own placements.
     */
    private fun moveToCamera(isCallNow: Boolean) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_translate_ocr"
        )
        if (isCallNow)
            nextToCamera() else AdHelper.showInterAd(interAd, this, "main_inter_camera") {
            nextToCamera()
        }
    }

    private fun nextToCamera() {
        navigateTo(
            R.id.action_to_ocr_graph,
            bundleOf(),
            null,
            true,
            BaseFragment.NavAnim.None
        )
    }

    private fun moveToConversation(isCallNow: Boolean) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_conversation"
        )
        if (isCallNow)
            nextToConversation()
        else
            AdHelper.showInterAd(interAd, this, "main_inter_conversation") {
                nextToConversation()
            }

    }

    private fun nextToConversation() {
        navigateTo(
            R.id.action_home2Fragment_to_conversationFragment,
            bundleOf(),
            null,
            true
        )
    }

    private fun moveToPhrase(isCallNow: Boolean) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_phrase"
        )
        if (isCallNow) nextToPhrase()
        else AdHelper.showInterAd(interAd, this, "main_inter_phrase") {
            nextToPhrase()
        }

    }

    private fun nextToPhrase() {
        navigateTo(
            R.id.action_home2Fragment_to_phraseFragment,
            bundleOf(),
            null,
            true
        )
    }

    private fun moveToPremium() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", trackingClassName)
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_newHome1Fragment_to_iapFragment)
    }

    /**
     * Receives isCallNow from setupViews. A false value waits on AdHelper.runAfterInterAd, which
     * takes no placement name, before navigating.
     */
    private fun moveToQuickTranslate(isShowOrEnable: Boolean) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_quick_translate"
        )
        if (isShowOrEnable) nextToQuickTranslate()
        else AdHelper.runAfterInterAd(
            this, interAd
        ) {
            nextToQuickTranslate()
        }
    }

    private fun nextToQuickTranslate() {
        navigateTo(
            R.id.action_home2Fm_to_quickTranslateFm,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun moveToSelectFile(isCallNow: Boolean) {
        if (isCallNow)
            nextToSelectFile()
        else
            AdHelper.showInterAd(
                interAd,
                this,
                "main_file_inter_selectfile"
            ) {
                nextToSelectFile()
            }
    }

    private fun nextToSelectFile() {
        navigateTo(
            R.id.action_home2Fragment_to_selectFileFragment
        )
    }

    /**
     * The picker gets the side being chosen, the current language and feature.key, with language
     * detection allowed as a choice.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature,
    ) {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_select_language"
        )
        val args = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to currLanguage,
            "KEY_LANGUAGE_FEATURE" to feature.key,
        )
        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm,
            args,
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun moveToSetting() {
        EventTracker.logAction(
            "action_type",
            "start",
            "from",
            "home",
            "ft_setting"
        )
        navigateTo(
            R.id.action_home2Fragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    /**
     * Only "ACTION_VIEW" shows another interstitial. Every other action, including the empty
     * string from btnTranslate, navigates directly.
     */
    private fun moveToTranslator(actionScreen: String) {
        when (actionScreen) {
            "ACTION_VIEW" -> {
                AdHelper.showInterAd(interAd, this, "Main_translate_text_inter_translator") {
                    moveToTranslatorNavigate(actionScreen)
                }
            }

            else -> moveToTranslatorNavigate(actionScreen)
        }
    }

    private fun moveToTranslatorNavigate(actionScreen: String) {
        // Opening the model chooser while TRANSLATE_EXPERT is selected resets the shared
        // currentOpenAiModel to GPT_4O. setUILock reads the same value for the button label.
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" && currentOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
            currentOpenAiModel = OpenAiModel.GPT_4O
        }
        val args = bundleOf(
            "ACTION_SCREEN" to actionScreen,
        )
        navigateTo(R.id.action_home2Fragment_to_translatorFragment, args, null, true)
    }

    /**
     * Clears both banner cache keys on attach, so entries from an earlier instance are not kept
     * until this instance loads its own banner.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appSessionStateManager.adViewCache.put("bottom_banner_main", null)
        appSessionStateManager.adViewCache.put("bottom_banner_main_after", null)
    }

    override fun onResume() {
        super.onResume()
        // May emit HomeEventShowTutorial, which reaches showTutorialView through the event
        // collector.
        viewModel.checkToShowTutorial()
        refreshSystemBars(null)
        AdShownFlag.isShown = true
        viewModel.updateLanguageSelected()
        // Reloads the banner only if it has already loaded an ad, which refreshes it when the
        // screen returns.
        adsViewBanner?.takeIf { it.isAdLoaded }?.reCallLoadAd(null)
    }


    /**
     * The order matters. The result listener is registered before any download dialog can report.
     * Ads and click handlers exist before the flows start rendering. The permission prompt runs
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        viewModel.isStatusLock()
        viewModel.initTranslateOffline()
        initCallbackListener()
        inAppUpdate()
        initAds()
        setupViews()
        observerUiState()
        handlePermissionNotify()

    }

    /**
     * Uses requireContext, so it must run only while attached, which lifecycle-bound collection
     * provides. Language codes are turned into display names, and the switch icon follows
     * enableTranslateOffline.
     */
    fun renderUiState(uiState: HomeUiState) {
        binding.tvLanguageFrom.text = AndroidUiUtils.getLanguageName(requireContext(), uiState.languageFrom.code)
        binding.tvLanguageTo.text = AndroidUiUtils.getLanguageName(requireContext(), uiState.languageTo.code)

        val switchIcon = if (uiState.enableTranslateOffline) {
            R.drawable.ic_switch_enable
        } else {
            R.drawable.ic_switch_disable
        }
        binding.switchOffline.setImageResource(switchIcon)
    }

    private fun setupViews() = with(binding) {
        val btnPremium = toolbar.btnPremium
        // The premium button is visible only for non-premium users. Visibility is written only
        // when it changes.
        if (!appSessionStateManager.isPremium()) {
            if (btnPremium.visibility != View.VISIBLE) btnPremium.visibility = View.VISIBLE
        } else if (btnPremium.visibility != View.GONE) {
            btnPremium.visibility = View.GONE
        }

        tvLanguageFrom.isSelected = true
        tvLanguageTo.isSelected = true
        toolbar.btnPremium.bindClick {
            moveToPremium()
        }

        // The feature buttons share one lock check and reward handler. Their normal action goes
        // through showInterClickFunc, and its isCallNow result decides whether the move methods
        // show a second ad.
        btnPhrases.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc { isCallNow ->
                    moveToPhrase(isCallNow)
                }
            }
        )
        btnDocument.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc { isCallNow ->
                    moveToSelectFile(isCallNow)
                }
            }
        )
        btnQuickTranslate.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc { isCallNow ->
                    moveToQuickTranslate(isCallNow)
                }
            }
        )
        btnCamera.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc { isCallNow ->
                    moveToCamera(isCallNow)
                }
            }
        )
        btnConversation.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                showInterClickFunc { isCallNow ->
                    moveToConversation(isCallNow)
                }
            }
        )

        tvLanguageFrom.bindClick {
            handleLanguageSelection(true, TranslateFeature.FROM)
        }
        tvLanguageTo.bindClick {
            handleLanguageSelection(false, TranslateFeature.TO)
        }
        // Swapping is refused with a toast when the source is auto-detect, since detection has no
        // target equivalent. Example: source set to detect, then tap swap: a toast appears and
        // nothing changes.
        ivSwap.bindClick {
            if (viewModel.checkUnlockAllFeature()) {
                handleWatchReward()
            } else {
                val fromLanguage = viewModel.uiState.value.languageFrom
                if (LanguageModel.isDetectLanguage(fromLanguage)) {
                    requireContext().showToast(getString(R.string.txt_des_error_swap_language))
                    return@bindClick
                }
                viewModel.swapLanguage()
            }
        }
        switchOffline.bindClick {
            // Connectivity is checked before any offline logic, because enabling it may start
            // language downloads.
            if (!networkStatusChecker.isConnected()) {
                showDialogNoInternet()
                return@bindClick
            }
            handleEnableTranslateOffline()
        }

        icMicro.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_voice")
                moveToTranslator("ACTION_VOICE")
            }
        )
        ivPaste.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                TrackingEvents.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
                moveToTranslator("ACTION_PASTE")
            }
        )
        btnSelectModel.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
            }
        )
        btnTranslate.bindClickWithRewardIsCallNow(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            {
                // Example: when the interstitial path yields isCallNow true, the translator opens
                // with "" and no second ad. false passes "ACTION_VIEW", which shows the translate
                // interstitial first.
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    val bundle = Bundle()
                    bundle.putString("action_type", "start")
                    bundle.putString("from", "home")
                    AnalyticsLogger.logBundleEvent("ft_translate_text", bundle)
                    showInterClickFunc { isCallNow ->
                        moveToTranslator(if (isCallNow) "" else "ACTION_VIEW")
                    }
                }
            }
        )
    }

    /**
     * The label comes from the shared currentOpenAiModel, not from isLock. Models other than the
     * three listed, including GPT_4O and TRANSLATE_EXPERT, show the GPT-4o text. isLock sets only
     * the end drawable, which is relative and flips sides in right-to-left layouts.
     */
    fun setUILock(isLock: Boolean) {
        when (currentOpenAiModel) {
            OpenAiModel.GPT_4O_MINI -> binding.btnSelectModel.text = getString(R.string.gpt_4o_mini)
            OpenAiModel.O1 -> binding.btnSelectModel.text = requireContext().getString(R.string.gpt_o1)
            OpenAiModel.O3_MINI -> binding.btnSelectModel.text = requireContext().getString(R.string.gpt_o3_mini)
            else -> binding.btnSelectModel.text = getString(R.string.gpt_4o)
        }

        binding.btnSelectModel
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0,
                if (isLock) R.drawable.ic_lock_model
                else R.drawable.ic_arrow_down_gpt_model,
                0
            )
    }

    private fun showExitDialog() {
        // Shows the exit ad, then finishes the host activity from its callback.
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    /**
     * Ad controllers are destroyed here, not in onDestroyView, because they belong to the fragment
     * rather than to one view.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.destroy()
        rewardAds.destroy()
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Re-running initAds after a purchase takes the remove-ads path when applicable. Any open
     * remove-ads dialog is dismissed before the base class handles the purchase.
     */
    override fun onProductPurchase() {
        initAds()
        val iapRemoveAdsDialog =
            childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
                    as? IapRemoveAdsDialog
        iapRemoveAdsDialog?.dismissAllowingStateLoss()
        super.onProductPurchase()
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    /**
     * The listener is cleared and the reward controller released, then the banner is detached from
     * its parent and dropped, all before the base teardown.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.release()
        adsViewBanner?.let { banner -> (banner.parent as? FrameLayout)?.removeView(banner) }
        adsViewBanner = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Fragment state is not saved.
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showSafely(
            childFragmentManager,
            NoInternetBottomSheet::class.java.name
        )
    }

    private fun showDialogRemoveAd() {
        // Any dialog already under the tag is dismissed before a new one is shown under the same
        // tag.
        val iapRemoveAdsDialog =
            childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")
                    as? IapRemoveAdsDialog
        iapRemoveAdsDialog?.dismissAllowingStateLoss()
        IapRemoveAdsDialog().showSafely(childFragmentManager, "IapRemoveAdsDialog")
    }

    /**
     * Example: with cover interstitials disabled, the callback gets false at once, so the move
     * method shows its own ad. With them enabled, the trailing lambda of showInterClick reports
     * true and the other lambda reports false.
     */
    private fun showInterClickFunc(showAdsCallback: (isShowAdSuccess: Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback(false)
        } else {
            interAd.showInterClick(
                this,
                "splash_main_click_inter_fnc",
                true,
                {
                    showAdsCallback(false)
                }
            ) {
                showAdsCallback(true)
            }
        }
    }

    private fun showReward() {
        // Each call builds a new listener that replaces the previous one. A failed show only
        // toasts, and nothing unlocks.
        listenerReward = object : RewardedAdShowListener {
            override fun onAdsRewarded() {
                isAdsRewarded = true
            }

            override fun onAdsDismiss() {
                if (isAdsRewarded) {
                    isAdsRewarded = false
                    handleUnlockFeature()
                }
            }

            override fun onAdsShowFail(error: IKAdError) {
                requireContext().showToast(getString(R.string.text_no_ads_toShow))
            }
        }
        // Without an attached activity, no ad is shown.
        activity?.let { activity ->
            rewardAds.showAd(activity, "reward_unlock_n_h", listenerReward)
        }
    }

    private fun showTutorialView() {
        // Posting waits until btnSelectModel has been laid out, so its on-screen rect is valid
        // when the highlight is drawn.
        binding.btnSelectModel.post {
            showTutorialHighlight()
        }
        binding.tutorialView.setNextClick {
            hideTutorialView()
        }
    }

    private fun showTutorialHighlight() {
        val tutorialView = binding.tutorialView
        if (tutorialView.visibility != View.VISIBLE) tutorialView.visibility = View.VISIBLE
        val rectF = binding.btnSelectModel.getLocationRect()
        // The highlight takes the button's rect and its top-left corner as the anchor.
        binding.tutorialView.highlightRect(rectF, rectF.left, rectF.top)
    }

    private fun hideTutorialView() {
        val tutorialView = binding.tutorialView
        if (tutorialView.visibility != View.GONE) tutorialView.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 1001 and 1002 go to handleUpdateResult with update types 1 and 0. Every
        // code is still passed to super.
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

    /**
     * Reached from the update listener's download callback. The snackbar's action completes the
     * install through the update manager.
     */
    fun popupSnackbarForCompleteUpdate() {
        val snackbar = SnackbarHolder.make(
            binding.root, getString(R.string.txt_update_app)
        )
        snackbar.setAction(R.string.txt_install_update) { (mInAppUpdateManager as AppUpdateManagerImpl).completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.blue_1000))
        snackbar.show()
    }
    private fun showDictionaryNotification() {
        // A missing config or a failed read gives 24 hours. Example: a config value of 12 repeats
        // every 12 hours, with the first run about 12 hours out. WorkManager raises any interval
        // below its 15-minute minimum, so 0 would run every 15 minutes.
        val time = runCatching {
            TranslateApplication.remoteConfigs["config_wordofday_time"]?.getLong()
        }.getOrNull() ?: 24L
        if (viewModel.configNotifyDictionary.enableAiDictionary) {
            showAiDictionaryNotification(time)
            return
        }
        val dictionaryWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                LockScreenWorkManagerNotification::class.java,
                time,
                TimeUnit.HOURS
            )
                .setInitialDelay(time, TimeUnit.HOURS)
                .build()
        val workManager = WorkManager.getInstance(requireActivity())
        // The AI and lock-screen dictionary schedules share this unique work name. KEEP leaves any
        // earlier request in place, so the initial delay does not restart on every call.
        workManager.enqueueUniquePeriodicWork(
            "TASK_WORK_MANAGER_DICTIONARY_ID",
            ExistingPeriodicWorkPolicy.KEEP,
            dictionaryWorkRequest
        )
    }

    /**
     * Passes enableLanguageSource to the worker. Because of KEEP, a lock-screen request already
     * queued under the shared name stays in place, and this one is dropped.
     */
    private fun showAiDictionaryNotification(timeShowNotify: Long) {
        val inputData = workDataOf(
            "key_dictionary_language_from" to viewModel.configNotifyDictionary.enableLanguageSource
        )
        val periodicWorkRequest =
            PeriodicWorkRequestBuilder<DictionaryDailyService>(
                timeShowNotify,
                TimeUnit.HOURS
            )
                .setInputData(inputData)
                .setInitialDelay(timeShowNotify, TimeUnit.HOURS)
                .build()
        WorkManager.getInstance(requireContext()).enqueueUniquePeriodicWork(
            "TASK_WORK_MANAGER_DICTIONARY_ID", ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
    }
    private fun showFirstOpenAppNotification() {
        // Only an explicit false from remote config disables this. A missing key or a read failure
        // still sends the notification.
        val isEnableNotification = runCatching {
            TranslateApplication.remoteConfigs["config_enable_noti_firstopen"]?.getBoolean()
        }.getOrNull()
        if (isEnableNotification != null && isEnableNotification == false) {
            return
        }
        // The flag is stored before enqueuing, so later checks in handlePermissionNotify and
        // launcherRequestPermission skip this notification.
        val editor = sharePreferenceProvider.preferences.edit()
        editor.putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true)
        editor.apply()
        val data = workDataOf(
            "key_is_daily" to false,
            "key_notify_title" to getString(R.string.txt_msg_title_noti_1),
            "key_notify_msg" to getString(R.string.txt_msg_des_noti_1)
        )
        // A one-time request with no delay carries the non-daily flag, title and message to
        // WorkManagerNotification.
        val saveRequest =
            OneTimeWorkRequest.Builder(WorkManagerNotification::class.java)
                .setInputData(data)
                .build()
        WorkManager.getInstance(requireActivity()).enqueue(saveRequest)
    }
}
