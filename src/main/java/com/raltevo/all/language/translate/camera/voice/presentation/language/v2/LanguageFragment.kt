/*
 * Lets the user pick an app language from an expandable list, then applies it and moves on to
 * onboarding. The view model's uiState flow feeds the adapter. Group taps expand a group through
 * the view model. Language taps record the choice, hide the tutorial, refresh the native ad and
 * show a loading overlay before retitling the screen in that language. Done saves the choice, sets
 * the activity locale and navigates; back navigates without saving.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentLanguageBinding
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.AdHelper
import unnamed.AdShownFlag
import unnamed.AppLocaleHelper
import unnamed.ExpandableGroup
import unnamed.GroupChild
import unnamed.LanguageExpandableAdapter

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {

    val viewModel: LanguageViewModel by viewModels()
    override val trackingClassName: String = "screen_app_language"

    /**
     * Built on first access with no locking; both adapter callbacks are bound method references
     * into this fragment.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        LanguageExpandableAdapter(::onGroupClicked, ::onLanguageSelected)
    }

    /**
     * One ad view is reused for every load; requireActivity throws if it is first touched while
     * the fragment is detached.
     */
    private val adsView by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(requireActivity())
    }

    private fun onLanguageSelected(language: GroupChild) {
        viewModel.selectLanguage(language)
        runOnUI {
            with(binding) {
                if (animTutorial.visibility != View.GONE) {
                    animTutorial.visibility = View.GONE
                }
                reloadOrLoadAd()
                // The title changes only after the loading overlay has been shown and hidden
                // again.
                displayLoading {
                    // Show the title in the newly selected language
                    language.code.let {
                        // For code "fr", this reads the language string from French resources,
                        // whatever the current app locale is.
                        tvTitle.text = getStringFromResLocale(it)
                    }
                }
            }
        }
    }

    private fun onGroupClicked(group: ExpandableGroup) {
        reloadOrLoadAd()
        viewModel.expandGroup(group)
    }

    private fun initObserver() {
        // Collects on the fragment's lifecycle rather than the view's, and each emission replaces
        // the adapter's whole group list.
        lifecycle.coroutineScope.launch {
            viewModel.uiState.collect {
                adapter.setGroups(it)
            }
        }
    }

    private fun loadAd() {
        runOnUI {
            // The isInitialized check avoids touching the lateinit manager before it is set;
            // premium sessions only hide the ad container.
            if (::appSessionStateManager.isInitialized && appSessionStateManager.isPremium()) {
                with(binding) {
                    if (flContainerAds.visibility != View.GONE) {
                        flContainerAds.visibility = View.GONE
                    }
                }
            } else {
                with(binding) {
                    (flContainerAds.parent as? FrameLayout)?.removeView(flContainerAds)
                    (adsView.parent as? FrameLayout)?.removeView(adsView)
                    flContainerAds.addView(adsView)
                    AdHelper.loadNativeAd(
                        adsView,
                        "native_language",
                        null
                    )
                }
            }
        }
    }

    /**
     * A loaded ad is asked to reload, a load in progress is left alone, and only when neither
     * holds does a full load start.
     */
    private fun reloadOrLoadAd() {
        if (adsView.isAdLoaded) {
            adsView.reCallLoadAd(null)
        } else if (!adsView.isAdLoading) {
            loadAd()
        }
    }

    private fun moveToNext() {
        navigateTo(R.id.action_languageFragment_to_onboardingFragmentV2)
    }

    private fun toggleAnimation() {
        runOnUI {
            with(binding) {
                animTutorial.visibility = View.VISIBLE
                animTutorial.playAnimation()
                // Replay the tutorial a limited number of times
                var remainingRepeats = 5
                ViewUtils.setAnimationListener(animTutorial) {
                    remainingRepeats--
                    if (remainingRepeats > 0) {
                        animTutorial.playAnimation()
                    } else {
                        animTutorial.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setAppLanguage() {
        activity?.let {
            // If nothing was saved (null), the locale falls back to "en"; nothing happens when the
            // fragment is detached.
            val lang = viewModel.saveAppLanguage()
            AppLocaleHelper.setAppLocale(it, Locale(lang?.code ?: "en"))
            moveToNext()
        }
    }

    private fun initView() {
        runOnUI {
            with(binding) {
                rvLanguage.adapter = adapter
                AdShownFlag.isShown = true
                loadAd()
                toggleAnimation()
                tvDone.setOnClickListener {
                    setAppLanguage()
                }
                imvBack.setOnClickListener {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * The delay is a suspend call, so this runs in the coroutine that runOnUI starts. Every
     * selection starts its own wait.
     */
    private fun displayLoading(action: () -> Unit) {
        runOnUI {
            with(binding) {
                if (clLoading.visibility != View.VISIBLE) {
                    clLoading.visibility = View.VISIBLE
                }

                delay(TIME_DELAY_LOADING)
                if (tvDone.visibility != View.VISIBLE) {
                    tvDone.visibility = View.VISIBLE
                }
                if (clLoading.visibility != View.GONE) {
                    clLoading.visibility = View.GONE
                }
                action.invoke()
            }
        }
    }

    fun getStringFromResLocale(langCode: String, resId: Int = R.string.language): String {
        // The configuration is copied so the fragment's own resources keep their locale; the
        // string from the current locale is used if the localized lookup yields null.
        val config = Configuration(resources.configuration)
        config.setLocale(Locale(langCode))
        return requireActivity().createConfigurationContext(config)?.resources?.getString(resId)
            ?: getString(resId)
    }

    override fun onBackPressed() {
        moveToNext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    companion object {
        /**
         * Milliseconds the loading overlay stays visible after a selection, before Done is
         * revealed.
         */
        const val TIME_DELAY_LOADING = 1500L
    }
}
