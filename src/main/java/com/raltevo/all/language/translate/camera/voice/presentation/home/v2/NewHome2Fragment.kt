/*
 * Runs the translator's home screen. Feature buttons go through a lock check, an optional
 * interstitial ad and then navigation, and the labels and offline switch are redrawn from
 * HomeViewModel's state flow. A native banner ad is placed in layoutAds, and whether it loads,
 * fails or is turned off decides whether the offline translate controls are shown. onViewCreated
 * sets up, in order: the download result listener, offline mode, the update check gated by remote
 * config, ads, click handlers, state collection and notifications. Watching a rewarded ad stores
 * an unlock flag in shared preferences and schedules a delayed CancelUnlockFeatureWorker, and
 * notification reminders are queued through WorkManager.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.applyClickEffect
import com.raltevo.all.language.translate.camera.voice.extension.getViewRect
import com.raltevo.all.language.translate.camera.voice.extension.launchOnLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.setSingleClickListener
import com.raltevo.all.language.translate.camera.voice.extension.setupStatusBar
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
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
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentNewHome2Binding
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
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
import unnamed.SnackbarHolder
import unnamed.TrackingEvents
import unnamed.currentOpenAiModel

@AndroidEntryPoint
class NewHome2Fragment :
    Hilt_NewHome2Fragment<FragmentNewHome2Binding>(FragmentNewHome2Binding::inflate) {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    @JvmField
    var isAdsRewarded: Boolean = false
    /**
     * Set by showReward just before each rewarded show and cleared in onDestroyView, so the
     * listener never outlives the view it acts on.
     */
    private var listenerReward: RewardedAdShowListener? = null

    /**
     * Created on first use with no locking; every access is from main-thread lifecycle or click
     * callbacks. It is attached to the view lifecycle in initAds, released in onDestroyView and
     * destroyed in onDestroy.
     */
    private val rewardAds: FlowController by lazy(LazyThreadSafetyMode.NONE) { FlowController() }

    /**
     * Scoped to this fragment, so uiState, adCache and the offline settings survive a
     * configuration change while the view is rebuilt.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Typewriter effect: each step sets the text to the first index+1 characters and then
     * suspends. For "Hi!" at 50 ms the view shows "H", "Hi", "Hi!" over about 150 ms. It runs in
     * the view lifecycle scope, so it is cancelled if the view is destroyed partway through.
     */
    private fun animateText(textView: AppCompatTextView, fullText: String, delayMillis: Long = 100L) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            fullText.forEachIndexed { index, _ ->
                textView.text = fullText.substring(0, index + 1)
                delay(delayMillis)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }

    // [StateFlow - SharedFlow]
    private fun observerUiState() {
        // Two collectors run side by side. Every uiState emission redraws the language labels and
        // the switch. eventFlow is narrowed to HomeEvent, so events of any other type are dropped
        // before handleEvent.
        launchOnLifecycle(
            {
                viewModel.uiState.collect { state ->
                    renderUiState(state)
                }
            },
            {
                viewModel.eventFlow.filterIsInstance<HomeEvent>().collect { event ->
                    handleEvent(event)
                }
            }
        )
    }

    /**
     * Language names are looked up from the codes in the state. If the fragment is detached,
     * context is null and both labels are set to null text. The switch icon shows only whether
     * offline translation is enabled.
     */
    fun renderUiState(state: HomeUiState) {
        binding.tvLanguageFrom.text = context?.let { AndroidUiUtils.getLanguageName(it, state.languageFrom.code) }
        binding.tvLanguageTo.text = context?.let { AndroidUiUtils.getLanguageName(it, state.languageTo.code) }
        val switchIcon = if (state.enableTranslateOffline) {
            R.drawable.ic_switch_enable
        } else {
            R.drawable.ic_switch_disable
        }
        binding.switchOffline.setImageResource(switchIcon)
    }

    fun handleEvent(event: HomeEvent) {
        // Scroll events are accepted but do nothing here. Only the tutorial event changes the
        // screen.
        when (event) {
            is HomeEventScroll -> Unit
            HomeEventShowTutorial -> {
                showTutorialView()
            }
        }
    }

    private fun showTutorialView() {
        // Posted so the icon's rectangle is read after layout has placed it, rather than while its
        // bounds may still be empty.
        binding.icAITranslation.post {
            binding.tutorialView.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
                // Get position of the AI translation icon
                val rect = binding.icAITranslation.getViewRect()
                // Set tutorial in overlay view
                highlightRect(rect, rect.left, rect.top)
            }
        }
        // Click Next handler
        binding.tutorialView.setNextClick {
            // Next hides the overlay. Nothing else is stored, so the tutorial shows again whenever
            // the view model emits the event.
            if (binding.tutorialView.visibility != View.GONE) binding.tutorialView.visibility = View.GONE
        }
    }

    /**
     * Passed to mInAppUpdateManager.checkForUpdate. Only a finished download reaches the user;
     * errors, info and success are ignored.
     */
    private val mInAppUpdateListener = object : InAppUpdateCallback {
        // The update bar shows once the flexible update has downloaded, whichever way that is told.
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
        }

        override fun onErrorUpdate() {}

        override fun onUpdateInfo(result: AppUpdateInfo) {}

        override fun onSuccessUpdate() {}

        override fun onUpdateDownloaded() {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * The native ad view shown in layoutAds. It is either reused from viewModel.adCache or created
     * fresh in initAds, and it is detached from its parent and nulled in onDestroyView.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    private fun cacheAds() {
        // Stored under "bottom_banner_main" in the shared session cache. onAttach clears that key,
        // so the entry found there was written after this fragment last attached.
        appSessionStateManager.adViewCache["bottom_banner_main"] = adsViewBanner
    }

    /**
     * Takes one of three paths. If ads are removed, the container is hidden and the offline
     * controls are shown. If viewModel.adCache holds a view, it is reused. Otherwise a new view
     * loads a native ad with a shimmer placeholder layout. Both ad paths also preload the
     * interstitial and rewarded ads. A View may have only one parent and addView throws
     * IllegalStateException otherwise, so the banner is removed from any earlier FrameLayout
     * before it is added.
     */
    private fun initAds() {
        if (appSessionStateManager.isRemoveAds()) {
            if (binding.layoutAds.visibility != View.GONE) binding.layoutAds.visibility = View.GONE
            handleShowTranslateOffline(true)
            return
        }
        interAd.loadAd("inapp")
        if (viewModel.adCache != null) {
            (binding.layoutAds.parent as? FrameLayout)?.removeView(binding.layoutAds)
            (adsViewBanner?.parent as? FrameLayout)?.removeView(adsViewBanner)
            adsViewBanner = viewModel.adCache
            binding.layoutAds.addView(adsViewBanner)
            handleShowTranslateOffline(false)
            // The reward controller is tied to the view lifecycle before loadAd is called. The
            // same two calls close the fresh-load path below.
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }
        val context = requireContext()
        val view = IkmWidgetAdView(context, null)
        adsViewBanner = view
        (binding.layoutAds.parent as? FrameLayout)?.removeView(binding.layoutAds)
        (adsViewBanner?.parent as? FrameLayout)?.removeView(adsViewBanner)
        binding.layoutAds.addView(adsViewBanner)
        if (getContext() != null) {
            adsViewBanner?.let {
                // The callbacks decide what shows below the banner: a loaded ad is cached and
                // hides the offline controls, and a failure hides the ad view and shows them.
                AdHelper.loadNativeAd(
                    it,
                    lifecycle,
                    viewModel.screenIDAds,
                    R.layout.shimmer_ads_native_medium,
                    R.layout.ads_native_medium,
                    { onAdLoaded() },
                    { _: IKAdError -> onAdLoadFailed() }
                )
            }
        }
        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    /**
     * A failed load hides the ad view and makes the offline button and switch visible instead.
     */
    private fun onAdLoadFailed() {
        adsViewBanner?.let {
            if (it.visibility != View.GONE) it.visibility = View.GONE
        }
        handleShowTranslateOffline(true)
    }

    /**
     * Cached first, so later lookups under the banner key find this loaded view. The offline
     * controls are then hidden.
     */
    private fun onAdLoaded() {
        cacheAds()
        handleShowTranslateOffline(false)
    }

    /**
     * registerForActivityResult must be called while the fragment is being created, so the
     * launcher is a field initializer and is only launched later from handlePermissionNotify.
     */
    private val launcherRequestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { onPermissionResult(it) }

    /**
     * Hàm xử lý kết quả khi người dùng trả lời quyền.
     * Được gọi tự động sau khi người dùng đồng ý/từ chối quyền.
     *
     * @param isGranted True nếu người dùng đồng ý quyền, false nếu từ chối
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Uses the same checks as handlePermissionNotify. A missing session count reads as 0
            // and passes the check. At session 1 with the flag unset, both notifications are
            // scheduled; at session 3, only the dictionary reminder is.
            val sessionNumber = sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)
            val showNotifyFirst = sharePreferenceProvider.preferences.getBoolean(
                "PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP",
                false
            )

            // Hiển thị thông báo lần mở app đầu tiên
            if (sessionNumber <= 1 && !showNotifyFirst) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else {
            // Thông báo khi người dùng từ chối quyền
            Toast.makeText(requireContext(), R.string.permission_are_denied, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupViews() {
        binding.apply {
            tvLanguageFrom.isSelected = true
            tvLanguageTo.isSelected = true

            // Remove Ads View
            val removeAdView = layoutHeader.btnRemoveAds
            // The remove-ads button is shown only to users who are not premium.
            removeAdView.visibility = if (!appSessionStateManager.isPremium()) View.VISIBLE else View.GONE
            // The tracking bundle ends with trackingClassName, "screen_home".
            removeAdView.setSingleClickListener { moveToPremium() }

            // Phrase
            btnPhrase.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToPhrase(it) } }
            )

            // Select File
            btnSelectFile.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToSelectFile(it) } }
            )

            // Offline
            switchOffline.setSingleClickListener {
                // Changing offline mode needs a connection; without one, the no-internet sheet
                // opens and nothing is changed.
                if (!networkStatusChecker.isConnected()) {
                    showDialogNoInternet()
                } else {
                    handleEnableTranslateOffline()
                }
            }

            // Quick Translate
            btnQuickTranslate.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToQuickTranslate(it) } }
            )

            // Camera
            btnCamera.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToCamera(it) } }
            )

            // Conversation
            btnConversation.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToConversation(it) } }
            )

            // Languages
            tvLanguageFrom.setSingleClickListener { handleLanguageSelection(true, TranslateFeature.FROM) }
            tvLanguageTo.setSingleClickListener { handleLanguageSelection(false, TranslateFeature.TO) }

            // Swap languages
            btnSwapLanguage.setSingleClickListener {
                // Spells out the order the applyClickEffect buttons are given. A locked app opens
                // the reward prompt. A source set to detect-language cannot move into the target
                // slot, so a toast is shown. Otherwise the view model swaps the pair.
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                    AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                } else {
                    viewModel.swapLanguage()
                }
            }

            // Setting
            btnSetting.setSingleClickListener { moveToSetting() }

            // Microphone
            btnVoice.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    // Voice goes straight to the translator with "ACTION_VOICE". No interstitial
                    // is shown on this path.
                    EventTracker.logAction(
                        "action_type", "start", "from", "home", "ft_translate_voice"
                    )
                    moveToTranslator("ACTION_VOICE")
                }
            )

            // Dictionary
            btnDictionary.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { showInterClickFunc { moveToDictionary(it) } }
            )

            // Translate Text
            btnTranslateText.applyClickEffect(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                {
                    // The lock is checked again inside the action. If the click interstitial ran
                    // (isLoaded true), an empty action is passed and the translator opens
                    // directly. If not, "ACTION_VIEW" makes moveToTranslator show its own
                    // interstitial first.
                    if (viewModel.checkUnlockAllFeature()) {
                        handleWatchReward()
                    } else {
                        val bundle = Bundle().apply {
                            putString("action_type", "start")
                            putString("from", "home")
                        }
                        AnalyticsLogger.logBundleEvent("ft_translate_text", bundle)
                        showInterClickFunc { isLoaded ->
                            moveToTranslator(if (isLoaded) "" else "ACTION_VIEW")
                        }
                    }
                }
            )

            // Translate GPT
            icAITranslation.setSingleClickListener { moveToTranslator("ACTION_CHOOSE_MODEL_GPT") }
        }
    }

    /**
     * handleUpdateResult casts this to AppUpdateManagerImpl, so the injected binding must be that
     * class or the cast throws on a cancelled update.
     */
    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    private fun checkForInAppUpdate() {
        // With no activity, for example when detached, no update check is made.
        activity?.let {
            mInAppUpdateManager.checkForUpdate(it, mInAppUpdateListener)
        }
    }

    private fun inAppUpdate() {
        // A missing key, a null value or any exception while reading the config gives null. Only
        // an explicit true lets the check run, so the update check is off by default.
        val isAutoUpdate = try {
            val lang = TranslateApplication.remoteConfigs.get("config_in_app_update")

            lang?.getBoolean()
        } catch (e: Throwable) {
            null
        }

        if (isAutoUpdate != true) {
            return
        }
        checkForInAppUpdate()
    }

    fun popupSnackbarForCompleteUpdate() {
        // The action calls completeUpdate on the manager. The colour line assumes the snackbar
        // view's first child is a SnackbarContentLayout; any other layout throws
        // ClassCastException.
        val snackbar = SnackbarHolder.make(binding.root, getString(R.string.txt_update_app))
        snackbar.setAction(R.string.txt_install_update) { mInAppUpdateManager.completeUpdate() }
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_1000))
        snackbar.show()
    }

    // [Override Base]
    override val trackingClassName: String = "screen_home"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 1001 and 1002 are passed on with update types 1 and 0. Any other code only
        // reaches super.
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
        // Only a cancelled result acts: the install-state listener is unregistered from the
        // underlying AppUpdateManager, so it stops receiving install updates.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                val updateManager = mInAppUpdateManager as AppUpdateManagerImpl
                updateManager.appUpdateManager.unregisterListener(updateManager.installStateListener)
            }
        }
    }

    override fun onProductPurchase() {
        // initAds runs again so the new purchase state is applied, for example hiding the banner
        // once ads are removed. An open remove-ads dialog, found by its tag, is then dismissed
        // before the base handler runs.
        initAds()
        (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()

        super.onProductPurchase()
    }

    override fun onAttach(context: Context) {
        // Both banner cache entries are cleared on every attach, so a view cached by an earlier
        // fragment instance is not picked up under these keys.
        super.onAttach(context)
        appSessionStateManager.adViewCache["bottom_banner_main"] = null
        appSessionStateManager.adViewCache["bottom_banner_main_after"] = null
    }

    override fun onResume() {
        super.onResume()
        setupStatusBar(null)
        // Sets the shared AdShownFlag and reloads the selected languages, which picks up a choice
        // made on the language screen.
        AdShownFlag.isShown = true
        viewModel.updateLanguageSelected()
        // The banner is reloaded only when it has already loaded once. A view that is still
        // loading or has failed is left alone.
        if (adsViewBanner != null && adsViewBanner!!.isAdLoaded) {
            adsViewBanner?.reCallLoadAd(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        // The fragment-result listener is registered before any dialog can be shown. Click
        // handlers are set before state collection starts, and notification handling runs last.
        viewModel.isStatusLock()
        initCallbackListener()

        viewModel.initTranslateOffline()

        inAppUpdate()

        initAds()

        setupViews()

        observerUiState()

        handlePermissionNotify()
        // With no tutorial pending, the description is typed out at 50 ms per character. When the
        // tutorial will show, the full text is set at once.
        if (!viewModel.checkToShowTutorial()) {
            animateText(binding.tvDescription, getString(viewModel.idStringDescription), 50L)
        } else {
            binding.tvDescription.text = getString(viewModel.idStringDescription)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No instance state is saved for this screen
    }

    override fun onDestroy() {
        // The interstitial and reward controllers are torn down with the fragment itself. The
        // view-level release happens earlier, in onDestroyView.
        super.onDestroy()
        interAd.destroy()
        rewardAds.destroy()
    }

    override fun onDestroyView() {
        // The listener is dropped and the reward controller released before super. The banner is
        // detached from its parent so a later view can add the same instance without a parent
        // conflict.
        listenerReward = null
        rewardAds.release()
        (adsViewBanner?.parent as? FrameLayout)?.removeView(adsViewBanner)
        adsViewBanner = null
        super.onDestroyView()
    }

    override fun onBackPressed() {
        // Back does not pop the stack. It runs the exit ad flow and finishes the activity from its
        // callback.
        showExitDialog()
    }

    private fun showExitDialog() {
        interAd.showExitAd(activity) {
            activity?.finish()
        }
    }

    private fun initCallbackListener() {
        // Listens on childFragmentManager, so results come from dialogs shown as children, such as
        // the download dialog. On API 33 and above the typed getParcelable is used; below that,
        // the untyped result is cast. A null or unknown result falls into the empty branch.
        childFragmentManager.setFragmentResultListener("download_language_callback", this) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("download_result", DownloadLanguageState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
            }
            when (result) {
                DownloadLanguageState.ERROR -> {
                    handleShowDialogError()
                }
                // :get new Language new List downloaded and checkTranslateOffline
                DownloadLanguageState.SUCCESS -> {
                    // After a successful download, the downloaded list is refreshed before offline
                    // mode is switched, so the switch sees the new languages.
                    viewModel.fetchListDownloadedLanguage()
                    viewModel.switchOfflineMode()
                }
                else -> {}
            }
        }
    }

    /**
     * The language is read before any ad shows, so the picker opens with the selection made at
     * click time. If the click interstitial already ran, the picker opens directly. Otherwise the
     * select-language placement is tried first, with the same navigation in its callback.
     */
    private fun handleLanguageSelection(isSource: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val currentLanguage = if (isSource) {
                viewModel.uiState.value.languageFrom
            } else {
                viewModel.uiState.value.languageTo
            }
            showInterClickFunc { isLoadAds ->
                if (isLoadAds) {
                    moveToSelectLanguage(isSource, currentLanguage, feature)
                } else {
                    AdHelper.showInterAd(interAd, this, "main_inter_select_language") {
                        moveToSelectLanguage(isSource, currentLanguage, feature)
                    }
                }
            }
        }
    }

    private fun handleWatchReward() {
        // show only commits a fragment transaction, so onClickWatchAds is set before the dialog
        // can be clicked. A watch tap then leads to showReward.
        StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.onClickWatchAds = {
            onWatchRewardCallback()
        }
    }

    private fun onWatchRewardCallback() {
        showReward()
    }

    private fun handleShowDownloadLanguage() {
        // The codes that still need downloading are copied into an ArrayList for the dialog.
        DownloadLanguageOfflineDialog.show(
            childFragmentManager,
            ArrayList(viewModel.checkListDownloadLanguage().map { it.code })
        )
    }

    private fun handleEnableTranslateOffline() {
        // The premium gate applies only when turning offline mode on. Turning it off is never
        // blocked. A blocked attempt is tracked as "fail" and opens the premium screen.
        if (!viewModel.uiState.value.enableTranslateOffline &&
            viewModel.lockFeatureTranslate && !appSessionStateManager.isPremium()
        ) {
            TrackingEvents.trackSetting(10, "translate_offline_setting_click", "fail", null)
            moveToPremium()
        } else {
            val listNameLangUnavailable = viewModel.checkAndGetLanguageNotAvailable()
            // Unavailable codes are turned into names joined by " & "; two codes show as "A & B"
            // in one toast. When every language is available, missing downloads open the download
            // dialog; with none missing, the mode is toggled directly.
            if (listNameLangUnavailable.isNotEmpty()) {
                val nameLang = listNameLangUnavailable.map {
                    context?.let { ctx -> AndroidUiUtils.getLanguageName(ctx, it) }
                }.joinToString(" & ")
                context?.let {
                    AndroidUiUtils.showToast(
                        it,
                        getString(
                            R.string.txt_language_not_available,
                            nameLang
                        )
                    )
                }
            } else {
                if (viewModel.checkListDownloadLanguage().isNotEmpty()) {
                    handleShowDownloadLanguage()
                } else {
                    viewModel.switchOfflineMode()
                }
            }
        }
    }

    private fun handleShowTranslateOffline(isNotConnect: Boolean) {
        // true shows both the offline button and the switch; false hides both. Callers pass true
        // when ads are removed or the banner failed, and false when an ad is shown.
        if (isNotConnect) {
            if (binding.btnTranslateOffline.visibility != View.VISIBLE) binding.btnTranslateOffline.visibility = View.VISIBLE
        } else {
            if (binding.btnTranslateOffline.visibility != View.GONE) binding.btnTranslateOffline.visibility = View.GONE
        }
        val offlineVisibility = if (isNotConnect) View.VISIBLE else View.GONE
        if (binding.switchOffline.visibility != offlineVisibility) {
            binding.switchOffline.visibility = offlineVisibility
        }
    }

    private fun handleShowDialogError() {
        // Connectivity is checked again here. When online, the error dialog gets
        // handleShowDownloadLanguage as its retry action.
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            SystemErrorDialog(::handleShowDownloadLanguage)
                .showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().showDialog(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    private fun showDialogRemoveAd() {
        (childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        IapRemoveAdsDialog().showDialog(childFragmentManager, "IapRemoveAdsDialog")
    }

    private fun moveToDictionary(isLoadAdDone: Boolean) {
        val administratorCode = "main_inter_dictionary"
        // true means showInterClickFunc already ran an interstitial, so the app navigates at once.
        // false tries the feature's own placement and navigates from its callback. The phrase,
        // file, camera and conversation paths below follow the same pattern.
        if (isLoadAdDone) {
            moveToDictionary_nextToDictionary()
        } else {
            AdHelper.showInterAd(interAd, this@NewHome2Fragment, administratorCode) {
                moveToDictionary_nextToDictionary()
            }
        }
    }

    private fun moveToDictionary_nextToDictionary() {
        navigateTo(R.id.action_home2Fm_to_dictionaryFm, navAnim = BaseFragment.NavAnim.Right)
    }

    private fun moveToPhrase(isLoadAdDone: Boolean) {
        val administratorCode = "main_inter_phrase"
        // Phrase, camera and conversation log their start event before any ad is shown.
        // Select-file logs nothing.
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_phrase"
        )
        if (isLoadAdDone) {
            moveToPhrase_nextToPhrase()
        } else {
            AdHelper.showInterAd(interAd, this@NewHome2Fragment, administratorCode) {
                moveToPhrase_nextToPhrase()
            }
        }
    }

    private fun moveToPhrase_nextToPhrase() {
        navigateTo(
            R.id.action_home2Fragment_to_phraseFragment,
            bundleOf(),
            null,
            true
        )
    }

    private fun moveToSelectFile(isLoadAdDone: Boolean) {
        val administratorCode = "main_file_inter_selectfile"
        if (isLoadAdDone) {
            moveToSelectFile_nextToSelectFile()
        } else {
            AdHelper.showInterAd(interAd, this@NewHome2Fragment, administratorCode) {
                moveToSelectFile_nextToSelectFile()
            }
        }
    }

    private fun moveToSelectFile_nextToSelectFile() {
        navigateTo(
            R.id.action_home2Fragment_to_selectFileFragment,
        )
    }

    private fun moveToCamera(isLoadAdDone: Boolean) {
        val administratorCode = "main_inter_camera"
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_translate_ocr"
        )
        if (isLoadAdDone) {
            moveToCamera_nextToCamera()
        } else {
            AdHelper.showInterAd(interAd, this@NewHome2Fragment, administratorCode) {
                moveToCamera_nextToCamera()
            }
        }
    }

    private fun moveToCamera_nextToCamera() {
        // The camera opens the OCR graph with no transition animation, unlike the right-slide
        // screens.
        navigateTo(
            R.id.action_to_ocr_graph,
            bundleOf(),
            null,
            true,
            BaseFragment.NavAnim.None
        )
    }

    private fun moveToConversation(isLoadAdDone: Boolean) {
        val administratorCode = "main_inter_conversation"
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_conversation"
        )
        if (isLoadAdDone) {
            moveToConversation_nextToConversation()
        } else {
            AdHelper.showInterAd(interAd, this@NewHome2Fragment, administratorCode) {
                moveToConversation_nextToConversation()
            }
        }
    }

    private fun moveToConversation_nextToConversation() {
        navigateTo(
            R.id.action_home2Fragment_to_conversationFragment,
            bundleOf(),
            null,
            true
        )
    }

    private fun showReward() {
        // Only a granted reward unlocks features. Dismissal and show failures leave the lock as it
        // is. With no activity attached, no ad is shown.
        listenerReward = object : RewardedAdShowListener {
            override fun onAdsRewarded() {
                handleUnlockFeature()
            }

            override fun onAdsDismiss() {}

            override fun onAdsShowFail(error: IKAdError) {}
        }
        activity?.let { rewardAds.showAd(it, "reward_unlock_n_h", listenerReward) }
    }

    fun handleUnlockFeature() {
        // The flag is written first. A one-time worker with the cancel input then runs no earlier
        // than hourUnlockAllFeature hours later; at 2, the earliest run is two hours on. The work
        // is not unique, so each reward queues another request.
        sharePreferenceProvider.preferences.edit()
            .putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
            .apply()

        val data = workDataOf("CANCEL_UNLOCK_FEATURE" to true)
        val cancelUnlockFeatureWorkRequest = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
            .setInitialDelay(viewModel.hourUnlockAllFeature, TimeUnit.HOURS)
            .setInputData(data)
            .build()

        WorkManager.getInstance(requireActivity())
            .enqueue(cancelUnlockFeatureWorkRequest)
    }

    private fun moveToPremium() {
        val bundle =
            Bundle().apply {
                putString("action_name", "open")
                putString("premium_screen_name", "default")
                putString("screen_from", trackingClassName)
            }
        // screen_from is "screen_home", taken from trackingClassName.
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_newHome2Fragment_to_iapFragment)
    }

    private fun moveToQuickTranslate(isLoadAdDone: Boolean) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_quick_translate"
        )
        if (isLoadAdDone) {
            moveToQuickTranslate_nextToQuickTranslate()
        } else {
            // Unlike the other features, quick translate uses runAfterInterAd with no named
            // placement.
            AdHelper.runAfterInterAd(this@NewHome2Fragment, interAd) {
                moveToQuickTranslate_nextToQuickTranslate()
            }
        }
    }

    private fun moveToQuickTranslate_nextToQuickTranslate() {
        navigateTo(R.id.action_home2Fm_to_quickTranslateFm, navAnim = BaseFragment.NavAnim.Right)
    }

    private fun moveToTranslator(actionScreen: String) {
        // Only "ACTION_VIEW", which the text button sends when no click interstitial ran, shows
        // the translator placement before navigating.
        if (actionScreen == "ACTION_VIEW") {
            val administratorCode = "Main_translate_text_inter_translator"
            AdHelper.showInterAd(interAd, this, administratorCode) {
                moveToTranslator_navigate(actionScreen)
            }
        } else {
            moveToTranslator_navigate(actionScreen)
        }
    }

    private fun moveToTranslator_navigate(actionScreen: String) {
        // The shared currentOpenAiModel is changed from TRANSLATE_EXPERT to GPT_4O only on the
        // model-chooser path; other models are kept as they are.
        if (actionScreen == "ACTION_CHOOSE_MODEL_GPT" && currentOpenAiModel == OpenAiModel.TRANSLATE_EXPERT) {
            currentOpenAiModel = OpenAiModel.GPT_4O
        }
        navigateTo(
            R.id.action_home2Fragment_to_translatorFragment,
            bundleOf("ACTION_SCREEN" to actionScreen),
            null,
            true
        )
    }

    private fun moveToSetting() {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_setting"
        )
        navigateTo(
            R.id.action_home2Fragment_to_settingFragment,
            navAnim = BaseFragment.NavAnim.Right,
        )
    }

    private fun moveToSelectLanguage(isSource: Boolean, currLanguage: LanguageModel, feature: TranslateFeature) {
        EventTracker.logAction(
            "action_type", "start", "from", "home", "ft_select_language"
        )
        // Detect-language is always offered here, and the feature key tells the picker which slot
        // it is filling.
        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm,
            bundle =
                bundleOf(
                    "KEY_IS_SOURCE_LANGUAGE" to isSource,
                    "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                    "KEY_CURRENT_LANGUAGE" to currLanguage,
                    "KEY_LANGUAGE_FEATURE" to feature.key
                ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun showInterClickFunc(showAdsCallback: (isLoaded: Boolean) -> Unit) {
        // Contract for callers: false means no click interstitial ran, either because cover ads
        // are off or through the fourth argument. true comes from the trailing lambda, and callers
        // then skip their own placement.
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback(false)
            return
        }
        interAd.showInterClick(
            this@NewHome2Fragment,
            "splash_main_click_inter_fnc",
            true,
            { showAdsCallback(false) },
        ) {
            showAdsCallback(true)
        }
    }

    private fun showDictionaryNotification() {
        // A missing or failing config falls back to 24 hours. At 12, the work repeats every 12
        // hours and first runs after a 12-hour delay.
        val timeShowNotify = try {
            val lang = TranslateApplication.remoteConfigs.get("config_wordofday_time")

            lang?.getLong()
        } catch (e: Throwable) {
            null
        }
        val enableTimeDay = timeShowNotify ?: 24L
        val isUseMutiLanguage = viewModel.configNotifyDictionary.enableAiDictionary
        // The AI dictionary setting from the view model chooses between the lock-screen worker and
        // the AI daily worker.
        if (!isUseMutiLanguage) {
            val request =
                PeriodicWorkRequestBuilder<LockScreenWorkManagerNotification>(
                    enableTimeDay, TimeUnit.HOURS
                )
                    .setInitialDelay(enableTimeDay, TimeUnit.HOURS)
                    .build()
            // This and the AI dictionary request below share one unique work name, so only one of
            // the two dictionary workers is scheduled at a time. KEEP leaves any earlier request in
            // place, so the initial delay does not restart each time this runs.
            WorkManager.getInstance(requireActivity())
                .enqueueUniquePeriodicWork(
                    "TASK_WORK_MANAGER_DICTIONARY_ID",
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
                )
        } else {
            showAiDictionaryNotification(enableTimeDay)
        }
    }

    private fun showAiDictionaryNotification(timeShowNotify: Long) {
        // The configured source language is passed to the worker as input data. The period and
        // delay are the hours resolved by the caller.
        val data = workDataOf("key_dictionary_language_from" to viewModel.configNotifyDictionary.enableLanguageSource)
        val request = PeriodicWorkRequestBuilder<DictionaryDailyService>(
            timeShowNotify, TimeUnit.HOURS
        )
            .setInputData(data)
            .setInitialDelay(timeShowNotify, TimeUnit.HOURS)
            .build()
        WorkManager.getInstance(requireContext())
            .enqueueUniquePeriodicWork(
                "TASK_WORK_MANAGER_DICTIONARY_ID",
                ExistingPeriodicWorkPolicy.KEEP,
                request
            )
    }

    private fun showFirstOpenAppNotification() {
        // Check remote config
        val isEnable = try {
            val lang = TranslateApplication.remoteConfigs.get("config_enable_noti_firstopen")

            lang?.getBoolean()
        } catch (e: Throwable) {
            null
        }
        if (isEnable == false) return

        // The flag is set before the work is queued, so later sessions skip this one-shot even
        // though the worker runs asynchronously.
        sharePreferenceProvider.preferences.edit()
            .putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true)
            .apply()
        val data = workDataOf(
            "key_is_daily" to false,
            "key_notify_title" to getString(R.string.txt_msg_title_noti_1),
            "key_notify_msg" to getString(R.string.txt_msg_des_noti_1)
        )
        // Has no initial delay, so the notification is queued to run at once with the title and
        // message strings.
        val workRequest = OneTimeWorkRequestBuilder<WorkManagerNotification>()
            .setInputData(data)
            .build()
        WorkManager.getInstance(requireActivity())
            .enqueue(workRequest)
    }

    private fun handlePermissionNotify() {
        val context = requireContext()
        // If a notification with this id is already active, nothing is scheduled and no permission
        // is requested.
        val isShowNotify = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.any { it.id == 100213 }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && !isShowNotify) {
            val sessionNumber = sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)
            val showSchedule =
                sharePreferenceProvider.preferences.getBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", false)
            // Sessions 0 and 1 with the flag unset get the first-open notification. The dictionary
            // reminder is scheduled in every granted case.
            if (sessionNumber <= 1 && !showSchedule) {
                showFirstOpenAppNotification()
            }
            showDictionaryNotification()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isShowNotify) {
            // On API 33 and above, a missing permission is requested, and the answer arrives in
            // onPermissionResult, which applies the same scheduling rules.
            launcherRequestPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

}
