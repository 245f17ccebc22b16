/*
 * Lets the user pick the source or target language of a translation pair: typed text filters the
 * list, and a tap saves the choice to shared preferences before the screen closes. The fragment
 * reads its mode and current language from arguments, sends search text to the view model, and
 * shows the view model's filtered list in an adapter whose click callback does the saving. A
 * banner ad sits in fLayoutAds and hides while the keyboard is shown. Both the back path and the
 * selection path show an interstitial whose completion callback navigates back.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import unnamed.InterAdManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSelectLanguageBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.clickWithDebounce
import com.raltevo.all.language.translate.camera.voice.extension.collectDataWithLifecycle
import com.raltevo.all.language.translate.camera.voice.extension.keyboardVisibilityChanges
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.AdHelper
import unnamed.Logger
import unnamed.setupAdapter

class SelectLanguageFragment :
    Hilt_SelectLanguageFragment<FragmentSelectLanguageBinding>(FragmentSelectLanguageBinding::inflate) {

    companion object {
        const val DEFAULT_INT = 0

    }

    /**
     * Built in onViewCreated with the current language and onSelectedLanguage as its click
     * callback, so using it before the view exists throws.
     */
    lateinit var languageAdapter: LanguageAdapter
    override val trackingClassName: String get() = "screen_select_language"

    private val viewModel: SelectLanguageViewModel by viewModels()
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager

    /**
     * True means this screen edits the "from" side of the pair; it is read again from the
     * arguments each time the view is created.
     */
    var isSourceLanguage = false
    /**
     * Counts only together with isSourceLanguage: a detect entry is offered just for the source
     * side.
     */
    var supportDetectLanguage = false
    /**
     * Empty placeholder until onViewCreated reads the arguments; it seeds the adapter.
     */
    private var currentLanguage: LanguageModel = LanguageModel("", "", "", "")
    /**
     * Never reset, so only the first tap on this fragment instance saves and navigates, and later
     * taps during the ad or delay are ignored.
     */
    private var isFirstSelection = true


    /**
     * Routes system back through the debounced back icon, so it also shows the interstitial.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isSourceLanguage = requireArguments().getBoolean("KEY_IS_SOURCE_LANGUAGE")
        supportDetectLanguage = requireArguments().getBoolean("KEY_IS_SUPPORT_DETECT_LANGUAGE")
        // API 33+ uses the typed BundleCompat lookup, while older versions use the untyped call
        // with a safe cast; both fall back to the empty placeholder if the key is missing or holds
        // another type.
        currentLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getParcelable(
                requireArguments(),
                "KEY_CURRENT_LANGUAGE",
                LanguageModel::class.java
            ) ?: LanguageModel("", "", "", "")
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("KEY_CURRENT_LANGUAGE") as? LanguageModel
                ?: LanguageModel("", "", "", "")
        }


        // Errors from the keyboard flow are logged and end that collection instead of crashing,
        // and collection stops with the view lifecycle.
        binding.root.keyboardVisibilityChanges()
            .onEach { isKeyboardShown ->
                binding.fLayoutAds.setVisibility(
                    if (!isKeyboardShown) View.VISIBLE else View.GONE
                )
            }
            .catch { ex ->
                Logger.d("keyboardVisibilityChanges: ${ex.message}")
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        languageAdapter = LanguageAdapter(
            currentLanguage,
            ::onSelectedLanguage
        )

        // The search is matched against lower-cased language names.
        binding.edtWork.doAfterTextChanged { viewModel.filterLanguages(it.toString().trim().lowercase()) }

        binding.rvLanguage.setupAdapter(languageAdapter)

        binding.imgBack.clickWithDebounce {
            interAd.show(
                this@SelectLanguageFragment,
                "select_language_back_inter"
            ) {
                navigateBack()
            }
        }

        // The lazy banner belongs to the fragment and outlives each view, so a recreated view may
        // find it still attached to an old parent; ViewGroup.addView throws IllegalStateException
        // for a child that already has a parent, hence the detach.
        binding.fLayoutAds.removeAllViews()
        (adsViewBanner.parent as? android.view.ViewGroup)?.removeView(adsViewBanner)

        binding.fLayoutAds.addView(adsViewBanner)
        AdHelper.loadBanner(adsViewBanner, "banner_select_language")

        // includeDetect is true only when both flags are set, e.g. source=true and detect=false
        // gives false.
        viewModel._stateFlow.update {
            it.copy(
                includeDetect = supportDetectLanguage && isSourceLanguage
            )
        }

        // Each state emission replaces the adapter's list with the current filtered languages.
        collectDataWithLifecycle({
            viewModel.stateHolder.collect { languageAdapter.submitList(it.filteredLanguages) }
        })
    }

    /**
     * When the view model reports a camera-preview origin, it navigates by action, popping
     * selectLanguageFm inclusively with no animation; otherwise it just pops the back stack.
     */
    private fun navigateBack() {
        if (viewModel.isActionPreviewCamera) {
            navigateTo(
                R.id.action_selectLanguageFm_back_previewCamera,
                bundleOf(),
                R.id.selectLanguageFm,
                true,
                BaseFragment.NavAnim.None
            )
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Reads the stored pair, then swaps it, sets the source, or sets the target, then optionally
     * signals the translator screen and leaves through the interstitial.
     */
    private fun onSelectedLanguage(languageModel: LanguageModel) {
        if (isFirstSelection) {
            isFirstSelection = false
            viewLifecycleOwner.lifecycleScope.launch {
                val isSource = isSourceLanguage
                Logger.tag("SelectLanguageViewModel")
                val isQuickTranslate = viewModel.isQuickTranslate
                Logger.d("isQuickTranslate: $isQuickTranslate and $languageModel")
                val preferences = viewModel.sharePreferenceProvider

                // Quick translate keeps its own language pair
                val fromKey = if (isQuickTranslate) "LANGUAGE_FROM_FLOATING" else "LANGUAGE_FROM"
                val toKey = if (isQuickTranslate) "LANGUAGE_TO_FLOATING" else "LANGUAGE_TO"

                // A missing key, an empty string or a null parse result all give the empty
                // placeholder as the source.
                val fromJson = preferences.preferences.getString(fromKey, "")
                val fromAdapter = preferences.moshi.adapter(LanguageModel::class.java)
                var fromLanguage =
                    (if (!fromJson.isNullOrEmpty()) fromAdapter.fromJson(fromJson) else null)
                        ?: LanguageModel("", "", "", "")

                val toJson = preferences.preferences.getString(toKey, "")
                val toAdapter = preferences.moshi.adapter(LanguageModel::class.java)
                // A missing or unparsable target defaults to SPANISH.
                val toLanguage =
                    (if (!toJson.isNullOrEmpty()) toAdapter.fromJson(toJson) else null)
                        ?: LanguageModel.SPANISH

                // The tap is compared by code with the opposite side. Example: stored en→es,
                // editing the source, picking es: from becomes es, to becomes en and LANGUAGE_PREV
                // becomes es.
                if ((if (isSource) toLanguage else fromLanguage).code == languageModel.code) {
                    // Picking the language of the other side swaps the pair
                    preferences.preferences.edit()
                        .putString(fromKey, preferences.moshi.adapter(LanguageModel::class.java).toJson(toLanguage))
                        .apply()
                    // A detect entry cannot become the target, so a detect source swapped into the
                    // target slot is replaced with SPANISH.
                    if (LanguageModel.isDetectLanguage(fromLanguage)) {
                        fromLanguage = LanguageModel.SPANISH
                    }
                    preferences.preferences.edit()
                        .putString(toKey, preferences.moshi.adapter(LanguageModel::class.java).toJson(fromLanguage))
                        .apply()
                    preferences.preferences.edit()
                        .putString("LANGUAGE_PREV", preferences.moshi.adapter(LanguageModel::class.java).toJson(toLanguage))
                        .apply()
                } else if (isSource) {
                    // Source edits overwrite only the from key and leave LANGUAGE_PREV untouched.
                    preferences.preferences.edit()
                        .putString(fromKey, preferences.moshi.adapter(LanguageModel::class.java).toJson(languageModel))
                        .apply()
                } else {
                    // Target edits store the old target as LANGUAGE_PREV before overwriting it.
                    preferences.preferences.edit()
                        .putString("LANGUAGE_PREV", preferences.moshi.adapter(LanguageModel::class.java).toJson(toLanguage))
                        .apply()
                    preferences.preferences.edit()
                        .putString(toKey, preferences.moshi.adapter(LanguageModel::class.java).toJson(languageModel))
                        .apply()
                }

                // The coroutine runs in the view lifecycle scope, so if the view is destroyed
                // during this pause, no result is posted and nothing navigates.
                delay(100)

                val _activity = (activity)
                if (_activity != null) {
                    val navHostFragment =
                        _activity.supportFragmentManager.findFragmentById(R.id.container) as? NavHostFragment

                    if (navHostFragment != null) {
                        val navController = navHostFragment.navController
                        val previousDestinationId = navController.previousBackStackEntry?.destination?.id

                        // The empty result is posted only when the entry below this screen is
                        // translatorFragment; other callers receive nothing.
                        if (previousDestinationId == R.id.translatorFragment) {
                            parentFragmentManager.setFragmentResult(
                                "call_back_listener",
                                bundleOf()
                            )
                        }

                    }
                }

                val navErr = {
                    navigateBack()
                }

                // As on the back path, navigation runs in the interstitial's completion callback.
                interAd.show(
                    this@SelectLanguageFragment,
                    "select_language_inter"
                ) {
                    navErr()
                }
            }
        }
    }

    /**
     * Ad cleanup runs before super, while the binding is still valid.
     */
    override fun onDestroyView() {
        adsViewBanner.destroyAd()
        binding.fLayoutAds.removeAllViews()
        super.onDestroyView()
    }

    /**
     * NONE skips locking; all access shown here is from view lifecycle callbacks, and one instance
     * is reused across every view this fragment creates.
     */
    private val adsViewBanner: IkmWidgetAdView by lazy(LazyThreadSafetyMode.NONE) {
        IkmWidgetAdView(requireContext())
    }


}
