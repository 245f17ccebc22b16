/*
 * Runs the splash screen: it plays an entrance animation, fills a ten-second progress bar, counts
 * app sessions and preloads ads, then routes to the first screen that applies. Setup runs from
 * onViewCreated. After that, control comes from the activity-scoped view model's event flow:
 * LoadNextScreen goes through nextScreen to the view model, while ad failure or NextFlowEvent
 * starts the navigation chain in loadDefaultFlow. The countdown is created in onResume and
 * cancelled in onStop or when an ad is shown. AdShownFlag.isShown is shared ad state that this
 * screen resets to false at several points.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSplashBinding
import com.raltevo.all.language.translate.camera.voice.extension.hideNavigationBar
import com.raltevo.all.language.translate.camera.voice.extension.repeatOnLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.showNavigationBar
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdShownFlag
import unnamed.NativeAdSlotConfig
import unnamed.AdsController
import unnamed.AdsFailed
import unnamed.AdsLoading
import unnamed.AdsShowed
import unnamed.Logger
import unnamed.InterAdManager
import unnamed.LoadNextScreen
import unnamed.NextFlowEvent
import unnamed.SplashAdEvent

/**
 * Splash screen whose binding is inflated with FragmentSplashBinding::inflate. Its back-press hook
 * is empty, so back presses do nothing here.
 */
