/*
 * Drives the settings screen: it binds the view model's UI state to switches and labels and routes
 * each row's click to navigation, dialogs or a feature toggle. Turning on floating quick translate
 * has two steps: the overlay permission, then screen-capture consent through
 * MediaProjectionManager. After both, the floating service gets ACTION_SHOW_VIEWS and the view
 * model saves the enabled state. Turning on offline translation checks the lock or VIP state, then
 * languages that are not available, then pending downloads; the download dialog reports back
 * through a child fragment result. The field showDialogCaptureScreen is shared between the
 * permission callbacks and onResume, which sets AdShownFlag from it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.extension.clickWithDebounce
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.SystemErrorDialog
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.DrawOverAppDialog
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.raltevo.all.language.translate.camera.voice.presentation.setting.widget.ToneAiDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.AndroidUiUtils
import unnamed.App
import unnamed.FragmentSettingBinding
import unnamed.InterAdManager
import unnamed.PhraseCatalog
import unnamed.SettingUiState
import unnamed.BackgroundDismissed
import unnamed.SignalEvent
import unnamed.SignalManager
import unnamed.SignalEventListener
import unnamed.TrackingEvents

/**
 * Implements SignalEventListener so the SignalManager it builds with itself as listener can call
 * back into receiveSignalEvent.
 */
