/*
 * Builds the home screen of the translator and wires its entry points. When the view is created it
 * installs three launcher shortcuts if few exist, may start an update check if remote config
 * allows it, and binds click handlers that navigate to the text, voice, paste, camera,
 * conversation, history, dictionary, quick-translate, settings and language-picker destinations.
 * Most feature clicks go through AdHelper with a placement key, and the navigation runs in the
 * callback it receives. HomeViewModel's uiState is collected into LanguageStateCollector, and
 * click handlers read its current value synchronously. A native ad view lives only from
 * onViewCreated to onDestroyView, and notification work is enqueued or the permission requested at
 * the end of onViewCreated.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHomeBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchCollectors
import com.raltevo.all.language.translate.camera.voice.extension.setDebounceClick
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.service.WorkManagerNotification
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.LanguageStateCollector
import ui.UpdateResultListener
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.AdTracker
import unnamed.EventTracker
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import unnamed.Logger
import views.detachFromParent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override val trackingClassName: String = "screen_home"
    /**
     * Null whenever no view exists: onViewCreated only builds and loads an ad view while this is
     * null, and onDestroyView resets it, so each view lifecycle gets a fresh one.
     */
    private var adView: IkmWidgetAdView? = null

    /**
     * Fragment-scoped view model whose uiState holds the languageFrom / languageTo pair that every
     * language-dependent click reads at the moment of the click.
     */
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * onActivityResult casts this to AppUpdateManagerImpl on a cancelled result, so the bound
     * implementation must be that class or the cast throws ClassCastException.
     */
    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Listener built around this fragment and handed to checkForUpdate in onViewCreated.
     */
    private val adListener =
        UpdateResultListener(this)

    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * the Activity Result API requires. The result callback is empty, so a grant enqueues no
     * notification work until onViewCreated runs again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Request codes 1001 and 1002 are handled the same way. A cancelled result unregisters
     * installStateListener from the wrapped appUpdateManager, so it receives no more install-state
     * updates. Every code still reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> mInAppUpdateManager

                    Activity.RESULT_CANCELED -> {
                        val manager = mInAppUpdateManager as AppUpdateManagerImpl
                        manager.appUpdateManager.unregisterListener(manager.installStateListener)
                    }
                }
            }

            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> mInAppUpdateManager

                    Activity.RESULT_CANCELED -> {
                        val manager = mInAppUpdateManager as AppUpdateManagerImpl
                        manager.appUpdateManager.unregisterListener(manager.installStateListener)
                    }
                }
            }
        }
        // Runs for every request code, including ones not matched above, so the base class still
        // sees them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as? MainActivity
        // ShortcutManager exists from API 25 (N_MR1), and intentShortCut is only available on
        // MainActivity, so both conditions must hold.
        if (mainActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortCuts = mainActivity.getSystemService(Context.SHORTCUT_SERVICE)
            val shortcutManager = shortCuts as? ShortcutManager
            val shortCutList = shortcutManager?.dynamicShortcuts
            // Rebuilds the list when the dynamic shortcuts can't be read (null) or number at most
            // three. With three existing, setDynamicShortcuts replaces them with these three; with
            // four or more, nothing changes.
            if (shortCutList == null || shortCutList.size <= 3) {
                val key = "CameraPreviewFragment"
                val shortcutIntent1 = mainActivity.intentShortCut(key)
                // The ids "camera", "conversation" and "dictionary" are fixed, so a rebuild
                // replaces the same entries. Each intent is built by intentShortCut from its own
                // key.
                val shortcut1 = ShortcutInfo.Builder(mainActivity.applicationContext, "camera")
                    .setIcon(
                        Icon.createWithResource(
                            mainActivity.applicationContext,
                            R.drawable.ic_camera_2
                        )
                    )
                    .setIntent(shortcutIntent1)
                    .build()
                val key2 = "ConversationFragment"
                val shortcutIntent2 = mainActivity.intentShortCut(key2)
                val shortcut2 = ShortcutInfo.Builder(
                    mainActivity.applicationContext,
                    "conversation"
                )
                    .setIcon(
                        Icon.createWithResource(
                            mainActivity.applicationContext, R.drawable.ic_chat_2
                        )
                    )
                    .setIntent(shortcutIntent2)
                    .build()
                val key3 = "short_cut_dictionary"
                val shortcutIntent3 = mainActivity.intentShortCut(key3)
                val shortcut3 =
                    ShortcutInfo.Builder(mainActivity.applicationContext, "dictionary")
                        .setIcon(
                            Icon.createWithResource(
                                mainActivity.applicationContext, R.drawable.ic_dictionary
                            )
                        )
                        .setIntent(shortcutIntent3)
                        .build()
                // Replaces the whole dynamic set. If the service was not a ShortcutManager, the
                // safe call skips it.
                shortcutManager?.setDynamicShortcuts(listOf(shortcut1, shortcut2, shortcut3))
            }
        }

        // Only an explicit true starts the check; a missing key or false skips it, and so does a
        // detached fragment (null activity).
        if (TranslateApplication.remoteConfigs["config_in_app_update"]?.getBoolean() == true) {
            activity?.let {
                mInAppUpdateManager.checkForUpdate(it, adListener)
            }
        }

        binding.apply {
            swapLanguageLayout.apply {
                // Both language buttons pass the side being edited and that side's current
                // language, read from uiState at click time.
                setOnLanguageToClickListener {
                    openLanguageSelector(false, viewModel.uiState.value.languageTo)
                }
                setOnLanguageFromClickListener {
                    openLanguageSelector(true, viewModel.uiState.value.languageFrom)
                }
                // Swap is skipped while the source is the auto-detect entry.
                setOnSwapClickListener {
                    val model = viewModel
                    if (!LanguageModel.isDetectLanguage(model.uiState.value.languageFrom)) {
                        model.swapLanguage()
                    }
                }
            }


            // Tap, paste and voice all go to the same translator destination. They differ only by
            // ACTION_SCREEN in the bundle: absent, ACTION_PASTE or ACTION_VOICE.
            tapInputLayout.apply {
                setDebounceClick {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                    navigateTo(
                        R.id.action_homeFragment_to_translatorFragment,
                        bundleOf(),
                        null,
                        true
                    )
                }
                setPasteClickListener {
                    navigateTo(
                        R.id.action_homeFragment_to_translatorFragment,
                        bundleOf("ACTION_SCREEN" to "ACTION_PASTE"),
                        null,
                        true
                    )
                }
                // Voice is refused with a toast while the source is auto-detect. Otherwise it logs
                // the same ft_translate_text event as a plain tap.
                setVoiceClickListener {
                    if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                        Toast.makeText(requireContext(),
                            R.string.auto_detect_language_not_support_conversation,
                            Toast.LENGTH_SHORT).show()
                    } else {
                        EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                        navigateTo(
                            R.id.action_homeFragment_to_translatorFragment,
                            bundleOf("ACTION_SCREEN" to "ACTION_VOICE"),
                            null,
                            true
                        )
                    }
                }
                // Navigation to the OCR graph happens only inside the callback given to
                // AdHelper.showInterAd, and uses no animation.
                setClickCameraListener {
                    AdHelper.showInterAd(
                        interAd,
                        this@HomeFragment,
                        "main_inter_camera"
                    ) {
                        navigateTo(
                            R.id.action_to_ocr_graph,
                            bundleOf(),
                            null,
                            true,
                            BaseFragment.NavAnim.None
                        )
                    }
                }
            }

            // Same auto-detect check as voice input. The callback then hands moveToConversation to
            // runAfterInterAd rather than navigating itself.
            llConversation.setDebounceClick {
                if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                    Toast.makeText(requireContext(), R.string.auto_detect_language_not_support_conversation, Toast.LENGTH_SHORT).show()
                } else {
                    AdHelper.showInterAd(interAd, this@HomeFragment, "main_inter_conversation") {
                        AdHelper.runAfterInterAd(this@HomeFragment, interAd, ::moveToConversation)
                    }
                }
            }

            imgHistory.setDebounceClick {
                AdHelper.showInterAd(interAd, this@HomeFragment, "main_inter_history") {
                    AdHelper.runAfterInterAd(this@HomeFragment, interAd, ::moveToHistory)
                }
            }

            btnSettings.setDebounceClick {
                navigateTo(R.id.action_homeFragment_to_settingFragment, navAnim = BaseFragment.NavAnim.Left)
            }

            // The ft_dictionary event is logged inside the callback, so it is only recorded when
            // AdHelper invokes it.
            llDictionary.setDebounceClick {
                AdHelper.showInterAd(interAd, this@HomeFragment, "main_inter_dictionary") {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_dictionary")
                    AdHelper.runAfterInterAd(this@HomeFragment, interAd, ::moveToDictionary)
                }
            }

            // Same pattern as the dictionary: the event is logged in the callback, then
            // moveToQuickTranslate goes through runAfterInterAd.
            rlQuickTranslate.setDebounceClick {
                AdHelper.showInterAd(interAd, this@HomeFragment, "main_quick_translate_inter") {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_quick_translate")
                    AdHelper.runAfterInterAd(this@HomeFragment, interAd, ::moveToQuickTranslate)
                }
            }
        }

        // setup inter
        interAd.loadAd("inapp")

        // setup native ad
        if (adView == null) {
            // isSaveEnabled = false keeps the ad view out of view-state saving and restoring.
            adView = IkmWidgetAdView(requireContext(), null).apply {
                isSaveEnabled = false
            }
            // The container is emptied and the view detached before addView, because addView
            // throws IllegalStateException for a child that already has a parent.
            binding.flContainerAds.removeAllViews()
            adView.detachFromParent()
            binding.flContainerAds.addView(adView)
            // Reset before loading; onResume sets it back to true.
            AdShownFlag.isShown = false
            adView?.let {
                // The "native_main1" load runs only from the callback of the "native_main" load,
                // and only if adView is still non-null when that callback fires.
                AdHelper.loadNativeAd(it, "native_main") {
                    adView?.let {
                        AdHelper.loadNativeAd(it, "native_main1") {}
                    }
                }
            }
        }

        // Feeds every uiState emission to LanguageStateCollector for this fragment.
        launchCollectors({
            viewModel.uiState.collect(LanguageStateCollector(this@HomeFragment))
        })

        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Any active notification with id 100213 counts as shown and suppresses both branches
        // below.
        val isNotificationShown = notificationManager.isNotificationServiceRunning()
        // Granted and none active: one immediate one-time worker with no input data, plus the
        // daily schedule. Not granted: the permission is requested only on API 33+ and only when
        // none is active; older devices get neither.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED && !isNotificationShown) {
            val requests = OneTimeWorkRequest.Builder(WorkManagerNotification::class.java).build()
            WorkManager.getInstance(requireActivity()).enqueue(requests)
            scheduleDailyNotification()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationShown) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * These helpers are passed as function references to runAfterInterAd; the dictionary and
     * quick-translate routes slide in from the left.
     */
    private fun moveToConversation() { navigateTo(R.id.action_homeFragment_to_conversationFragment, bundleOf(), null, true) }

    private fun moveToHistory() { navigateTo(R.id.action_homeFragment_to_historyFragment, bundleOf(), null, true) }

    private fun moveToDictionary() { navigateTo(R.id.action_homeFm_to_dictionaryFm, navAnim = BaseFragment.NavAnim.Left) }

    private fun moveToQuickTranslate() { navigateTo(R.id.action_homeFm_to_quickTranslateFm, navAnim = BaseFragment.NavAnim.Left) }

    /**
     * Scans the active notifications and returns on the first id match; an empty list gives false.
     */
    private fun NotificationManager.isNotificationServiceRunning() : Boolean {
        for (not in activeNotifications) {
            if (not.id == 100213) return true
        }
        return false
    }

    private fun scheduleDailyNotification() {
        // Returns only when the key exists and is false; a missing key still schedules the daily
        // work.
        if (TranslateApplication.remoteConfigs["config_enable_daily_notify"]?.getBoolean() == false) return
        val messages = listOf(
            getString(R.string.txt_msg_title_noti_1) to getString(R.string.txt_msg_des_noti_1),
            getString(R.string.txt_msg_title_noti_2) to getString(R.string.txt_msg_des_noti_2),
            getString(R.string.txt_msg_title_noti_3) to getString(R.string.txt_msg_des_noti_3),
            getString(R.string.txt_msg_title_noti_4) to getString(R.string.txt_msg_des_noti_4),
            getString(R.string.txt_msg_title_noti_5) to getString(R.string.txt_msg_des_noti_5)
        )

        // One of the five title/description pairs is picked at random per call. Because of KEEP,
        // once the periodic request exists its input data stays the same, so the first pick
        // repeats every day.
        val randomMessage = messages.random()
        val title = randomMessage.first
        val message = randomMessage.second

        // key_is_daily = true marks this request, unlike the one-time request in onViewCreated,
        // which carries no input data.
        val data = Data.Builder()
            .putBoolean("key_is_daily", true)
            .putString("key_notify_title", title)
            .putString("key_notify_msg", message)
            .build()

        // With a 24-hour period and a 24-hour initial delay, the first daily notice comes a day
        // after scheduling. The one-time request enqueued beforehand covers the immediate one.
        // A unique name keeps a single periodic request across calls.
        val dailyWorkRequest = PeriodicWorkRequestBuilder<WorkManagerNotification>(24,TimeUnit.HOURS)
            .setInputData(data)
            .setInitialDelay(24,TimeUnit.HOURS)
            .build()
        WorkManager.getInstance(requireActivity()).enqueueUniquePeriodicWork(
            "daily_notification",
            ExistingPeriodicWorkPolicy.KEEP,
            dailyWorkRequest
        )
    }

    /**
     * Finishing the activity is the callback passed to showExitAd. The safe call skips it if the
     * fragment is already detached.
     */
    override fun onBackPressed() {
        interAd.showExitAd(activity) { activity?.finish() }
    }

    /**
     * onStop comes before onDestroyView, so viewLifecycleOwner is still valid here.
     * closeOldCollapse runs only if AdTracker reports another ad showing.
     */
    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
            if (AdTracker.isAnOtherAdsShowing()) {
                IKUtils.closeOldCollapse()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val w = activity?.window
        w?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white)
        // Paired with the reset in onViewCreated, so the flag is true again after each resume.
        AdShownFlag.isShown = true

        // The stored pair (LANGUAGE_FROM / LANGUAGE_TO as JSON) is restored; with no stored source
        // the device locale's language selects it, with no stored target the default one is used.
        viewModel.updateLanguageSelected()
        // Reloads only an ad that is already loaded; a view still waiting for its first load is
        // left alone.
        adView?.let {
            if (it.isAdLoaded) it.reCallLoadAd(null)
        }
    }

    /**
     * forSource says which side is being picked. Auto-detect support is always passed as true,
     * whichever side is picked.
     */
    private fun openLanguageSelector(forSource: Boolean, oldLanguageModel: LanguageModel) {
        val bundle = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to forSource,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to oldLanguageModel
        )
        navigateTo(R.id.action_homeFm_to_selectLanguageFm, bundle, navAnim = BaseFragment.NavAnim.Up)
    }

    /**
     * Releases the fragment-level inter ad after the view is gone. loadAd in onViewCreated is
     * called again for every new view, but release happens only once, here.
     */
    override fun onDestroy() {
        super.onDestroy()
        interAd.release()
        Logger.tag("HomeFragment")
        Logger.log("onDestroy")
    }

    /**
     * Runs before super.onDestroyView. It detaches the ad view and also the container from its
     * parent, then clears adView so the next onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        adView?.let {
            it.detachFromParent()
            binding.flContainerAds.detachFromParent()
        }
        adView = null
        super.onDestroyView()
    }
}
