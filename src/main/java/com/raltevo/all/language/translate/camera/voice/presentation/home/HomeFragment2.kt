/*
 * Runs a translator app's home screen, where each feature entry point (text, paste, camera, voice,
 * conversation, phrase, dictionary, quick translate, file, language pickers) first asks the view
 * model whether features are locked and, if so, offers a rewarded ad instead of opening the
 * feature. When features are open, most entries show an interstitial ad before navigating. Three
 * view model flows drive rendering of languages, the lock state of the input card and one-off
 * events such as the tutorial scroll. The fragment owns a native banner, a rewarded-ad controller
 * tied to the view lifecycle and an injected interstitial manager. It also starts a
 * remote-config-gated in-app update check.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import unnamed.AdShownFlag
import unnamed.TrackingEvents
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.launchOnLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.onClickBlockReward
import com.raltevo.all.language.translate.camera.voice.extension.onSafeClick
import com.raltevo.all.language.translate.camera.voice.extension.setStatusBarColor
import com.raltevo.all.language.translate.camera.voice.extension.showDialog
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2Inflater
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.iap.remove_ads.IapRemoveAdsDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.TranslateFeature
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.service.CancelUnlockFeatureWorker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import android.view.ViewGroup
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.FlowController
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventScroll
import unnamed.FragmentAdsListener
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentHome2Binding
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.NativeAdSlotConfig
import unnamed.AndroidUiUtils
import unnamed.EventTracker
import unnamed.NativeAdSlot
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent
import unnamed.HomeUiState
import unnamed.InAppUpdateCallback
import unnamed.InAppUpdateController
import unnamed.InterAdManager
import unnamed.SnackbarHolder
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventShowTutorial
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import unnamed.currentOpenAiModel
import unnamed.getDimenByName
import unnamed.AdHelper
import unnamed.HomeFragmentRefAdapter

@AndroidEntryPoint
class HomeFragment2 : Hilt_HomeFragment2<FragmentHome2Binding>(HomeFragment2Inflater) {
    companion object {
        const val DEFAULT_TIME_SHOW_NOTIFY = 24L
        const val TASK_WORK_MANAGER_DICTIONARY_ID = "TASK_WORK_MANAGER_DICTIONARY_ID"
        /**
         * Scroll distance in pixels, passed to scrollTo by both scroll animations (0 to 200 down,
         * 200 to 0 up).
         */
        private const val SCROLL_VALUE = 200
        /**
         * Duration in milliseconds of each scroll animation.
         */
        private const val ANIMATION_DURATION: Long = 1000
        /**
         * Milliseconds handleEvent waits after a scroll event before the scroll animation starts.
         */
        const val DELAY_SMOOTH_TIME = 1000L
    }

    /**
     * Kept in a field so onDestroyView can drop it together with rewardAds.release(). A new
     * instance replaces it on every showReward call.
     */
    private var listenerReward: FragmentAdsListener? = null

    /**
     * The native ad view currently placed in adsContainerView. initAds sets it to a cached view or
     * a new view, cacheAds publishes it to the session cache, and onDestroyView detaches it and
     * clears it to null.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    @JvmField
    var isAdsRewarded: Boolean = false

    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Interstitial manager shared by every ad-gated navigation, the exit ad and initAds. It is
     * destroyed in onDestroy rather than onDestroyView, so it outlives a recreated view.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * Lazy without synchronization. In this file it is touched only from lifecycle callbacks and
     * click handlers, all on the main thread.
     */
    private val rewardAds: FlowController by lazy(LazyThreadSafetyMode.NONE) {
        FlowController()
    }

    @Inject
    lateinit var mInAppUpdateManager: InAppUpdateController

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider


    /**
     * Passed to AdHelper.loadNativeAd as a callback, so it runs after a banner load. It stores the
     * same view under both banner keys that onAttach resets to null.
     */
    internal fun cacheAds() {
        appSessionStateManager.adViewCache.put("bottom_banner_main", adsViewBanner)
        appSessionStateManager.adViewCache.put("bottom_banner_main_after", adsViewBanner)
    }

    /**
     * Every entry point below uses the same gate: when viewModel.checkUnlockAllFeature() returns
     * true, the reward dialog opens instead of the feature. Button visibility for premium is
     * evaluated once here, per view creation.
     */
    private fun setupViews(): FragmentHome2Binding = binding.apply {
        btnPremium.isVisible = !appSessionStateManager.isPremium()

        // Reads statusLock.value directly, so the card is bound before the statusLock collector in
        // observerUiState delivers its first value.
        tapPasteLayout.bindModel(viewModel.statusLock.value, viewModel.modelGptState.value.currentModel)

        llDictionary.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToDictionary(it) } }
        )

        llPhrase.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToPhrase(it) } }
        )

        llConversation.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToConversation(it) } }
        )

        llQuickTranslate.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToQuickTranslate(it) } }
        )

        llCameraTranslate.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToCamera(it) } }
        )

        languageLayout.apply {
            setOnLanguageToClickListener { handleLanguageSelection(isFrom = false, feature = TranslateFeature.TO) }
            setOnLanguageFromClickListener { handleLanguageSelection(isFrom = true, feature = TranslateFeature.FROM) }
            // Swapping is gated the same way as the other entries, then rejected when the source
            // is the detect-language entry.
            setOnSwapClickListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else if (LanguageModel.isDetectLanguage(viewModel.uiState.value.languageFrom)) {
                    // auto-detected source language cannot be swapped into the target
                    AndroidUiUtils.showToast(requireContext(), getString(R.string.txt_des_error_swap_language))
                } else {
                    viewModel.swapLanguage()
                }
            }
        }

        tapPasteLayout.apply {
            // Input clicks are disabled on the inner field, so the whole card's click below and
            // the tap listener both go through handleTranslationAction.
            setEnableInputClick(false)
            onClickBlockReward(
                { viewModel.checkUnlockAllFeature() },
                { handleWatchReward() },
                { handleTranslationAction() }
            )

            setTapClickListener { handleTranslationAction() }
            setPasteClickListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                    TrackingEvents.logEvent("ft_translate_text", "paste_click", bundleOf("from" to "main"))
                    // ACTION_PASTE is not ACTION_VIEW, so moveToTranslator navigates without
                    // showing an interstitial.
                    moveToTranslator("ACTION_PASTE")
                }
            }
            setClickCameraListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    showInterClickFunc { moveToCamera(it) }
                }
            }
            setClickModelListener {
                if (viewModel.checkUnlockAllFeature()) {
                    handleWatchReward()
                } else {
                    EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_text")
                    // moveToTranslator switches the model away from TRANSLATE_EXPERT for this
                    // action before navigating, and shows no interstitial.
                    moveToTranslator("ACTION_CHOOSE_MODEL_GPT")
                }
            }
        }

        btnPremium.onSafeClick { moveToPremium() }

        (layoutSelectFile.llSelectFile as LinearLayoutCompat).onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { showInterClickFunc { moveToSelectFile(it) } }
        )

        llVoiceTranslate.onClickBlockReward(
            { viewModel.checkUnlockAllFeature() },
            { handleWatchReward() },
            { navigateToVoiceToTextRealTime() }
        )
    }

    /**
     * The watch callback is assigned on the dialog instance that also() returns, right after show
     * is requested. Tapping watch in the dialog runs showReward.
     */
    private fun handleWatchReward() {
        StrategyAdsRewardDialog.newInstance("UNLOCK_FEATURE").also {
            it.show(childFragmentManager, "StrategyAdsRewardDialog")
        }.onClickWatchAds = {
            showReward()
        }
    }

    private fun showReward() {
        // The second argument 1 is passed unchanged to FragmentAdsListener.
        listenerReward = FragmentAdsListener(this, 1)
        // When the fragment is detached, activity is null and no ad is requested.
        activity?.let {
            rewardAds.showAd(it, "reward_unlock_n_h", listenerReward)
        }
    }

    /**
     * Reports a Boolean to the callback. It passes false when cover interstitials are disabled or
     * when showInterClick calls its first lambda, and true only when showInterClick calls its
     * second lambda. Callers treat true as "navigate now" and false as "show another interstitial
     * first".
     */
    private fun showInterClickFunc(showAdsCallback: (Boolean) -> Unit) {
        if (!viewModel.enableCoverAdInterstitial()) {
            showAdsCallback.invoke(false)
        } else {
            interAd.showInterClick(
                this, "splash_main_click_inter_fnc", true,
                {
                    showAdsCallback.invoke(false)
                },
                {
                    showAdsCallback.invoke(true)
                })
        }
    }

    private fun handleTranslationAction() {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
        } else {
            val bundle = Bundle()
            bundle.putString("action_type", "start")
            bundle.putString("from", "home")
            AnalyticsLogger.logBundleEvent("ft_translate_text", bundle)
            showInterClickFunc {
                // Traced: when the callback receives true, actionScreen is "" and moveToTranslator
                // navigates at once. When it receives false, actionScreen is "ACTION_VIEW" and
                // moveToTranslator shows the Main_translate_text_inter_translator interstitial
                // before navigating.
                val actionScreen = if (it) {
                    ""
                } else {
                    "ACTION_VIEW"
                }
                moveToTranslator(actionScreen)
            }
        }
    }

    private fun handleLanguageSelection(isFrom: Boolean, feature: TranslateFeature) {
        if (viewModel.checkUnlockAllFeature()) {
            handleWatchReward()
            return
        }
        // The language is read before any ad is shown, so navigation uses the value at the moment
        // of the click, even if uiState changes while an ad is on screen.
        val currentState = viewModel.uiState.value
        val currentLanguage = if (isFrom) {
            currentState.languageFrom
        } else {
            currentState.languageTo
        }

        showInterClickFunc {
            if (it) {
                moveToSelectLanguage(
                    isSourceLanguage = isFrom, currLanguage = currentLanguage, feature = feature
                )
            } else {
                // False from showInterClickFunc leads to one more interstitial with its own
                // placement before the picker opens.
                AdHelper.showInterAd(interAd, this, "main_inter_select_language") {
                    moveToSelectLanguage(
                        isSourceLanguage = isFrom, currLanguage = currentLanguage, feature = feature
                    )
                }
            }
        }
    }


    private fun moveToTranslator(actionScreen: String) {
        // Local function, so the model switch and the navigation run only once the optional
        // interstitial below has finished.
        fun navigate() {
            // Only the model-choice action changes the global model, and only from
            // TRANSLATE_EXPERT to GPT_4O. Other models stay untouched.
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

        // Only ACTION_VIEW is gated by an interstitial. The empty string, ACTION_PASTE and
        // ACTION_CHOOSE_MODEL_GPT navigate at once.
        if (actionScreen == "ACTION_VIEW") {
            AdHelper.showInterAd(interAd, this, "Main_translate_text_inter_translator",
            ) {
                navigate()
            }
        } else {
            navigate()
        }
    }

    private fun moveToCamera(isShowAdSuccess: Boolean) {
        fun nextToCamera() {
            // Opens the OCR graph with no navigation animation, unlike the Right or Up animations
            // used by other entries.
            navigateTo(R.id.action_to_ocr_graph, bundleOf(), null, true, BaseFragment.NavAnim.None)
        }

        EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_ocr")
        // The same pattern is used by the conversation, dictionary, phrase and select-file
        // helpers: true navigates at once, false goes through AdHelper.showInterAd with a
        // feature-specific placement, which then calls the local navigate function.
        if (isShowAdSuccess) {
            nextToCamera()
            return
        }
        AdHelper.showInterAd(interAd, this, "main_inter_camera", ::nextToCamera)
    }

    private fun moveToConversation(isShowAdSuccess: Boolean) {
        fun nextToConversation() {
            navigateTo(R.id.action_home2Fragment_to_conversationFragment, bundleOf(), null, true)
        }

        EventTracker.logAction("action_type", "start", "from", "home", "ft_conversation")
        if (isShowAdSuccess) {
            nextToConversation()
            return
        }
        AdHelper.showInterAd(interAd, this, "main_inter_conversation") { nextToConversation() }
    }

    private fun moveToDictionary(isShowOpenAdSuccess: Boolean) {
        fun nextToDictionary() {
            navigateTo(R.id.action_home2Fm_to_dictionaryFm, navAnim = BaseFragment.NavAnim.Right)
        }

        if (isShowOpenAdSuccess) {
            nextToDictionary()
            return
        }
        AdHelper.showInterAd(interAd, this, "main_inter_dictionary", ::nextToDictionary)
    }

    private fun moveToPhrase(isShowAdSuccess: Boolean) {
        fun nextToPhrase() {
            navigateTo(R.id.action_home2Fragment_to_phraseFragment, bundleOf(), null, true)
        }

        EventTracker.logAction("action_type", "start", "from", "home", "ft_phrase")
        if (isShowAdSuccess) {
            nextToPhrase()
            return
        }
        AdHelper.showInterAd(interAd, this, "main_inter_phrase") { nextToPhrase() }
    }

    private fun moveToPremium() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        // Sends trackingClassName, "screen_home", as the source screen for the premium analytics
        // event.
        bundle.putString("screen_from", trackingClassName)
        AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_home2Fragment_to_iapFragment)
    }

    private fun moveToQuickTranslate(isShowAdSuccess: Boolean) {
        fun nextToQuickTranslate() {
            navigateTo(R.id.action_home2Fm_to_quickTranslateFm, navAnim = BaseFragment.NavAnim.Right)
        }

        EventTracker.logAction("action_type", "start", "from", "home", "ft_quick_translate")
        if (isShowAdSuccess) {
            nextToQuickTranslate()
            return
        }
        // Unlike the sibling helpers, this one uses AdHelper.runAfterInterAd and passes no
        // placement name.
        AdHelper.runAfterInterAd(this, interAd) { nextToQuickTranslate() }
    }

    private fun moveToSelectFile(isShowAdSuccess: Boolean) {
        fun nextToSelectFile() {
            navigateTo(R.id.action_home2Fragment_to_selectFileFragment)
        }

        if (isShowAdSuccess) {
            nextToSelectFile()
            return
        }
        AdHelper.showInterAd(interAd, this, "main_file_inter_selectfile", ::nextToSelectFile)
    }

    private fun moveToSetting() {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_setting")
        navigateTo(R.id.action_home2Fragment_to_settingFragment, navAnim = BaseFragment.NavAnim.Right)
    }

    private fun showExitDialog() {
        // The exit ad runs first, and the activity is finished from its completion callback. A
        // back press therefore never pops this fragment.
        interAd.showExitAd(activity) {
            requireActivity().finish()
        }
    }

    private fun navigateToVoiceToTextRealTime() {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_translate_voice")
        navigateTo(
            R.id.action_home2Fragment_to_translateRealTimeFragment,
            bundle = bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_HOME_SCREEN"),
            navAnim = BaseFragment.NavAnim.Right
        )
    }

    private fun showDialogRemoveAd() {
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
            (it as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        IapRemoveAdsDialog().showDialog(childFragmentManager, "IapRemoveAdsDialog")
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature
    ) {
        EventTracker.logAction("action_type", "start", "from", "home", "ft_select_language")
        // The picker receives the side (source or target), permission to offer language detection,
        // the current language and the feature key.
        navigateTo(
            R.id.action_home2Fm_to_downloadLanguageFm, bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.key
            ), navAnim = BaseFragment.NavAnim.Up
        )
    }

    /**
     * Used as screen_from in the premium analytics event in moveToPremium.
     */
    override val trackingClassName: String = "screen_home"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clears both banner keys on every attach, so a banner from an earlier instance is not
        // served from the session cache until cacheAds stores a new one.
        appSessionStateManager.adViewCache.put("bottom_banner_main", null)
        appSessionStateManager.adViewCache.put("bottom_banner_main_after", null)

    }

    /**
     * Order matters: isStatusLock runs before setupViews, which reads statusLock.value. Views are
     * wired before initAds fills adsContainerView. Collection starts last, so renders act on fully
     * bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.initShortCut()
        viewModel.isStatusLock()
        inAppUpdate()
        setupViews()
        initAds()
        observerUiState()
    }

    private fun observerUiState() {
        launchOnLifecycle(
            {
                // Each of the three flows gets its own adapter instance, told apart by the index
                // argument 0, 1 or 2.
                viewModel.uiState.collect(HomeFragmentRefAdapter(this, 0))
            },
            {
                viewModel.statusLock.collect(HomeFragmentRefAdapter(this, 1))
            },
            {
                // Only HomeEvent values are passed on. Any other event type on eventFlow is
                // dropped here.
                viewModel.eventFlow.filterIsInstance<HomeEvent>().collect(HomeFragmentRefAdapter(this, 2))
            }
        )
    }

    fun handleEvent(event: HomeEvent) {
        when (event) {
            is HomeEventScroll -> {
                // Launched on the fragment lifecycle scope. The 1000 ms delay comes first, then
                // the scroll animation, whose end callback shows the tutorial.
                lifecycle.coroutineScope.launch {
                    delay(DELAY_SMOOTH_TIME)
                    animateScrollView()
                }
            }

            HomeEventShowTutorial -> showTutorialView()
        }
    }

    fun renderUiState(uiState: HomeUiState) {
        // The blue style is applied again on every state emission, before the from and to language
        // codes.
        binding.languageLayout.apply {
            setLanguageStyle(
                R.drawable.bg_ripple_round_12_blue,
                R.drawable.state_switch_language_blue
            )
            setLanguageFrom(uiState.languageFrom.code)
            setLanguageTo(uiState.languageTo.code)
        }
    }

    fun handleUILock(isLock: Boolean) {
        // Combines the emitted lock flag with the view model's current GPT model, read at call
        // time.
        binding.tapPasteLayout.bindModel(isLock, viewModel.modelGptState.value.currentModel)
    }

    private fun showTutorialView() {

        // Posted on the target text view, so its on-screen location is read after layout, when
        // width, height and position are final.
        binding.tapPasteLayout.binding.tvTypeSomething.post {
            if (binding.tutorialMask.isGone) binding.tutorialMask.isVisible = true
            val bounds =
                calculateViewBounds(view = binding.tapPasteLayout.binding.tvTypeSomething)
            // The mask receives the highlight rectangle along with its left and top as the anchor
            // position.
            binding.tutorialMask.highlightRect(bounds, bounds.left, bounds.top)
        }

        // The mask hides itself on its next click, so a second tutorial call can make it visible
        // again.
        binding.tutorialMask.setNextClick {
            if (binding.tutorialMask.isVisible) binding.tutorialMask.isGone = true
        }

    }


    private fun animateScrollView() {
        // Animates from 0 to 200 px linearly over 1000 ms. Each frame scrolls to the animated
        // value; at the halfway point (500 ms) scrollTo(0, 100).
        val animator = ValueAnimator.ofInt(0, SCROLL_VALUE).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.scrollView.scrollTo(
                        0, valueAnimator.animatedValue as Int
                    )
                }
            }

            addListener(object : Animator.AnimatorListener {
                // Android also calls onAnimationEnd after a cancel, so the tutorial appears
                // whether the scroll finished or was cancelled.
                override fun onAnimationEnd(p0: Animator) {
                    showTutorialView()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })


        }
        animator.start()

    }

    /**
     * Reverse of animateScrollView: scrolls from 200 px back to 0 over 1000 ms with the same
     * STARTED guard, then calls doOnEnd from the end callback.
     */
    fun animateScrollToTop(doOnEnd: () -> Unit) {
        ValueAnimator.ofInt(SCROLL_VALUE, 0).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    binding.scrollView.scrollTo(
                        0, valueAnimator.animatedValue as Int
                    )
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {


                }

                override fun onAnimationEnd(animation: Animator) {
                    doOnEnd()

                }

                override fun onAnimationCancel(animation: Animator) {


                }

                override fun onAnimationRepeat(animation: Animator) {


                }
            })
        }.start()
    }

    /**
     * Converts screen coordinates into coordinates below the status bar. Example: location (40,
     * 300), status bar 60, view 200 by 50 gives RectF(40, 240, 240, 290).
     */
    private fun calculateViewBounds(view: View): RectF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The helper looks up a dimension by the name "status_bar_height", and its result is
        // subtracted from the screen y below.
        val statusBarHeight = getDimenByName(view.resources, "status_bar_height")
        val x = location[0]
        val y = location[1] - statusBarHeight
        return RectF(
            x.toFloat(), y.toFloat(), (x + view.width).toFloat(), (y + view.height).toFloat()
        )
    }

    /**
     * Drops the reward listener and releases the view-lifecycle side of rewardAds. It also
     * detaches the banner and the ads frame from their parents, so a later initAds can attach the
     * same views again. All of this happens before super.onDestroyView.
     */
    override fun onDestroyView() {
        listenerReward = null
        rewardAds.release()
        adsViewBanner?.apply {
            (parent as? FrameLayout)?.removeView(this)
            (binding.adsFrame.parent as? FrameLayout)?.removeView(binding.adsFrame)
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    override fun onProductPurchase() {
        // Runs initAds again so the ad area reflects the new purchase: if isRemoveAds() is now
        // true, the container is hidden. Otherwise the banner is placed again after
        // removeAllViews, so it is never added twice.
        initAds()
        childFragmentManager.findFragmentByTag("IapRemoveAdsDialog")?.let {
            (it as? IapRemoveAdsDialog)?.dismissAllowingStateLoss()
        }
        super.onProductPurchase()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so language selections made on other screens are picked up when
        // returning here.
        viewModel.checkToFocusUiFunction()
        setStatusBarColor(null)
        AdShownFlag.isShown = true
        viewModel.updateLanguageSelected()
        // Reloads only a banner that already holds an ad. A banner still loading, or one hidden
        // after an error, is left alone.
        adsViewBanner?.takeIf { it.isAdLoaded }?.reCallLoadAd(null)
    }

    override fun setupAdView(): NativeAdSlotConfig {
        // The second argument 2 is passed unchanged to NativeAdSlot.
        return NativeAdSlot(this, 2)
    }

    private fun initAds() {
        // With ads removed, this returns early: no interstitial preload, no banner and no reward
        // ad load.
        if (appSessionStateManager.isRemoveAds()) {
            binding.adsContainerView.isGone = true
            return
        }
        interAd.loadAd("inapp")

        // A cached banner from the view model is reused instead of loading a new one. The reward
        // ad is still attached and loaded before the early return.
        viewModel.adCache?.apply {
            // Clears the container before adding the cached view, and detaches that view from any
            // earlier FrameLayout parent. Otherwise addView would throw for a child that already
            // has a parent.
            binding.adsContainerView.removeAllViews()
            adsViewBanner?.apply {
                (parent as? FrameLayout)?.removeView(this)
            }
            adsViewBanner = this
            binding.adsContainerView.apply {
                addView(adsViewBanner)
            }
            rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
            rewardAds.loadAd("inapp", null)
            return
        }
        // A fresh ad view for every initAds call that has no cached banner. Any earlier view held
        // in adsViewBanner is replaced.
        adsViewBanner = IkmWidgetAdView(requireContext())

        binding.adsContainerView.removeAllViews()
        adsViewBanner?.apply {
            (parent as? FrameLayout)?.removeView(this)
        }

        binding.adsContainerView.apply {
            addView(adsViewBanner)
        }
        context?.let {
            adsViewBanner?.let { banner ->
                AdHelper.loadNativeAd(
                    banner,
                    lifecycle,
                    viewModel.screenIDAds,
                    R.layout.shimmer_ads_native_medium,
                    R.layout.ads_native_medium,
                    ::cacheAds
                ) { _: IKAdError ->
                    adsViewBanner?.isGone = true
                }
            }
        }
        // Tied to the view lifecycle, which matches rewardAds.release() in onDestroyView.
        rewardAds.attachLifecycle(viewLifecycleOwner.lifecycle)
        rewardAds.loadAd("inapp", null)
    }

    fun handleUnlockFeature() {
        // Writes the unlock flag first, then schedules the delayed worker with
        // CANCEL_UNLOCK_FEATURE set to true.
        sharePreferenceProvider.preferences.edit {
            putBoolean("PREF_UNLOCK_ALL_FEATURE", true)
        }
        val inputData: Data = workDataOf("CANCEL_UNLOCK_FEATURE" to true)
        // setInitialDelay is a minimum: with hourUnlockAllFeature set to 24, the worker runs no
        // earlier than 24 hours after enqueue. Each call enqueues a separate, non-unique request.
        val workRequest = OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>().setInitialDelay(
            viewModel.hourUnlockAllFeature, TimeUnit.HOURS
        ).setInputData(inputData).build()
        val workManager = WorkManager.getInstance(requireActivity())
        workManager.enqueue(workRequest)

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    /**
     * InAppUpdate
     */
    private val mInAppUpdateListener = object : InAppUpdateCallback {
        override fun onStateUpdate(state: InstallState) {
            // Only DOWNLOADED triggers a reaction, the install snackbar. Every other install
            // status is ignored.
            when (state.installStatus()) {
                InstallStatus.DOWNLOADED -> {
                    popupSnackbarForCompleteUpdate()

                }

                else -> Unit
            }
        }

        override fun onErrorUpdate() {
        }

        override fun onUpdateInfo(result: AppUpdateInfo) {
        }

        override fun onSuccessUpdate() {
        }

        // DOWNLOADED already arrives through onStateUpdate.
        override fun onUpdateDownloaded() {
        }
    }

    private fun inAppUpdate() {
        // Any exception while reading the remote config, or a missing key, counts as false, so the
        // update check is skipped.
        val checkEnableInAppUpdate: Boolean? = try {
            TranslateApplication.remoteConfigs.get("config_in_app_update")?.getBoolean()
        } catch (_: Throwable) {
            null
        }
        val enable = checkEnableInAppUpdate ?: false
        if (!enable) return
        checkForInAppUpdate()
    }

    private fun checkForInAppUpdate() {
        // The injected controller must be an AppUpdateManagerImpl, or the cast throws
        // ClassCastException. No check runs while the fragment is detached.
        activity?.let { act ->
            (mInAppUpdateManager as AppUpdateManagerImpl).checkForUpdate(act, mInAppUpdateListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1001 ->      // handle update result for immediate update
                handleUpdateResult(resultCode, 1)

            1002 ->      // handle update result for flexible update
                handleUpdateResult(resultCode, 0)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleUpdateResult(resultCode: Int, updateType: Int) {
        // Result codes other than RESULT_CANCELED and RESULT_OK fall through with no action.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {    // update has been cancelled by user. Unregister SDK callback.
                val updateManager = mInAppUpdateManager as AppUpdateManagerImpl
                updateManager.appUpdateManager.unregisterListener(updateManager.installStateListener)
            }

            Activity.RESULT_OK -> Unit
        }
    }

    fun popupSnackbarForCompleteUpdate() {
        // The snackbar's action calls completeUpdate on the same update manager, after the
        // flexible download has finished.
        val mSnackbar = SnackbarHolder.make(binding.root, getString(R.string.txt_update_app))
        mSnackbar.setAction(R.string.txt_install_update) { (mInAppUpdateManager as AppUpdateManagerImpl).completeUpdate() }
        val colorId = requireContext().getColor(R.color.blue_1000)
        ((mSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(colorId)
        mSnackbar.show()
    }

    override fun onStop() {
        super.onStop()
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final teardown of both ad managers, matching rewardAds.release() in onDestroyView for
        // the view-scoped part.
        interAd.destroy()
        rewardAds.destroy()
    }
}