@AndroidEntryPoint
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate), SignalEventListener {
    override val trackingClassName: String = "screen_setting"

    /**
     * Interstitial ad manager used only before opening history; it is released in onDestroyView.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Holds the screen-capture projection intent; hasIntent() decides whether the consent screen
     * must be shown again.
     */
    @Inject
    lateinit var doCaptureScreenManager: CaptureScreenManager

    private val viewModel: SettingViewModel by viewModels()
    /**
     * True while a system permission or consent screen is in progress; onResume turns it into
     * AdShownFlag.isShown = false, otherwise that flag is set to true.
     */
    private var showDialogCaptureScreen = false
    /**
     * Lazily created on first use in onViewCreated; requireContext() throws if the fragment is not
     * attached, so it must not be touched earlier. It is released in onDestroy.
     */
    private val signalManager: SignalManager by lazy(LazyThreadSafetyMode.NONE) {
        SignalManager(
            requireContext(),
            this
        )
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED. It receives the screen-capture consent result: only
     * RESULT_OK with non-null data enables floating. Any other outcome turns floating off and
     * shows the guide dialog.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                TrackingEvents.logEvent("ft_quick_translate", "start_record", status = "success")
                // Storing the projection intent makes hasIntent() true, so later toggles skip the
                // consent screen and enable floating directly.
                doCaptureScreenManager.setProjectionIntent(data)
                showDialogCaptureScreen = false
                TrackingEvents.trackPermissionMeasure(
                    type = "start_now_access",
                    success = true
                )
                TranslateFloatingHolderService.sendAction(
                    requireActivity(),
                    "ACTION_SHOW_VIEWS"
                )
                viewModel.saveEnableQuickTranslate()
                viewModel.updateEnableFloating(true)
            } else {
                TrackingEvents.logEvent("ft_quick_translate", "start_record", status = "fail")
                showDialogCaptureScreen = false
                TrackingEvents.trackPermissionMeasure(
                    type = "start_now_access",
                    success = false
                )
                // Offers a retry: the guide dialog relaunches consent if the user accepts and
                // overlay permission is granted.
                showGuideScreenCapture()
                viewModel.updateEnableFloating(false)
            }
        }

    /**
     * Order: the flag language is requested first, the signal manager starts, child result
     * listeners are registered before any dialog can be opened, then clicks are bound and state
     * collection starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setStatusBarColor(this, null)
        viewModel.getFlagLanguage()
        signalManager.start()
        initListenerCallback()
        initView()
        observerData()
    }
    /**
     * Only BackgroundDismissed is handled, and it switches floating off; the isAdded check skips
     * the update when the fragment is not attached.
     */
    override fun receiveSignalEvent(signal: SignalEvent) {
        if (signal == BackgroundDismissed) {
            if (isAdded) {
                viewModel.updateEnableFloating(false)
            }
        }
    }

    /**
     * The overlay settings screen's result code is ignored; the grant is read again through
     * App.isOverlayGranted(). When granted without a stored projection intent, consent is
     * requested next; when an intent exists, floating is enabled at once. When denied, a toast
     * asks for the permission.
     */
    private val resultLauncherOverlay =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (App.isOverlayGranted()) {
                TrackingEvents.logEvent("ft_quick_translate", "float_permission", bundleOf("value" to "yes"), status = "success")
                if (!doCaptureScreenManager.hasIntent()) {
                    launchStartCaptureScreen()
                    // Stays true because the consent screen is still pending, so onResume keeps
                    // AdShownFlag.isShown false.
                    showDialogCaptureScreen = true
                } else {
                    showDialogCaptureScreen = false
                    viewModel.saveEnableQuickTranslate()
                    viewModel.updateEnableFloating(true)
                    TranslateFloatingHolderService.sendAction(
                        requireActivity(),
                        "ACTION_SHOW_VIEWS"
                    )
                }
            } else {
                TrackingEvents.logEvent("ft_quick_translate", "float_permission", bundleOf("value" to "yes"), status = "fail")
                AndroidUiUtils.showToast(
                    requireContext(),
                    getString(R.string.please_grant_permission_to_use_this_feature)
                )
                showDialogCaptureScreen = false
            }
        }

    /**
     * Example: returning from the consent screen with showDialogCaptureScreen true sets isShown to
     * false; any normal resume sets it to true.
     */
    override fun onResume() {
        super.onResume()
        if (showDialogCaptureScreen) {
            AdShownFlag.isShown = false
        } else {
            AdShownFlag.isShown = true
        }
    }

    private fun initListenerCallback() {
        // Child dialogs request the feedback screen by sending this result key.
        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back", this
        ) { _, _ ->
            moveToFeedback()
        }

        // On API 33+ the typed getParcelable is used. Older versions use the deprecated call with
        // a safe cast, so a value of another type becomes null and falls to the empty else branch.
        childFragmentManager.setFragmentResultListener(
            "download_language_callback", this
        ) { _, bundle ->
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

                // The downloaded list is refreshed before switching, so the offline toggle works
                // from the new download state.
                DownloadLanguageState.SUCCESS -> {
                    viewModel.fetchListDownloadedLanguage()
                    viewModel.switchOfflineMode()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Wires every click through clickWithDebounce and sets the IAP banner visibility once from the
     * VIP state.
     */
    private fun initView() = with(binding) {
        imvBack.clickWithDebounce {
            popBackStack()
        }

        bannerIap.root.clickWithDebounce {
            moveToIap()
        }
        // Visibility is written only when it differs from the target: visible for non-VIP users,
        // gone for VIP users.
        if (!viewModel.isVip()) {
            if (bannerIap.root.visibility != View.VISIBLE) {
                bannerIap.root.visibility = View.VISIBLE
            }
        } else {
            if (bannerIap.root.visibility != View.GONE) {
                bannerIap.root.visibility = View.GONE
            }
        }

        llAITone.clickWithDebounce {
            showDialogToneAi()
        }

        tvVersionApp.text = "4.6.2"
        llLanguage.clickWithDebounce { moveToLanguage() }
        tvFavorite.clickWithDebounce {
            moveToFavorite()
        }
        // Offline mode may need language downloads, so without a connection only the no-internet
        // sheet is shown.
        imvTranslateOffline.clickWithDebounce {
            if (networkStatusChecker.isConnected()) {
                handleEnableTranslateOffline()
            } else {
                showDialogNoInternet()
            }
        }
        imvFloating.clickWithDebounce {
            handleEnableFloating()
        }
        imvAutoSpeak.clickWithDebounce {
            viewModel.updateStateAutoSpeak()
        }

        tvShareApp.clickWithDebounce {
            shareApp()
        }
        tvPrivatePolicy.clickWithDebounce {
            openPrivacyPolicyUrl()
        }
        tvFeedBack.clickWithDebounce {
            moveToFeedback()
        }
        tvHistory.clickWithDebounce {
            moveToHistory()
        }
        tvRateApp.clickWithDebounce {
            handleShowDialogRate()
        }
    }

    /**
     * When floating is off, the view model's lock check picks one of two paths: the permission
     * flow when unlocked, or the IAP screen with a false tracking log. When floating is on, this
     * switches it off.
     */
    private fun handleEnableFloating() {
        if (!viewModel.uiState.value.enableFloating) {
            viewModel.checkLockQuickTranslate(
                unlockFeature = {
                    handlePermissionFloating()

                },
                nextToIap = {
                    moveToIap()
                    viewModel.handleLogTrackingFloating(false)
                }
            )
        } else {
            // The state is turned off even when the service is not running; the hide action is
            // only sent to a live service.
            viewModel.updateEnableFloating(false)
            val activity = requireActivity()
            // Hiding is only sent while the floating service is alive.
            if (TranslateFloatingHolderService.isServiceRunning) {
                TranslateFloatingHolderService.sendAction(
                    activity,
                    "ACTION_HIDE_VIEWS"
                )
            }
        }
    }

    private fun handleShowDialogRate() {
        TrackingEvents.trackSetting(14, "rate_setting_click", "", null)
        RatingAppDialog.show(childFragmentManager)
    }

    /**
     * With overlay permission, floating is enabled directly if a projection intent is stored;
     * otherwise consent is requested. Without it, the overlay settings screen is launched along
     * with a guide activity that opens without animation.
     */
    private fun handlePermissionFloating() {
        if (App.isOverlayGranted()) {
            if (!doCaptureScreenManager.hasIntent()) {
                launchStartCaptureScreen()
            } else {
                viewModel.saveEnableQuickTranslate()
                viewModel.updateEnableFloating(true)
                TranslateFloatingHolderService.sendAction(
                    requireActivity(),
                    "ACTION_SHOW_VIEWS"
                )
            }
        } else {
            if (App.isOverlayGranted()) {
                showDialogCaptureScreen = false
                launchStartCaptureScreen()
            } else {
                // Both flags are set before leaving the app, so the overlay result callback and
                // onResume see a permission flow in progress.
                AdShownFlag.isShown = false
                showDialogCaptureScreen = true
                resultLauncherOverlay.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                val intent =
                    Intent(
                        context,
                        GuideLineSetAppDefaultActivity::class.java
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    }
                startActivity(intent)
            }
        }
    }

    private fun handleEnableTranslateOffline() {
        // Entry is allowed when offline mode is already on (turning it off), when the feature is
        // not locked, or for VIP users; otherwise the user is sent to IAP.
        if (viewModel.uiState.value.enableTranslateOffline || !viewModel.getLockFeatureTranslate() || viewModel.isVip()) {
            val listLanguageNotAvailable = viewModel.checkAndGetLanguageNotAvailable()
            // Unavailable codes become language names joined by " & ". For example, two codes
            // produce "Name1 & Name2" in the toast, and the toggle is left unchanged.
            if (listLanguageNotAvailable.isNotEmpty()) {
                val listLanguageNotAvailable1 =
                    listLanguageNotAvailable.map { code ->
                        context?.let { AndroidUiUtils.getLanguageName(it, code) }
                    }
                val stringLanguageNotAvailable = listLanguageNotAvailable1.joinToString(" & ")
                binding.toastView.apply {
                    showToast(
                        getString(R.string.txt_language_not_available, stringLanguageNotAvailable)
                    )
                    setBackgroundResource(R.drawable.bg_solid_round16)
                }
                return
            }
            val listDownload = viewModel.checkListDownloadLanguage()
            // Languages still to download open the download dialog instead; its result listener
            // switches offline mode after a success.
            if (listDownload.isNotEmpty()) {
                handleShowDownloadLanguage()
                return
            }
            viewModel.switchOfflineMode()
        } else {
            TrackingEvents.trackSetting(10, "translate_offline_setting_click", "fail", null)
            moveToIap()
        }
    }

    /**
     * Called on a download error: with no network the no-internet sheet is shown; otherwise the
     * system error dialog's retry reopens the download dialog.
     */
    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            val dialog = SystemErrorDialog {
                handleShowDownloadLanguage()
            }
            ViewUtils.showDialog(
                dialog, childFragmentManager, SystemErrorDialog::class.java.name
            )
        }
    }

    private fun handleShowDownloadLanguage() {
        // The list is recomputed each time, so a retry passes the current codes from
        // checkListDownloadLanguage.
        val listDownload = viewModel.checkListDownloadLanguage()
        val listCodeDown = listDownload.map { it.code }
        DownloadLanguageOfflineDialog.show(
            childFragmentManager, listCodeDown
        )
    }

    private fun openVersionCheck() {
        context?.let {
            AndroidUiUtils.openUrl(
                it,
                "https://play.google.com/store/apps/details?id=com.raltevo.all.language.translate.camera.voice"
            )
        }
    }

    private fun shareApp() {
        TrackingEvents.trackSetting(14, "shareapp_setting_click", "", null)
        val url = "https://play.google.com/store/apps/details?id=com.raltevo.all.language.translate.camera.voice"
        // The store link is inserted into the localized share message before the share chooser
        // opens.
        val shareContent = getString(R.string.share_app_message, url)
        context?.let {
            AndroidUiUtils.shareChooser(it, shareContent)
        }
    }

    private fun openPrivacyPolicyUrl() {
        context?.let {
            AndroidUiUtils.openUrl(it, "https://policy.example/privacy-policy.html")
        }
    }

    private fun moveToLanguage() {
        TrackingEvents.trackSetting(14, "language_setting_click", "", null)
        navigateTo(R.id.action_settingFragment_to_appLanguageFragment)
    }

    private fun moveToFavorite() {
        TrackingEvents.trackSetting(14, "favorites_setting_click", "", null)
        TrackingEvents.trackTranslateStart("ft_favorite", "setting")
        navigateTo(R.id.action_settingFragment_to_favoriteFragment)
    }

    private fun moveToIap() {
        navigateTo(R.id.action_settingFragment_to_iapFragment)
    }

    private fun moveToHistory() {
        TrackingEvents.trackSetting(14, "history_setting_click", "", null)
        TrackingEvents.trackTranslateStart("ft_history", "setting")
        // Navigation runs in the callback of showInterAd, so the history screen opens only after
        // the ad helper finishes.
        AdHelper.showInterAd(interAd, this, "main_inter_history") {
            navigateTo(R.id.action_settingFragment_to_saveTranslateFragment)
        }
    }

    /**
     * Builds the system consent intent for screen capture; its result arrives in resultLauncher.
     */
    private fun launchStartCaptureScreen() {
        val mediaProjectionManager = requireContext().getSystemService(
            Context.MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager
        resultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        AdShownFlag.isShown = false
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_settingFragment_to_feedbackFragment)
    }

    /**
     * launchAndRepeatStarted collects only while the view is started; each emission rebinds the
     * whole settings UI.
     */
    private fun observerData() {
        launchAndRepeatStarted({
            viewModel.uiState.collect { uiState ->
                setupUiSetting(uiState)
            }
        })
    }

    /**
     * Renders one state snapshot: the default language shows the literal "Default" instead of its
     * name, and all three switches use the same enable and disable drawables.
     */
    fun setupUiSetting(uiState: SettingUiState) = with(binding) {
        val languageName = if (uiState.selectLanguage == PhraseCatalog.DEFAULT_LANGUAGE) {
            "Default"
        } else {
            uiState.selectLanguage.languageName
        }
        tvLanguage.text = languageName
        tvToneAi.text = getString(uiState.toneMode.toneText)
        imvAutoSpeak.setImageResource(
            if (uiState.autoSpeak) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
        imvTranslateOffline.setImageResource(
            if (uiState.enableTranslateOffline) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
        imvFloating.setImageResource(
            if (uiState.enableFloating) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
    }

    private fun showDialogToneAi() {
        // Any ToneAiDialog already shown under the same tag is dismissed first, so repeated taps
        // do not stack dialogs.
        if (childFragmentManager.findFragmentByTag("ToneAiDialog") != null) {
            val dialog =
                childFragmentManager.findFragmentByTag("ToneAiDialog")
            if (dialog is ToneAiDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }
        val dialog = ToneAiDialog()

        ViewUtils.showDialog(
            dialog, childFragmentManager, "ToneAiDialog"
        )
        // The callback is set after showDialog; selecting a tone logs its text and stores the mode
        // in the view model.
        dialog.onSelectToneMode = {
            TrackingEvents.trackSetting(
                6,
                "AITone_setting_click",
                "",
                getString(it.toneText)
            )
            viewModel.setToneMode(it)
        }
    }

    private fun showDialogNoInternet() {
        ViewUtils.showDialog(
            NoInternetBottomSheet(), childFragmentManager, NoInternetBottomSheet::class.java.name
        )
    }

    /**
     * The dialog's boolean reports the user's choice; consent is relaunched only when it is true
     * and overlay permission is granted.
     */
    private fun showGuideScreenCapture() {
        val dialog = DrawOverAppDialog {
            if (it && App.isOverlayGranted()) {
                launchStartCaptureScreen()
            }
        }
        ViewUtils.showDialog(
            dialog, childFragmentManager, DrawOverAppDialog::class.java.name
        )
    }

    /**
     * Back goes through the back button's click, so it follows the same debounced popBackStack
     * path.
     */
    override fun onBackPressed() {
        binding.imvBack.performClick()
    }

    /**
     * Pairs with signalManager.start() in onViewCreated and runs before the superclass teardown.
     */
    override fun onDestroy() {
        signalManager.release()
        super.onDestroy()
    }

    /**
     * The interstitial manager is released together with the view, before the superclass teardown.
     */
    override fun onDestroyView() {
        interAd.release()
        super.onDestroyView()
    }

}
