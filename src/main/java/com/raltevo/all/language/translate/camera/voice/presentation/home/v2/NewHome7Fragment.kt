/*
 * The app's home screen, built on a view binding. It sends each feature button through one gate:
 * an unlock check, then an optional interstitial placement, then navigation. While the view is at
 * least STARTED, it collects four view-model flows, each through a HomeFragmentDelegate tagged 0
 * to 3. It also handles the offline-language download dialog's result, the Play in-app update
 * snackbar, and the reward-ad unlock. That unlock writes a preference and schedules a worker to
 * undo it later.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.showIfNeeded
import com.raltevo.all.language.translate.camera.voice.model.DownloadLanguageState
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.NoInternetBottomSheet
import com.raltevo.all.language.translate.camera.voice.presentation.dialog.SystemErrorDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.ExitDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventShowTutorial
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import java.util.concurrent.TimeUnit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FlowController
import unnamed.FragmentAdsListener
import unnamed.FragmentNewHome7Binding
import unnamed.HomeFragmentDelegate
import unnamed.HomeUiState
import unnamed.InAppUpdateCallback
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import unnamed.ModelAIState
import unnamed.SnackbarHolder

/** The home hub: each feature button (after the unlock check and the click interstitial) opens its screen. */
@AndroidEntryPoint
class NewHome7Fragment : Hilt_NewHome7Fragment<FragmentNewHome7Binding>(FragmentNewHome7Binding::inflate) {
    /**
     * Besides naming the screen for tracking, this value goes out as "screen_from" in the premium
     * analytics event sent by moveToPremium.
     */
    override val trackingClassName = "screen_home"

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * leaving the home destination.
     */
    private val viewModel: HomeViewModel by viewModels()

    /** Set by the reward ad's listener (FragmentAdsListener kind 2); its dismiss then unlocks. */
    @JvmField
    var isAdsRewarded = false

    /**
     * The controller is built on first use and tied to the fragment's lifecycle, not the view's.
     * NONE thread safety assumes it is only touched from the main thread, as the click handlers
     * here are.
     */
    private val rewardAds: FlowController by lazy(LazyThreadSafetyMode.NONE) { FlowController().also { it.attachLifecycle(lifecycle) } }

