/*
 * Lets the user pick the app language, either on first launch or from settings. onViewCreated
 * wires the list, the Done and back buttons, the tutorial animation and two native ad views, then
 * renders each uiState emission through updateUI. Tapping a language updates the view model,
 * reveals Done and swaps or reloads the native ad. Done saves the choice, shows an interstitial
 * and then applies the locale in setAppLanguage. From settings it restarts MainActivity or pops;
 * on first launch it continues through moveToNext to onboarding or home. The ad views, adapter,
 * interstitial manager and bounce animator live on the fragment, so onDestroyView releases or
 * cancels what must not outlive the view.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setAnimationListener
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.AppLanguageUiState
import unnamed.AppLocaleHelper
import unnamed.FragmentAppLanguageBinding
import unnamed.InterAdManager
import unnamed.LanguageComparator
import unnamed.LanguageListAdapter
import unnamed.LoadingDialog
import unnamed.PhraseCatalog
import unnamed.setupAdapter

@AndroidEntryPoint
class AppLanguageFragment :
    Hilt_AppLanguageFragment<FragmentAppLanguageBinding>(AppLanguageBindingInflater) {

    override val trackingClassName: String = "screen_app_language"

    private val viewModel: AppLanguageViewModel by viewModels()

    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    /**
     * Both ad views are created on first access with requireContext, so they must not be touched
     * before attach. They live on the fragment, not the view, so a recreated view reuses the same
     * instances. NONE skips synchronization, so access stays on one thread.
     */
    private val adsView1 by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }
    private val adsView2 by lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(requireContext()) }

    /**
     * hideLoadingAds checks isInitialized before dismissing, so the dialog may stay unset.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Kept so onDestroyView can stop the infinitely repeating bounce on tvDone.
     */
    private var bounceAnimator: ValueAnimator? = null


    /**
     * The interstitial manager is released and the animator cancelled before super, while the view
     * still exists. Otherwise the infinite animator would keep scaling a view that is gone.
     */
    override fun onDestroyView() {
        interAd.release()
        bounceAnimator?.cancel()
        bounceAnimator = null
        super.onDestroyView()
    }

    /**
     * The adapter is created once per fragment with the selection at the time of first access,
     * then reused across view recreations. Its callback forwards the tapped language, reveals Done
     * on the first pick and refreshes the ad.
     */
    private val languageAdapter: LanguageListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LanguageListAdapter(
            viewModel.uiState.value.selectedLanguage,
            lifecycle
        ) { lang ->
            viewModel.onSelectLanguage(lang)
            if (binding.tvDone.visibility != View.VISIBLE) {
                binding.tvDone.visibility = View.VISIBLE
            }
            recallAds()
        }
    }

    /**
     * First pick: adsView1 is still visible, so it is hidden and adsView2 takes the slot; if
     * adsView2 has neither loaded nor is loading, showNativeAds2 makes adsView1 visible again.
     * Later picks: adsView1 is GONE, so a loaded adsView2 is simply reloaded.
     */
    private fun recallAds() {
        if (adsView1.visibility == View.VISIBLE) {
            hideNativeAds1()
            showNativeAds2()
        } else if (adsView2.isAdLoaded) {
            adsView2.reCallLoadAd(null)
        }
    }

    /**
     * On first launch, back counts as confirming the language: it marks it as set and continues
     * after the interstitial. From settings, it only pops.
     */
    override fun onBackPressed() {
        if (!viewModel.uiState.value.isFromSettings) {
            viewModel.setLangFirstTime()
            AdHelper.showInterAd(
                interAd, this, key = "language_inter"
            ) {
                moveToNext()
            }
        } else {
            popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // adsView1 is checked first, so at most one view is reloaded, and only if it has loaded
        // and is visible.
        AdShownFlag.isShown = true
        listOf(adsView1, adsView2).firstOrNull { it.isAdLoaded && it.visibility == View.VISIBLE }
            ?.let {
                it.reCallLoadAd(null)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.statusBarColor = Color.parseColor("#ffffff")
        initView()
        initObserver()
    }

    private fun initView() {
        // Called before the adapter is attached, so the list state from the view model includes
        // the ad entry from the start.
        viewModel.addAdToLanguage()
        configDoneButton()
        binding.rvLanguage.setupAdapter(languageAdapter)
        binding.imvBack.setClickAction {
            popBackStack()
        }
        binding.tvDone.setClickAction {
            viewModel.updateLanguageSelect()
            // setAppLanguage runs as the completion of the interstitial, so the locale is applied
            // only after the ad flow ends.
            AdHelper.showInterAd(interAd, this, "language_inter_onboard", ::setAppLanguage)
        }
        // config.language drives three choices: the tutorial animation here, the larger native ad
        // layouts in loadAds, and skipping the bounce styling in configDoneButton.
        if (viewModel.config.language) {
            toggleAnimation()
        }
        loadAds()
    }

    private fun loadAds() {
        val statusUser = appSessionStateManager.isPremium()
        // Premium users get no ad views; the container is hidden and nothing is loaded.
        if (statusUser) {
            if (binding.flContainerAds.visibility != View.GONE) {
                binding.flContainerAds.visibility = View.GONE
            }
        } else {
            adsView1.setBackgroundColor(
                resources.getColor(
                    R.color.white,
                    null
                )
            )
            adsView2.setBackgroundColor(
                resources.getColor(
                    R.color.white,
                    null
                )
            )
            binding.flContainerAds.let {
                val parent = it.parent
                if (parent is FrameLayout) {
                    parent.removeView(it)
                }
            }
            // The lazily kept adsView1 may still sit in the container of a destroyed view. It is
            // detached first because addView throws if the child already has a parent.
            adsView1.let {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            binding.flContainerAds.addView(adsView1)
            // Example: language true with layout "large" uses the large shimmer and native
            // layouts. Language true with any other layout uses the medium variants. Language
            // false uses the banner layouts.
            val shimmerRes = if (viewModel.config.language) {
                when (viewModel.config.layout) {
                    "large" -> R.layout.ads_native_shimmer_large
                    else -> R.layout.ads_native_shimmer_medium
                }
            } else {
                R.layout.shimmer_loading_native_banner
            }
            val nativeLayoutRes = if (viewModel.config.language) {
                when (viewModel.config.layout) {
                    "large" -> R.layout.ads_native_large
                    else -> R.layout.ads_native_medium_2
                }
            } else {
                R.layout.layout_native_banner_language
            }
            // Both views load up front with the same layouts under separate keys, so adsView2 can
            // be ready when recallAds swaps it in. Either one failing hides only that view.
            AdHelper.loadNativeAd(
                ikmWidgetAdView = adsView1,
                lifecycle = lifecycle,
                key = "native_language",
                shimmerLayout = shimmerRes,
                loadedLayout = nativeLayoutRes,
                onLoad = {
                    hideLoadingAds()
                },
                onFail = {
                    hideLoadingAds()
                    if (adsView1.visibility != View.GONE) {
                        adsView1.visibility = View.GONE
                    }
                },
            )
            AdHelper.loadNativeAd(
                ikmWidgetAdView = adsView2,
                lifecycle = lifecycle,
                key = "native_language_2",
                shimmerLayout = shimmerRes,
                loadedLayout = nativeLayoutRes,
                onLoad = {
                    hideLoadingAds()
                },
                onFail = {
                    hideLoadingAds()
                    if (adsView2.visibility != View.GONE) {
                        adsView2.visibility = View.GONE
                    }
                },
            )
        }
    }

    private fun hideLoadingAds() {
        // Dismisses only while the fragment is at least STARTED, so ad callbacks that arrive later
        // do not touch the dialog.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (::loadingDialog.isInitialized) {
                loadingDialog.dismiss()
            }
        }
    }

    private fun moveToNext() {
        viewModel.setLangFirstTime()
        // The navigation runs inside runAfterInterAd. If the remote flag is missing or reading it
        // throws, the flag defaults to true. Despite its name, isOnboardDisable is true when
        // onboarding should open: flag true or absent and SET_ONBOARDING still false. Example:
        // flag absent with the preference false opens onboarding; with the preference true it goes
        // home.
        AdHelper.runAfterInterAd(this, interAd) {
            val remoteConfigOnBoard: Boolean? = try {
                val config =
                    RemoteDataProvider.getRemoteData()["remote_enable_onboard"] as IKRemoteConfigValue?
                config?.getBoolean()
            } catch (ex: Throwable) {
                null
            }
            val isShowOnboard = remoteConfigOnBoard ?: true
            val isOnboardShown =
                preferenceProvider.sharedPreferences.getBoolean("SET_ONBOARDING", false)
            val isOnboardDisable = !isOnboardShown && isShowOnboard
            if (isOnboardDisable) {
                navigateToOnboardingFragment()
            } else {
                navigateToHomeFragment()
            }
        }
    }

    private fun navigateToHomeFragment() {
        // Pops up to and including nav_home_app, so back from home does not return here.
        navigateTo(
            viewModel.idNavigateHome(),
            popUpTo = R.id.nav_home_app,
            inclusive = true
        )

    }

    private fun navigateToOnboardingFragment() {
        // Hands the view model's onboarding ad settings to the onboarding screen under the bundle
        // keys it reads.
        val onboardConfigInfo = viewModel.onboardConfigInfo
        val showNativeOnboard = viewModel.showOnboardNative
        val bundle = bundleOf(
            "config_control_logic_ads" to onboardConfigInfo,
            "config_full_native_onboard" to showNativeOnboard
        )
        navigateTo(R.id.action_appLanguageFragment_to_onBoardingFragment, bundle, R.id.nav_home_app, true)
    }

    private fun setAppLanguage() {
        activity?.apply {
            viewModel.saveAppLanguage()
            // The DEFAULT_LANGUAGE entry maps to the system locale's language; any other entry
            // uses its own languageCode.
            val currentLanguage = viewModel.uiState.value.selectedLanguage.let {
                if (it == PhraseCatalog.DEFAULT_LANGUAGE) {
                    AppLocaleHelper.getSystemLanguageLocale(requireContext())
                } else {
                    it.languageCode
                }
            }
            // When setAppLocale returns true and the screen was opened from settings, the activity
            // is finished and MainActivity started again. When it returns false, settings only
            // pops. The first-launch path always continues with moveToNext.
            if (AppLocaleHelper.setAppLocale(this, Locale(currentLanguage.toString()))) {
                if (viewModel.uiState.value.isFromSettings) {
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    moveToNext()
                }
            } else {
                if (viewModel.uiState.value.isFromSettings) {
                    popBackStack()
                } else {
                    moveToNext()
                }
            }
        }
    }

    private fun initObserver() {
        launchAndRepeatStarted({
            // Each emitted state is rendered through updateUI.
            viewModel.uiState.collect {
                updateUI(it)
            }
        })
    }

    fun updateUI(state: AppLanguageUiState) {
        // The back arrow appears only when opened from settings, because the first-launch flow
        // uses onBackPressed to continue forward.
        if (state.isFromSettings) {
            if (binding.imvBack.visibility != View.VISIBLE) {
                binding.imvBack.visibility = View.VISIBLE
            }
        } else if (binding.imvBack.visibility != View.GONE) {
            binding.imvBack.visibility = View.GONE
        }
        val currentLanguage = requireContext().resources.configuration.locales[0].language
        // Languages are ordered by LanguageComparator relative to the device's current language.
        // Entries with a null or blank code are dropped, and DEFAULT_LANGUAGE is always put first.
        val sortedLanguage = state.languages.sortedWith(LanguageComparator(currentLanguage))
        languageAdapter.submitList(
            listOf(PhraseCatalog.DEFAULT_LANGUAGE).plus(
                sortedLanguage.filterNot {
                    it.languageCode.isNullOrBlank()
                }
            )
        )
        // The Done label is shown in the selected language, or in "en" when that language has no
        // code.
        binding.tvDone.text = getStringFromResLocale(state.selectedLanguage.languageCode ?: "en")
    }

    private fun getStringFromResLocale(langCode: String): String {
        // Cập nhật configuration
        val configuration = Configuration(context?.resources?.configuration).apply {
            setLocale(Locale(langCode))
        }
        val localizedContext = context?.createConfigurationContext(configuration)
        return localizedContext?.resources?.getString(R.string.done) ?: getString(R.string.done)
    }

    private fun toggleAnimation() {
        // The listener decrements the counter on each callback. After the fourth call it cancels
        // the animation and hides the view.
        var repeatAnim = 4
        if (binding.animTutorial.visibility != View.VISIBLE) {
            binding.animTutorial.visibility = View.VISIBLE
        }
        binding.animTutorial.playAnimation()
        binding.animTutorial.setAnimationListener {
            repeatAnim--
            if (repeatAnim <= 0) {
                binding.animTutorial.cancelAnimation()
                if (binding.animTutorial.visibility != View.GONE) {
                    binding.animTutorial.visibility = View.GONE
                }
            }
        }
    }

    private fun configDoneButton() {
        // The bounce and the filled primary-tinted style with white text apply only when
        // config.language is false.
        if (!viewModel.config.language) {
            animBounce(binding.tvDone)
            binding.tvDone.setBackgroundResource(R.drawable.bg_light_blue_20)
            ViewCompat.setBackgroundTintList(
                binding.tvDone,
                ContextCompat.getColorStateList(requireContext(), R.color.primary)
            )

            binding.tvDone.setTextColor(requireContext().getColor(R.color.white))
        }
    }

    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    private fun animBounce(view: View) {
        // Scales between 0.9 and 1.1 over 700 ms, reversing and repeating forever; it only stops
        // through the cancel in onDestroyView.
        val animator = ValueAnimator.ofFloat(0.9f, 1.1f).apply {
            duration = 700
            addUpdateListener {
                view.scaleX = it.animatedValue as Float
                view.scaleY = it.animatedValue as Float
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        animator.start()
        bounceAnimator = animator
    }

    private fun showNativeAds2() {
        // When adsView2 has loaded or is loading, adsView1, the container and adsView2 are each
        // detached from any FrameLayout parent and adsView2 is placed in the container. Otherwise
        // adsView1, which recallAds just hid, is shown again so the slot is not left empty.
        if (adsView2.isAdLoaded || adsView2.isAdLoading) {
            adsView1.let {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            binding.flContainerAds.let {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            adsView2.let {
                (it.parent as? FrameLayout)?.removeView(it)
            }
            binding.flContainerAds.addView(adsView2)
        } else {
            if (adsView1.visibility != View.VISIBLE) {
                adsView1.visibility = View.VISIBLE
            }
        }
    }

    private fun hideNativeAds1() {
        // Hides adsView1 without detaching it, so recallAds can test its visibility to see whether
        // the swap already happened.
        if (adsView1.visibility != View.GONE) {
            adsView1.visibility = View.GONE
        }
    }

}
