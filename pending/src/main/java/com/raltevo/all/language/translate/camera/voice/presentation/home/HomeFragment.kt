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
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import appupdate.UpdateManager
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.InAppUpdateManager
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHomeBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.initNativeAd
import com.raltevo.all.language.translate.camera.voice.extension.launchCollectors
import com.raltevo.all.language.translate.camera.voice.extension.loadNativeAd
import com.raltevo.all.language.translate.camera.voice.extension.logDictionaryOpen
import com.raltevo.all.language.translate.camera.voice.extension.logQuickTranslateOpen
import com.raltevo.all.language.translate.camera.voice.extension.logTranslatorOpen
import com.raltevo.all.language.translate.camera.voice.extension.proceedWithInterAd
import com.raltevo.all.language.translate.camera.voice.extension.setDebounceClick
import com.raltevo.all.language.translate.camera.voice.extension.showInterAd
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.service.WorkManagerNotification
import dagger.hilt.android.AndroidEntryPoint
import interstitial.InterstitialAd
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import sdk.AppFlags
import sdk.RemoteConfig
import ui.LanguageStateCollector
import ui.UpdateResultListener
import views.removeViews
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override val screenName: String = "screen_home"
    private var adView: IkmWidgetAdView? = null

    private val viewModel by viewModels<HomeViewModel>()

    @Inject
    lateinit var mInAppUpdateManager: UpdateManager

    @Inject
    lateinit var interAd: InterstitialAd

    private val adListener =
        UpdateResultListener(this)

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> mInAppUpdateManager

                    Activity.RESULT_CANCELED -> {
                        // The cast throws ClassCastException if the injected UpdateManager is not
                        // an InAppUpdateManager. On cancel, the install state listener is removed
                        // so no further install progress reaches it.
                        val manager = mInAppUpdateManager as InAppUpdateManager
                        manager.appUpdateManager.unregisterListener(manager.installStateListener)
                    }
                }
            }

            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> mInAppUpdateManager

                    Activity.RESULT_CANCELED -> {
                        val manager = mInAppUpdateManager as InAppUpdateManager
                        manager.appUpdateManager.unregisterListener(manager.installStateListener)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = activity as? MainActivity
        if (mainActivity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortCuts = mainActivity.getSystemService(Context.SHORTCUT_SERVICE)
            val shortcutManager = shortCuts as? ShortcutManager
            val shortCutList = shortcutManager?.dynamicShortcuts
            // The three shortcuts are only set while the list is null or has at most three
            // entries. setDynamicShortcuts replaces every dynamic shortcut, and the fixed ids
            // "camera", "conversation" and "dictionary" are overwritten on each run.
            if (shortCutList == null || shortCutList.size <= 3) {
                val key = "CameraPreviewFragment"
                val shortcutIntent1 = mainActivity.createShortcutIntent(key)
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
                val shortcutIntent2 = mainActivity.createShortcutIntent(key2)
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
                val shortcutIntent3 = mainActivity.createShortcutIntent(key3)
                val shortcut3 =
                    ShortcutInfo.Builder(mainActivity.applicationContext, "dictionary")
                        .setIcon(
                            Icon.createWithResource(
                                mainActivity.applicationContext, R.drawable.ic_dictionary
                            )
                        )
                        .setIntent(shortcutIntent3)
                        .build()
                shortcutManager?.setDynamicShortcuts(listOf(shortcut1, shortcut2, shortcut3))
            }
        }

        if (RemoteConfig.getRemoteConfigData()["config_in_app_update"]?.getBoolean() == true) {
            activity?.let {
                mInAppUpdateManager.checkUpdate(it, adListener)
            }
        }

        binding.apply {
            swapLanguageLayout.apply {
                setOnLanguageToClickListener {
                    openLanguageSelector(false, viewModel.languageToAndFrom.value.languageTo)
                }
                setOnLanguageFromClickListener {
                    openLanguageSelector(true, viewModel.languageToAndFrom.value.languageFrom)
                }
                setOnSwapClickListener {
                    val model = viewModel
                    // Swapping is skipped when the source is auto-detect, which cannot become a
                    // target language.
                    if (!LanguageModel.isAutoDetectLanguage(model.languageState.value.languageFrom)) {
                        model.languageState.update {
                            it.copy(languageFrom = it.languageTo, languageTo = it.languageFrom)
                        }
                        model.saveLanguagePair(
                            model.languageToAndFrom.value.languageFrom,
                            model.languageToAndFrom.value.languageTo
                        )
                    }
                }
            }


            tapInputLayout.apply {
                setDebounceClick {
                    logTranslatorOpen("home")
                    navigate(
                        R.id.action_homeFragment_to_translatorFragment,
                        bundleOf(),
                        null,
                        true
                    )
                }
                // This call runs during setup, once per view creation, and not on a click.
                logTranslatorOpen("home")
                setPasteClickListener {
                    navigate(
                        R.id.action_homeFragment_to_translatorFragment,
                        bundleOf("ACTION_SCREEN" to "ACTION_PASTE"),
                        null,
                        true
                    )
                }
                setVoiceClickListener {
                    // Voice input needs a concrete source language, so auto-detect only shows a
                    // toast.
                    if (LanguageModel.isAutoDetectLanguage(viewModel.languageToAndFrom.value.languageFrom)) {
                        Toast.makeText(requireContext(),
                            R.string.auto_detect_language_not_support_conversation,
                            Toast.LENGTH_SHORT).show()
                    } else {
                        logTranslatorOpen("home")
                        navigate(
                            R.id.action_homeFragment_to_translatorFragment,
                            bundleOf("ACTION_SCREEN" to "ACTION_VOICE"),
                            null,
                            true
                        )
                    }
                }
                setClickCameraListener {
                    // Navigation to the OCR graph runs inside the ad callback, with no transition
                    // animation.
                    showInterAd(
                        interAd,
                        this@HomeFragment,
                        "main_inter_camera"
                    ) {
                        navigate(
                            R.id.action_to_ocr_graph,
                            bundleOf(),
                            null,
                            true,
                            BaseFragment.NavAnim.None
                        )
                    }
                }
            }

            llConversation.setDebounceClick {
                if (LanguageModel.isAutoDetectLanguage(viewModel.languageToAndFrom.value.languageFrom)) {
                    Toast.makeText(requireContext(), R.string.auto_detect_language_not_support_conversation, Toast.LENGTH_SHORT).show()
                } else {
                    showInterAd(interAd, this@HomeFragment, "main_inter_conversation") {
                        proceedWithInterAd(this@HomeFragment, interAd, ::moveToConversation)
                    }
                }
            }

            imgHistory.setDebounceClick {
                showInterAd(interAd, this@HomeFragment, "main_inter_history") {
                    proceedWithInterAd(this@HomeFragment, interAd, ::moveToHistory)
                }
            }

            btnSettings.setDebounceClick {
                navigate(R.id.action_homeFragment_to_settingFragment, anim = BaseFragment.NavAnim.Left)
            }

            llDictionary.setDebounceClick {
                showInterAd(interAd, this@HomeFragment, "main_inter_dictionary") {
                    logDictionaryOpen()
                    proceedWithInterAd(this@HomeFragment, interAd, ::moveToDictionary)
                }
            }

            rlQuickTranslate.setDebounceClick {
                showInterAd(interAd, this@HomeFragment, "main_quick_translate_inter") {
                    logQuickTranslateOpen("home")
                    proceedWithInterAd(this@HomeFragment, interAd, ::moveToQuickTranslate)
                }
            }
        }

        // setup inter
        interAd.setup()

        // setup native ad
        if (adView == null) {
            adView = IkmWidgetAdView(requireContext(), null).apply {
                // The ad view does not save or restore its own state across recreation.
                isSaveEnabled = false
            }
            // The container is cleared first, so it holds only this ad view.
            binding.flContainerAds.removeViews()
            adView.removeViews()
            binding.flContainerAds.addView(adView)
            // The flag is false while the native ad is set up, and onResume sets it back to true.
            AppFlags.showingAnotherAds = false
            adView?.let {
                // Loading of "native_main1" starts only from the init callback, after
                // "native_main" has been initialised.
                initNativeAd(it, "native_main") {
                    adView?.let {
                        loadNativeAd(it, "native_main1", "native_main1", true) {}
                    }
                }
            }
        }

        launchCollectors(this, {
            viewModel.languageToAndFrom.collect(LanguageStateCollector(this@HomeFragment))
        })

        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification id 100213 being active counts as already shown. In that case no work is
        // enqueued and no permission is requested.
        val isNotificationShown = notificationManager.isNotificationServiceRunning()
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

    private fun moveToConversation() { navigate(R.id.action_homeFragment_to_conversationFragment, bundleOf(), null, true) }

    private fun moveToHistory() { navigate(R.id.action_homeFragment_to_historyFragment, bundleOf(), null, true) }

    private fun moveToDictionary() { navigate(R.id.action_homeFm_to_dictionaryFm, anim = BaseFragment.NavAnim.Left) }

    private fun moveToQuickTranslate() { navigate(R.id.action_homeFm_to_quickTranslateFm, anim = BaseFragment.NavAnim.Left) }

    private fun NotificationManager.isNotificationServiceRunning() : Boolean {
        for (not in activeNotifications) {
            if (not.id == 100213) return true
        }
        return false
    }

    private fun scheduleDailyNotification() {
        // Only an explicit false turns this off. A missing key or a missing config makes the
        // comparison false, and scheduling goes ahead.
        if (RemoteConfig.getRemoteConfigData()["config_enable_daily_notify"]?.getBoolean() == false) return
        val messages = listOf(
            getString(R.string.txt_msg_title_noti_1) to getString(R.string.txt_msg_des_noti_1),
            getString(R.string.txt_msg_title_noti_2) to getString(R.string.txt_msg_des_noti_2),
            getString(R.string.txt_msg_title_noti_3) to getString(R.string.txt_msg_des_noti_3),
            getString(R.string.txt_msg_title_noti_4) to getString(R.string.txt_msg_des_noti_4),
            getString(R.string.txt_msg_title_noti_5) to getString(R.string.txt_msg_des_noti_5)
        )

        // The message is picked once, at enqueue time. Every run of this periodic request shows
        // the same title and text.
        val randomMessage = messages.random()
        val title = randomMessage.first
        val message = randomMessage.second

        val data = Data.Builder()
            .putBoolean("key_is_daily", true)
            .putString("key_notify_title", title)
            .putString("key_notify_msg", message)
            .build()

        // With a 24-hour period and a 24-hour initial delay, the first daily notice comes a day
        // after scheduling. The one-time request enqueued beforehand covers the immediate one.
        // enqueue without a unique name adds a separate periodic request on each call.
        val dailyWorkRequest = PeriodicWorkRequestBuilder<WorkManagerNotification>(24,TimeUnit.HOURS)
            .setInputData(data)
            .setInitialDelay(24,TimeUnit.HOURS)
            .build()
        WorkManager.getInstance(requireActivity()).enqueue(dailyWorkRequest)
    }

    override fun showExitAd() {
        val ad = interAd
        val listener = ExitAppAdsShowFail(this)
        // the listener is kept only weakly, keyed by a random id
        val key = UUID.randomUUID().toString()
        // The local listener holds a strong reference until this method returns. After that, the
        // map entry can be cleared by the garbage collector.
        ad.listeners[key] = WeakReference(listener)
        val weakReferenceActivity = WeakReference<Activity>(activity)
        // The activity may be null when the fragment is detached, and it is passed on as null.
        RemoteConfig.showInterstitialAdCore(
            weakReferenceActivity.get(),
            "exit_app",
            ad.listeners[key]?.get(),
            true
        )
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycleScope.launch {
            // The old collapse ad is closed only when another ad is showing. The view still exists
            // during onStop, so the view lifecycle scope is active here.
            if (RemoteConfig.isAnOtherAdsShowing()) {
                IKUtils.closeOldCollapse()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val w = activity?.window
        w?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.white)
        // The flag is set to true on every resume, after onViewCreated cleared it for the native
        // ad setup.
        AppFlags.showingAnotherAds = true

        val model = viewModel
        val preferences = model.sharePreferenceProvider
        // stored values are read by their type; a language model is kept as JSON
        val fromClass: KClass<*> = LanguageModel::class
        // fromClass is always LanguageModel::class, so only the else branch runs: the stored value
        // is read as a JSON string and parsed with the jsonConverter adapter. A missing key or an
        // empty string gives null rather than a parse error.
        val from: LanguageModel? = when (fromClass) {
            Float::class -> preferences.sharedPreferences.getFloat("LANGUAGE_FROM", 0.0f) as LanguageModel
            Int::class -> preferences.sharedPreferences.getInt("LANGUAGE_FROM", 0) as LanguageModel
            Long::class -> preferences.sharedPreferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel
            String::class -> preferences.sharedPreferences.getString("LANGUAGE_FROM", "") as LanguageModel
            Boolean::class -> preferences.sharedPreferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel
            else -> {
                val json = preferences.sharedPreferences.getString("LANGUAGE_FROM", "")
                val adapter = preferences.jsonConverter.adapter(LanguageModel::class.java)
                if (json != null && json.length != 0) adapter.fromJson(json) else null
            }
        }
        val config = Locale.getDefault().language
        val toClass: KClass<*> = LanguageModel::class
        // toClass is always LanguageModel::class, so only the JSON branch runs here. A missing or
        // empty value leaves storedTo null, and the default target language is then used.
        val storedTo: LanguageModel? = when (toClass) {
            Float::class -> preferences.sharedPreferences.getFloat("LANGUAGE_TO", 0.0f) as LanguageModel
            Int::class -> preferences.sharedPreferences.getInt("LANGUAGE_TO", 0) as LanguageModel
            Long::class -> preferences.sharedPreferences.getLong("LANGUAGE_TO", 0L) as LanguageModel
            String::class -> preferences.sharedPreferences.getString("LANGUAGE_TO", "") as LanguageModel
            Boolean::class -> preferences.sharedPreferences.getBoolean("LANGUAGE_TO", false) as LanguageModel
            else -> {
                val json = preferences.sharedPreferences.getString("LANGUAGE_TO", "")
                val adapter = preferences.jsonConverter.adapter(LanguageModel::class.java)
                if (json != null && json.length != 0) adapter.fromJson(json) else null
            }
        }
        val to = storedTo ?: LanguageModel.getDefaultLanguageTo()
        // With no stored source language, the device locale's language code (for example "en")
        // selects the pair. Otherwise the stored source is restored as is.
        if (from == null) {
            model.updateLanguageSelected(config, to)
        } else {
            model.updateLanguageFrom(from)
        }
        // The target is written after the source has been handled, so a stored or default target
        // always ends up in languageState.
        model.languageState.update { it.copy(languageTo = to) }
        adView?.let {
            if (it.b) it.o {}
        }
    }

    private fun openLanguageSelector(forSource: Boolean, oldLanguageModel: LanguageModel) {
        // Detect language is always offered in the selector, for both the source and the target.
        val bundle = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to forSource,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
            "KEY_CURRENT_LANGUAGE" to oldLanguageModel
        )
        navigate(R.id.action_homeFm_to_selectLanguageFm, bundle, anim = BaseFragment.NavAnim.Up)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interstitial is released with the fragment, not with its view, while setup runs on
        // each view creation.
        interAd.release()
        Logger.tag("HomeFragment")
        Logger.log("onDestroy")
    }

    override fun onDestroyView() {
        // The ad view is detached from the container before the view goes away. It is set to null
        // so the next view creates a new one.
        adView?.let {
            it.removeViews()
            binding.flContainerAds.removeViews()
        }
        adView = null
        super.onDestroyView()
    }
}