@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding>(
        FragmentSplashBinding::inflate
    ) {
    /**
     * Also sent as screen_from in the premium tracking bundle before opening the purchase screen.
     */
    override val trackingClassName: String = "screen_splash"

    private var countDownTimer: CountDownTimer? = null
    /**
     * Scoped to the activity, so the fragment and its host share one instance and one event
     * stream.
     */
    private val viewModel: SplashViewModel by activityViewModels()
    /**
     * Serves both as the countdown length in milliseconds and as the progress bar's max, so the
     * bar's progress equals elapsed milliseconds.
     */
    private val maxProgress = 10000L
    private val languageViewModel: AppLanguageViewModel by viewModels()

    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    /**
     * Left empty on purpose, so back presses are ignored while the splash is showing.
     */
    override fun onBackPressed() = Unit

    //region Observer state
    private fun observerState() {
        // Collection runs inside the lifecycle-bound block supplied by the repeatOnLifecycle
        // extension, so each event goes to handleEventAds.
        repeatOnLifecycle({
            viewModel.eventFlow.collect { event ->
                handleEventAds(event)
            }
        })
    }

    /**
     * AdsLoading is deliberately ignored. AdsShowed only stops the progress countdown. AdsFailed
     * and NextFlowEvent both start the same default navigation chain.
     */
    fun handleEventAds(event: SplashAdEvent) {
        when (event) {
            is LoadNextScreen -> {
                Logger.tree.tag("SplashViewModel")
                Logger.tree.log("Splash - LoadNextScreen")
                nextScreen()
            }

            is AdsLoading -> {
            }

            is AdsShowed -> {
                Logger.tree.tag("SplashViewModel")
                Logger.tree.log("Splash - AdsShowed")
                cancelTimer()
            }

            is AdsFailed -> {
                loadDefaultFlow()
            }

            is NextFlowEvent -> loadDefaultFlow()
        }
    }

    private fun logLogLifeCycle(
        content: String
    ) {
        Logger.tree.tag("SplashFragment")
        Logger.tree.log("log LifeCycle $content")
    }

    /**
     * If no app language is stored yet, one is saved through languageViewModel before the view
     * model is asked for the next flow.
     */
    private fun nextScreen() {
        val isSharedLanguage =
            preferenceProvider.get<AppLanguage>("KEY_PREFERS_APP_LANGUAGE")
        if (isSharedLanguage == null) {
            languageViewModel.saveAppLanguage()
        }
        viewModel.checkNextFlow()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancels any running timer first, so calling it again from onResume never leaves two timers
     * driving the bar. onFinish is empty, so the timer itself never navigates; only events do.
     */
    private fun createTimer() {
        cancelTimer()
        countDownTimer = object : CountDownTimer(maxProgress, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Worked example: with 2,500 ms remaining, elapsed is 10,000 − 2,500 = 7,500,
                // which puts the bar three quarters full.
                val elapsedTime: Long = maxProgress - millisUntilFinished
                val nextProgress = elapsedTime.toInt()
                binding.lProgress.progress = nextProgress
            }

            override fun onFinish() {
            }
        }.start()
    }

    //endregion
    //region Override
    /** The splash layout has no native ad container and nothing here starts the slot's load, so there is no slot. */
    override fun setupAdView(): NativeAdSlotConfig? = null

    /**
     * Runs in this order: navigation bar visibility, view setup, the session counter, the
     * server-active trigger, then event observation, with the animation started last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toggleNavigationBar()
        initView()
        initSession()
        viewModel.triggerServerActive()
        observerState()
        handleSplashAnim()
        AdShownFlag.isShown = false
    }

    private fun initSession() {
        // A missing session value counts as 0, so the first launch stores 1. Every splash also
        // resets the rating session count to 0.
        var session: Int = preferenceProvider.get("KEY_SESSION_APP") ?: 0
        preferenceProvider.preferences.edit {
            putInt("KEY_SESSION_APP", ++session)
        }

        preferenceProvider.preferences.edit {
            putInt("KEY_SAVE_RATING_COUNT_SESSION", 0)
        }
    }

    private fun initView() {
        AdShownFlag.isShown = false
        binding.lProgress.max = maxProgress.toInt()
        // Uses the view's lifecycle scope, so the three-second delayed ad work is dropped if the
        // view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            InterAdManager(lifecycle).loadAd(
                "inapp",
                null
            )
            // If no language is stored, the native_language ad is preloaded for the language
            // screen. Otherwise the native_main banner-style ad is preloaded.
            val isSharedLanguage =
                preferenceProvider.get<AppLanguage>("KEY_PREFERS_APP_LANGUAGE")
            if (isSharedLanguage == null) {
                AdsController.preloadNativeAd(
                    "native_language",
                    null
                )
            } else {
                AdsController.preloadBnBAd(
                    "native_main",
                    null
                )
            }
        }
    }

    private fun loadDefaultFlow() {
        Logger.tree.tag("SplashFragment")
        Logger.tree.log("Splash - loadDefaultFlow")
        // Checks run in order, and the first match navigates and returns. The order is:
        // welcome-back language screen, app language, onboarding, intent action, welcome back,
        // premium, then either the purchase screen or home.
        lifecycleScope.launch {
            // A missing IS_FIRST_OPEN counts as false. So with welcome enabled and SET_LANGUAGE
            // unset, even a fresh install takes the first branch to languageFragment.
            val isFirstOpen =
                preferenceProvider.get<Boolean>("IS_FIRST_OPEN") ?: false
            val showWelcomingBack = viewModel.isEnableWelcomeScreen()
            val setLanguageFlow = preferenceProvider.get<Boolean>("SET_LANGUAGE")
            if (!isFirstOpen && showWelcomingBack && setLanguageFlow != true) {
                navigateTo(R.id.action_splashFragment_to_languageFragment)
                return@launch
            }
            // If reading the remote flag throws or returns null, the value is true, so the
            // language screen is shown by default.
            val enableLanguage = (try {
                TranslateApplication.getRemoteConfig()["remote_enable_language"]?.getBoolean()
            } catch (e: Throwable) {
                true
            }) ?: true
            if (setLanguageFlow != true && enableLanguage) {
                navigateTo(R.id.action_splashFragment_to_appLanguageFragment)
                return@launch
            }
            val enableOnboard = (try {
                TranslateApplication.getRemoteConfig()["remote_enable_onboard"]?.getBoolean()
            } catch (e: Throwable) {
                true
            }) ?: true
            val setOnBoarding = preferenceProvider.get<Boolean>("SET_ONBOARDING")
            if (setOnBoarding != true && enableOnboard) {
                navigateTo(
                    R.id.action_splashFragment_to_onBoardingFragment
                )
                return@launch
            }
            // An ACTION_EXTRA_KEY extra hands control to MainActivity. If the activity is some
            // other type, the coroutine just returns without navigating.
            var extraValue =
                activity?.intent?.extras?.getString("ACTION_EXTRA_KEY")
            if (extraValue != null) {
                (activity as? MainActivity)?.handleActionFromIntent(false)
                return@launch
            }
            if (showWelcomingBack) {
                navigateTo(
                    R.id.action_splashFragment_to_welcomeBackFragment
                )
                return@launch
            }
            // Premium users go straight home and skip the purchase screen.
            if (appSessionStateManager.isPremium()) {
                moveToHome()
                return@launch
            }
            // Logs the sdk_premium_track event before navigating, so the event records the open
            // even if navigation then fails.
            if (viewModel.enableMoveToIap()) {
                val screenFrom = trackingClassName
                val bundle = Bundle()
                bundle.putString("action_name", "open")
                bundle.putString("premium_screen_name", "default")
                bundle.putString("screen_from", screenFrom)
                com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
                navigateTo(R.id.action_splashFragment_to_iapFragment)
            } else {
                moveToHome()
            }
        }
    }

    /**
     * Follows the same chain as loadDefaultFlow, but without either welcome-back check. It also
     * runs synchronously instead of in a coroutine.
     */
    private fun loadMetaFlow() {

        val setLanguageFlow = preferenceProvider.get<Boolean>("SET_LANGUAGE")
        val enableLanguage = (try {
            TranslateApplication.getRemoteConfig()["remote_enable_language"]?.getBoolean()
        } catch (e: Throwable) {
            true
        }) ?: true
        if (setLanguageFlow != true && enableLanguage) {
            navigateTo(R.id.action_splashFragment_to_appLanguageFragment)
            return
        }
        val enableOnboard = (try {
            TranslateApplication.getRemoteConfig()["remote_enable_onboard"]?.getBoolean()
        } catch (e: Throwable) {
            true
        }) ?: true
        val setOnBoarding = preferenceProvider.get<Boolean>("SET_ONBOARDING")
        if (setOnBoarding != true && enableOnboard) {
            navigateTo(
                R.id.action_splashFragment_to_onBoardingFragment
            )
            return
        }
        var extraValue =
            activity?.intent?.extras?.getString("ACTION_EXTRA_KEY")
        if (extraValue != null) {
            (activity as? MainActivity)?.handleActionFromIntent(false)
            return
        }
        if (appSessionStateManager.isPremium()) {
            moveToHome()
            return
        }
        if (viewModel.enableMoveToIap()) {
            val screenFrom = trackingClassName
            val bundle = Bundle()
            bundle.putString("action_name", "open")
            bundle.putString("premium_screen_name", "default")
            bundle.putString("screen_from", screenFrom)
            com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
            navigateTo(R.id.action_splashFragment_to_iapFragment)
        } else {
            moveToHome()
        }
    }

    /**
     * Every route that ends at home goes through this single navigation action.
     */
    private fun moveToHome() {
        navigateTo(R.id.action_splashFragment_to_newHome7Fragment)
    }

    /**
     * Each resume resets the ad flag and restarts the countdown from zero, so after returning from
     * the background the bar starts over.
     */
    override fun onResume() {
        super.onResume()
        AdShownFlag.isShown = false
        createTimer()
        logLogLifeCycle("onResume")
    }

    /**
     * Cancelling here stops tick callbacks from touching the binding while the screen is not
     * visible.
     */
    override fun onStop() {
        super.onStop()
        logLogLifeCycle("OnStop")
        cancelTimer()
    }

    override fun onDestroyView() {
        logLogLifeCycle("onDestroyView")
        super.onDestroyView()
    }

    /**
     * If the remote flag is missing or reading it throws, the navigation bar is shown.
     */
    private fun toggleNavigationBar() {
        val enableNavigation = (try {
            TranslateApplication.getRemoteConfig()["REMOTE_ENABLE_NAVIGATION_BAR"]?.getBoolean()
        } catch (e: Throwable) {
            true
        }) ?: true
        if (enableNavigation) {
            requireActivity().showNavigationBar()
        } else {
            requireActivity().hideNavigationBar()
        }
    }

    /**
     * Plays three steps one after another: an 800 ms icon scale, then each text line for 300 ms,
     * about 1.4 s in total. The end listeners mark the icon and the first text line visible.
     */
    private fun handleSplashAnim() {
        // Captures the binding once, so the listeners use this same instance when they fire later.
        val binding = binding
        val scaleUpDown = createIconAnimator(binding.ivIconApp)
        scaleUpDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.ivIconApp.isVisible = true
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        val scaleUpDown2 = createTextAnimator(binding.tvWelcomeTo)
        scaleUpDown2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.tvWelcomeTo.isVisible = true
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        val scaleUpDown3 = createTextAnimator(binding.tvAITranslate)
        val animatorSet2 = AnimatorSet()
        animatorSet2.playSequentially(scaleUpDown, scaleUpDown2, scaleUpDown3)
        animatorSet2.start()


    }

    /**
     * Shrinks the view from 1.5× to normal size on both axes at the same time.
     */
    private fun createIconAnimator(view: View): AnimatorSet {
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1f)
        return AnimatorSet().apply {
            duration = 800
            playTogether(scaleXAnim, scaleYAnim)
        }
    }

    /**
     * Slides the view down from 20 dp above its place while fading it in. The offset is converted
     * to pixels with density; for example, at density 3 it starts at −60 px.
     */
    private fun createTextAnimator(view: View): AnimatorSet {
        val scaleDownYAnim =
            ObjectAnimator.ofFloat(
                view,
                "translationY",
                view.resources.displayMetrics.density * -20f,
                0f
            )
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            duration = 300
            playTogether(scaleDownYAnim, alphaAnim)
        }
    }

    /**
     * Fades the view from transparent to opaque over 300 ms.
     */
    private fun createAlphaAnimator(view: View): AnimatorSet {
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        return AnimatorSet().apply {
            duration = 300

            playTogether(alphaAnim)
        }
    }
    //endregion
}