    /**
     * Only a finished download gets a response, the install snackbar. The other update callbacks
     * are deliberately empty.
     */
    private val mInAppUpdateListener = object : InAppUpdateCallback {
        override fun onStateUpdate(state: InstallState) {}

        override fun onErrorUpdate() {}

        override fun onUpdateInfo(result: AppUpdateInfo) {}

        override fun onSuccessUpdate() {}

        override fun onUpdateDownloaded() = popupSnackbarForCompleteUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first run ends here: the next start goes to welcome back and home.
        viewModel.setIsNotFirstOpen()
        (activity as? MainActivity)?.initShortCut()
        // The offline translator state is prepared before the collectors below start reading the
        // view model's flows.
        viewModel.initTranslateOffline()
        // The download-result listener is registered before setupViews wires the offline switch,
        // which can open the download dialog.
        initCallbackListener()
        inAppUpdate()
        // The interstitial is preloaded here so that the placements passed to interAd.show from
        // the feature buttons have an ad ready.
        interAd.loadAd("inapp")
        setupViews()
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels these four collectors when the view stops and relaunches
            // them on start. The state flows then redeliver their current value, so the UI catches
            // up after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The second argument tags the delegate with the flow it serves: 0 for uiState, 1
                // for statusLock, 2 for events, 3 for the AI model state.
                launch { viewModel.uiState.collect(HomeFragmentDelegate(this@NewHome7Fragment, 0)) }
                launch { viewModel.statusLock.collect(HomeFragmentDelegate(this@NewHome7Fragment, 1)) }
                launch { viewModel.eventFlow.collect(HomeFragmentDelegate(this@NewHome7Fragment, 2)) }
                launch { viewModel.modelGptState.collect(HomeFragmentDelegate(this@NewHome7Fragment, 3)) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These refreshes run on every resume. That picks up changes made elsewhere, such as a
        // pair chosen on the language screen, which navigates away and back.
        viewModel.checkToShowTutorial()
        viewModel.updateModelAiState()
        viewModel.updateLanguageSelected()
    }

    override fun onBackPressed() {
        // The activity finishes only through the dialog's exit callback. Dismissing the dialog
        // leaves the user on home.
        ExitDialog().apply { onExitCallback = { activity?.finish() } }.show(childFragmentManager, "ExitDialog")
    }

    private fun setupViews() = with(binding) {
        // An empty placement means no interstitial. For example, ivPaste opens the translator in
        // paste mode straight away, while btnTranslate first shows "main_inter_translator".
        feature(btnTranslate, "main_inter_translator") { navigateTo(R.id.action_home2Fragment_to_translatorFragment, bundleOf("ACTION_SCREEN" to "ACTION_VIEW")) }
        feature(ivPaste, "") { navigateTo(R.id.action_home2Fragment_to_translatorFragment, bundleOf("ACTION_SCREEN" to "ACTION_PASTE")) }
        feature(btnSelectModel, "") { navigateTo(R.id.action_home2Fragment_to_translatorFragment, bundleOf("ACTION_SCREEN" to "ACTION_CHOOSE_MODEL_GPT")) }
        feature(imvMicro, "") { navigateTo(R.id.action_home2Fragment_to_translateRealTimeFragment, bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN")) }
        feature(btnCamera, "main_inter_camera") { navigateTo(R.id.action_to_ocr_graph, navAnim = NavAnim.None) }
        feature(btnConversation, "main_inter_conversation") { navigateTo(R.id.action_home2Fragment_to_conversationFragment) }
        feature(btnDocument, "main_file_inter_selectfile") { navigateTo(R.id.action_home2Fragment_to_selectFileFragment) }
        feature(btnQuickTranslate, "main_inter_quick_translate") { navigateTo(R.id.action_home2Fm_to_quickTranslateFm) }
        feature(bottomDictionary3, "main_inter_dictionary") { navigateTo(R.id.action_home2Fm_to_dictionaryFm) }
        feature(bottomPhrase3, "main_inter_phrase") { navigateTo(R.id.action_home2Fragment_to_phraseFragment) }
        // Settings is wired directly, not through feature, so it opens even when
        // checkUnlockAllFeature is true.
        bottomMe.setOnClickListener { navigateTo(R.id.action_home2Fragment_to_settingFragment) }
        tvLanguageFrom.setOnClickListener { selectLanguage(true, viewModel.uiState.value.languageFrom, TranslateFeature.FROM) }
        tvLanguageTo.setOnClickListener { selectLanguage(false, viewModel.uiState.value.languageTo, TranslateFeature.TO) }
        // The swap follows the same lock rule as the features. When checkUnlockAllFeature is true,
        // the reward offer replaces the swap.
        ivSwap.setOnClickListener { if (!viewModel.checkUnlockAllFeature()) viewModel.swapLanguage() else showUnlockFeature() }
        switchOffline.setOnClickListener {
            // Offline mode toggles only when no language still needs downloading. Otherwise the
            // download dialog opens, and its outcome returns through initCallbackListener.
            if (viewModel.checkListDownloadLanguage().isEmpty()) viewModel.switchOfflineMode() else handleShowDownloadLanguage()
        }
        toolbarBinding.imageView.setOnClickListener { moveToPremium() }
    }

    /** A missing or unreadable remote value leaves the update check off; only an explicit true starts it. */
    private fun inAppUpdate() {
        // Any failure reading or converting the remote value becomes null, so it behaves like a
        // missing key.
        val isUse = try {
            TranslateApplication.remoteConfigValues["config_in_app_update"]?.getBoolean()
        } catch (e: Throwable) {
            null
        }
        // The update check needs an attached activity; a detached fragment skips it silently.
        if (isUse == true) activity?.let { mInAppUpdateManager.checkForUpdate(it, mInAppUpdateListener) }
    }

    fun popupSnackbarForCompleteUpdate() {
        SnackbarHolder.make(binding.root, getString(R.string.txt_update_app)).apply {
            // Completing the update hands control to the update manager, which installs the
            // downloaded update.
            setAction(R.string.txt_install_update) { mInAppUpdateManager.completeUpdate() }
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.blue_1000))
        }.show()
    }

    private fun moveToPremium() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", trackingClassName)
        // The event is logged before navigating, so it is recorded even if the premium screen
        // fails to open.
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_home2Fragment_to_iapFragment)
    }

    /** The download dialog's result: a finished download turns offline mode on; a failed one offers the retry. */
    private fun initCallbackListener() {
        // The listener is bound to this fragment's lifecycle on the child manager, where
        // DownloadLanguageOfflineDialog is shown.
        childFragmentManager.setFragmentResultListener("download_language_callback", this) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("download_result", DownloadLanguageState::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
            }
            when (result) {
                // On failure, the screen checks connectivity before choosing which error UI to
                // show.
                DownloadLanguageState.ERROR -> handleShowDialogError()
                DownloadLanguageState.SUCCESS -> {
                    // The downloaded list is refreshed before switching, so the next switch click
                    // sees the new download and toggles instead of reopening the dialog.
                    viewModel.fetchListDownloadedLanguage()
                    viewModel.switchOfflineMode()
                }
                else -> Unit
            }
        }
    }

    private fun handleShowDialogError() {
        // Offline, a no-internet sheet is shown. Online, a system error dialog is shown, whose
        // action reopens the download dialog as a retry.
        if (!networkStatusChecker.isConnected()) {
            NoInternetBottomSheet().showIfNeeded(childFragmentManager, NoInternetBottomSheet::class.java.name)
        } else {
            SystemErrorDialog { handleShowDownloadLanguage() }.showIfNeeded(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    /**
     * Only the codes of languages still missing are passed to the dialog.
     */
    private fun handleShowDownloadLanguage() =
        DownloadLanguageOfflineDialog.show(childFragmentManager, viewModel.checkListDownloadLanguage().map { it.code })

    /** A locked hub offers the reward unlock; otherwise the placement's interstitial (if any) runs first. */
    private fun feature(view: View, placement: String, open: () -> Unit) = view.setOnClickListener {
        // Worked case: tapping btnCamera while checkUnlockAllFeature is false shows
        // "main_inter_camera", and the OCR graph opens from the ad's callback. If the check is
        // true, no ad runs and the reward offer appears instead.
        when {
            viewModel.checkUnlockAllFeature() -> showUnlockFeature()
            placement.isEmpty() -> open()
            else -> interAd.show(this, placement, open)
        }
    }

    /**
     * Unlike the camera screen's picker, home passes language detection as supported. isSource is
     * true for the "from" label and false for "to".
     */
    private fun selectLanguage(isSource: Boolean, current: LanguageModel, feature: TranslateFeature) = navigateTo(
        R.id.action_home2Fm_to_downloadLanguageFm,
        bundleOf("KEY_IS_SOURCE_LANGUAGE" to isSource, "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true, "KEY_CURRENT_LANGUAGE" to current, "KEY_LANGUAGE_FEATURE" to feature.key),
        navAnim = NavAnim.Up
    )

    /** The offer's watch button shows the unlock reward, as HomeFragment2's does. */
    private fun showUnlockFeature() = StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
        // The watch-ads action is set after show() returns. The reward listener is tagged 2; its
        // reward then leads to the unlock.
        it.show(childFragmentManager, "StrategyAdsRewardDialog")
    }.let { it.onClickWatchAds = { rewardAds.showAd(activity, "reward_unlock_n_h", FragmentAdsListener(this, 2)) } }

    /** All features unlocked for viewModel.hourUnlockAllFeature hours; CancelUnlockFeatureWorker locks them again. */
    fun handleUnlockFeature() {
        // Features are unlocked at once through the preference; the scheduled worker is what
        // reverses it.
        sharePreferenceProvider.preferences.edit { putBoolean("PREF_UNLOCK_ALL_FEATURE", true) }
        // The delay is in hours. If hourUnlockAllFeature is 3, the worker runs no earlier than
        // three hours after enqueueing, and later if WorkManager constraints delay it.
        val workRequest = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
            .setInitialDelay(viewModel.hourUnlockAllFeature, TimeUnit.HOURS)
            .setInputData(workDataOf("CANCEL_UNLOCK_FEATURE" to true)).build()
        WorkManager.getInstance(requireActivity()).enqueue(workRequest)
    }

    /**
     * Only the language names and the offline switch icon change here. The lock icon and model
     * title are set by setUILock and handleUIAIModel.
     */
    fun renderUiState(uiState: HomeUiState) = with(binding) {
        tvLanguageFrom.text = uiState.languageFrom.name
        tvLanguageTo.text = uiState.languageTo.name
        switchOffline.setImageResource(if (uiState.enableTranslateOffline) R.drawable.ic_switch_enable else R.drawable.ic_switch_disable)
    }

    /**
     * The four arguments are start, top, end and bottom; 0 means no drawable. So only the end icon
     * changes, showing a lock or a dropdown arrow.
     */
    fun setUILock(isLock: Boolean) = binding.btnSelectModel.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0, 0, if (isLock) R.drawable.ic_lock_model else R.drawable.ic_arrow_down_gpt_model, 0
    )

    fun handleEvent(event: HomeEvent) {
        // Only the tutorial event has a visible effect. The overlay hides itself on the first tap.
        if (event == HomeEventShowTutorial) with(binding.tutorialView) {
            visibility = View.VISIBLE
            setOnClickListener { visibility = View.GONE }
        }
    }

    fun handleUIAIModel(modelAIState: ModelAIState) {
        binding.btnSelectModel.text = modelAIState.currentModel.title
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interstitial is released with the fragment, not its view, matching where it was
        // injected.
        interAd.destroy()
    }
}
