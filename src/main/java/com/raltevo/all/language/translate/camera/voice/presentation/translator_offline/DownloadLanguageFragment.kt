/*
 * Lets the user pick a translation language from a searchable list, saves the choice and returns
 * to the calling screen after an interstitial ad. Setup runs in onViewCreated in a fixed order.
 * Arguments are read into fields first, then views and listeners are wired, the bottom native ad
 * is loaded, and the view model's uiState is collected. Each emitted state toggles the search and
 * recent-language sections at once and refreshes the list half a second later. The feature and
 * event read from the arguments decide which analytics event names and actions the tracking
 * helpers send.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

import com.raltevo.all.language.translate.camera.voice.presentation.base.popBackStack
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentDownloadLanguageBinding
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.extension.keyboardVisibilityChanges
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.di.InterAdQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityBridge
import unnamed.AdHelper
import unnamed.InterAdManager
import unnamed.LanguageAdapter
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.TrackingEvents
import unnamed.TranslateOfflineUiState
import unnamed.baseModelName
import unnamed.setupAdapter
import androidx.fragment.app.setFragmentResult
import unnamed.toTrackingValue

@AndroidEntryPoint
class DownloadLanguageFragment :
    Hilt_DownloadLanguageFragment<FragmentDownloadLanguageBinding>(FragmentDownloadLanguageBinding::inflate) {

    /**
     * Keys for the arguments Bundle. KEY_CURRENT_LANGUAGE holds a parcelable LanguageModel, and
     * the two KEY_IS_ flags hold booleans read in initData.
     */
    companion object {
        const val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"
        const val KEY_IS_SOURCE_LANGUAGE = "KEY_IS_SOURCE_LANGUAGE"
        const val KEY_IS_SUPPORT_DETECT_LANGUAGE = "KEY_IS_SUPPORT_DETECT_LANGUAGE"
        const val KEY_QUICK_TRANSLATE = "KEY_QUICK_TRANSLATE"

        const val SAMPLE_SIZE = "50MB~70MB"
    }

    /**
     * Interstitial manager picked by the InterAdQualifier binding. Hilt injects it when the
     * fragment attaches, before the back and select handlers can use it.
     */
    @Inject
    @InterAdQualifier
    lateinit var interAd: InterAdManager
    /**
     * Both this and isSourceLanguage are filled from the arguments in initData, and both must be
     * true for the auto-detect row to show.
     */
    private var isSupportDetectLanguage = false
    private var isSourceLanguage = false
    private var loadingDialog: LoadingDialog? = null

    override val trackingClassName = "screen_language_download"
    val viewModel: TranslateOfflineViewModel by viewModels()
    /**
     * Read from remote config in initData. It stays true when the key is missing or reading it
     * throws.
     */
    var lockFeatureTranslate = true

    /**
     * Chooses the action names returned by the three get...ActionName helpers. initData replaces
     * it from KEY_LANGUAGE_FEATURE, falling back to TO when no enum key matches.
     */
    private var currentFeature = TranslateFeature.TO
    /**
     * Makes logSearchLanguageTracking send its event at most once per fragment instance.
     */
    private var isFirstSearch = true

    /**
     * With currentFeature FROM the action is language_offline_from, not language_offline, so this
     * sends ft_select_language with bundle key language_offline and feature target no. Only the
     * plain language_offline action, from a feature other than FROM or TO, sends
     * ft_translator_offline with key language and target yes.
     */
    fun logDownloadLanguageTracking(item: LanguageModel) {
        val action = getDownloadLanguageActionName()
        // The triple's order is event name, feature target, bundle key; the middle value goes to
        // featureTarget, not into the bundle.
        val (event, paramValue, paramKey) = if (action == "language_offline") {
            Triple("ft_translator_offline", "yes", "language")
        } else {
            Triple("ft_select_language", "no", "language_offline")
        }

        TrackingEvents.logEvent(
            name = event,
            action = action,
            bundle = bundleOf(paramKey to item.name.toTrackingValue(" ")),
            featureTarget = paramValue
        )
    }

    fun logSearchLanguageTracking() {
        val action = getSearchLanguageActionName()
        // search_language_OFFLINE is the action for any feature other than FROM or TO, so only
        // from and to searches are logged, and only the first one.
        if (action == "search_language_OFFLINE") return
        if (isFirstSearch) {
            isFirstSearch = false
            TrackingEvents.logEvent(name = "ft_select_language", action = action)
        }
    }

    /**
     * Set only when the arguments carry KEY_LANGUAGE_EVENT; an unmatched key still becomes
     * CONVERSATION.
     */
    private var currentEvent: TranslateEvent? = null

    private fun logSelectLanguageTracking(language: LanguageModel) {
        val action = getSelectLanguageActionName()

        // When an event context was passed in, the selection is logged under ft_conversation or,
        // for any other event, ft_phrase, and the general ft_select_language event is skipped. For
        // example, a non-conversation event with feature FROM logs ft_phrase with action
        // select_language_from.
        currentEvent?.let {
            val eventName = when (it) {
                TranslateEvent.CONVERSATION -> "ft_conversation"
                else -> "ft_phrase"
            }
            TrackingEvents.logEvent(
                name = eventName,
                action = action,
                bundle = bundleOf("language" to language.name.toTrackingValue(" "))
            )
            return
        }

        // Without an event context, selections outside FROM and TO are not logged.
        if (action == "select_language_offline") return

        TrackingEvents.logEvent(
            name = "ft_select_language",
            action = action,
            bundle = bundleOf("language" to language.name.toTrackingValue(" "))
        )
    }

    private fun getDownloadLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "language_offline_from"
            TranslateFeature.TO -> "language_offline_to"
            else -> "language_offline"
        }
    }

    private fun getSearchLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "search_language_from"
            TranslateFeature.TO -> "search_language_to"
            else -> "search_language_OFFLINE"
        }
    }

    private fun getSelectLanguageActionName(): String {
        return when (currentFeature) {
            TranslateFeature.FROM -> "select_language_from"
            TranslateFeature.TO -> "select_language_to"
            else -> "select_language_offline"
        }
    }

    /**
     * System back goes through the same click handler as the on-screen back button, so both show
     * the back interstitial before leaving.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    fun handlePopBackstack() {
        // When opened from the camera preview, the navigation pops up to this destination
        // inclusive, so this screen leaves the stack as the camera shows; otherwise the stack is
        // popped normally.
        if (viewModel.mIsFromPreviewCamera) {
            navigateTo(
                R.id.action_downloadLanguageFm_back_previewCamera,
                bundle = bundleOf(),
                popUpTo = R.id.downloadLanguageFm,
                inclusive = true,
                navAnim = NavAnim.None,
            )
        } else {
            popBackStack()
        }
    }

    /**
     * While searching, the close button shows and the auto-detect row and both section labels
     * hide. When not searching, the opposite holds, except that the auto-detect row also needs
     * both the detect and source flags. Each visibility is written only when it changes.
     */
    private fun handleSearchingLayout(state: Boolean) {
        if (state) {
            if (binding.btClose.visibility != View.VISIBLE) binding.btClose.visibility = View.VISIBLE
        } else {
            if (binding.btClose.visibility != View.GONE) binding.btClose.visibility = View.GONE
        }

        if (!state && isSupportDetectLanguage && isSourceLanguage) {
            if (binding.autoLanguage.visibility != View.VISIBLE) binding.autoLanguage.visibility = View.VISIBLE
        } else {
            if (binding.autoLanguage.visibility != View.GONE) binding.autoLanguage.visibility = View.GONE
        }

        if (!state) {
            if (binding.lbAllLanguages.visibility != View.VISIBLE) binding.lbAllLanguages.visibility = View.VISIBLE
        } else {
            if (binding.lbAllLanguages.visibility != View.GONE) binding.lbAllLanguages.visibility = View.GONE
        }

        if (!state) {
            if (binding.lbRecentLanguage.visibility != View.VISIBLE) binding.lbRecentLanguage.visibility = View.VISIBLE
        } else {
            if (binding.lbRecentLanguage.visibility != View.GONE) binding.lbRecentLanguage.visibility = View.GONE
        }
    }

    fun handleUiState(uiState: TranslateOfflineUiState) {
        handleSearchingLayout(uiState.isSearchingLanguage)
        // The recent section follows the filtered list and is hidden when that list is null or
        // empty.
        if (uiState.allLanguageFilter.isNullOrEmpty()) {
            if (binding.clRecentLanguage.visibility != View.GONE) binding.clRecentLanguage.visibility = View.GONE
        } else {
            if (binding.clRecentLanguage.visibility != View.VISIBLE) binding.clRecentLanguage.visibility = View.VISIBLE
        }

        // The list update waits 500 ms in the view lifecycle scope, so it runs after the layout
        // toggles above and is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(500)
            updateListLanguage(uiState)
        }

    }

    private fun hideLoadingAds() {
        // Below STARTED the dismiss is skipped, so an ad callback arriving after the screen
        // stopped leaves the dialog alone.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        loadingDialog?.dismiss()
    }

    /*-------------------------BEGIN - ADS-----------------------------*/
    private var adsViewNative: IkmWidgetAdView? = null
    private fun initAds() {
        // Each keyboard show or hide is forwarded to AdHelper. An error in the flow is logged and
        // ends collection instead of crashing the screen.
        binding.root.keyboardVisibilityChanges()
            .onEach {
                AdHelper.onKeyboardVisibilityChanged()
            }
            .catch { e ->
                Logger.d("keyboardVisibilityChanges: ${e.message}")
            }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // Premium users and offline devices get no native ad: the banner container is hidden and
        // no ad view is created.
        if (appSessionStateManager.isPremium() || !networkStatusChecker.isConnected()) {
            if (binding.bannerContainer.visibility != View.GONE) binding.bannerContainer.visibility = View.GONE
        } else {
            adsViewNative = IkmWidgetAdView(requireContext())

            // Remove fLayoutAds from its parent if already attached
            (binding.fLayoutAds.parent as? FrameLayout)?.removeView(binding.fLayoutAds)
            // addView throws for a view that already has a parent, so the new ad view is detached
            // first if it has one.
            adsViewNative?.let { (it.parent as? FrameLayout)?.removeView(it) }

            binding.fLayoutAds.addView(adsViewNative)
            // The elvis return inside the arguments leaves initAds without loading when the ad
            // view is null.
            AdHelper.loadNativeAd(
                ikmWidgetAdView = adsViewNative ?: return,
                lifecycle = lifecycle,
                key = "bottom_native_select_language",
                shimmerLayout = R.layout.shimmer_ads_native_medium,
                loadedLayout = R.layout.ads_native_medium,
                onLoad = {
                    hideLoadingAds()
                },
                onFail = { _ ->
                    hideLoadingAds()
                    adsViewNative?.let {
                        // On failure only the ad view itself is hidden; the banner container keeps
                        // its visibility.
                        if (it.visibility != View.GONE) it.visibility = View.GONE
                    }
                }
            )
        }
    }

    /*-------------------------END - ADS-----------------------------*/

    private fun initCurrentLanguage() {
        // Falls back to ENGLISH when the argument is missing or not a LanguageModel. TIRAMISU and
        // later use the typed getParcelable, and older versions cast the untyped result.
        val arguments = requireArguments()
        val language =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable(KEY_CURRENT_LANGUAGE, LanguageModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>(KEY_CURRENT_LANGUAGE) as? LanguageModel
            }) ?: LanguageModel.ENGLISH

        // The DETECT code shows the localized detect label in both name fields instead of a model
        // name.
        if (language.code == "DETECT") {
            binding.lbLanguageNameInInternal.text = getString(R.string.detect_language)
            binding.lbLanguageNameInRealLanguage.text = getString(R.string.detect_language)
        } else {
            binding.lbLanguageNameInInternal.text = language.baseModelName()
            binding.lbLanguageNameInRealLanguage.text = language.baseModelName()
        }
    }

    private fun initData() {
        // A missing key, a null value, or any failure reading or casting the remote value locks
        // the feature.
        lockFeatureTranslate = try {
            (RemoteDataProvider.getRemoteData()["config_lock_translate_offline"] as IKRemoteConfigValue?)?.getBoolean()
                ?: true
        } catch (e: Throwable) {
            true
        }
        isSourceLanguage = requireArguments().getBoolean(KEY_IS_SOURCE_LANGUAGE)
        isSupportDetectLanguage =
            requireArguments().getBoolean(KEY_IS_SUPPORT_DETECT_LANGUAGE)
        // Feature and event are matched against each enum's key, and a missing feature argument
        // counts as "to".
        val featureKey = requireArguments().getString("KEY_LANGUAGE_FEATURE") ?: "to"
        currentFeature = TranslateFeature.values().firstOrNull { it.key == featureKey } ?: TranslateFeature.TO
        requireArguments().getString("KEY_LANGUAGE_EVENT")?.let { eventKey ->
            currentEvent = TranslateEvent.values().firstOrNull { it.key == eventKey } ?: TranslateEvent.CONVERSATION
        }
    }

    /**
     * Built once per fragment instance at construction, so the same adapter is set up again if the
     * view is recreated.
     */
    private val availableLanguageAdapter = LanguageAdapter(ActivityBridge(this, 0))

    private fun initView() {
        binding.tvTitle.text =
            if (isSourceLanguage) getString(R.string.translate_from) else getString(R.string.translate_to)

        initCurrentLanguage()
        if (isSupportDetectLanguage && isSourceLanguage) {
            if (binding.autoLanguage.visibility != View.VISIBLE) binding.autoLanguage.visibility = View.VISIBLE
        } else {
            if (binding.autoLanguage.visibility != View.GONE) binding.autoLanguage.visibility = View.GONE
        }
        // Choosing auto-detect goes through the same save and navigation path as a list item,
        // using the view model's detect model.
        binding.autoLanguage.setClickAction(callback = {
            onSelectedLanguage(viewModel.detectLanguageModel)
        })
        binding.imgBack.setClickAction(callback = {
            AdHelper.showInterAd(
                interAd = interAd,
                key = "select_language_back_inter",
                fragment = this@DownloadLanguageFragment,
                onCallbackHandled = {
                    handlePopBackstack()
                }
            )
        })
        // Each text change sets searching to whether the box has text, then reruns the filter with
        // the full text.
        binding.edtWork.addTextChangedListener(onTextChanged = { text, start, before, count ->
            viewModel.updateSearchingState(!text.isNullOrEmpty())
            viewModel.searchLanguage(text.toString())
        })
        // Clearing the text also fires the text listener with empty text, so searching is already
        // false before the explicit update.
        binding.btClose.setClickAction(callback = {
            binding.edtWork.setText("")
            viewModel.updateSearchingState(false)
        })
        binding.recycleAllLanguages.setupAdapter(availableLanguageAdapter)
    }

    /**
     * Logs the premium-screen open with this screen's tracking name as its source before
     * navigating to the purchase screen.
     */
    fun moveToIap() {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "default")
        bundle.putString("screen_from", trackingClassName)
        com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("sdk_premium_track", bundle)
        navigateTo(R.id.action_downloadLanguageFm_to_iapFragment)
    }

    private fun observeData() {
        launchAndRepeatStarted({ viewModel.uiState.collect { handleUiState(it) } })
    }

    fun onSelectedLanguage(language: LanguageModel) {
        // Logs, saves, waits 100 ms, posts the result when the caller qualifies, then shows the
        // select interstitial. The screen is left only in that ad's callback.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            logSelectLanguageTracking(language)
            viewModel.saveLanguageSelected(isSourceLanguage, language)
            delay(100)

            // The previous back stack entry of the nav host in R.id.container identifies the
            // caller. A missing host or no previous entry gives null, which matches none of the
            // ids below.
            val navHostFragment =
                (activity?.supportFragmentManager?.findFragmentById(R.id.container) as? NavHostFragment)
            val previousDestinationId =
                navHostFragment?.navController?.previousBackStackEntry?.destination?.id

            // The empty "call_back_listener" result is posted only when the screen that opened this
            // one (the previous entry of the activity's container nav host) is one of these three.
            if (previousDestinationId == R.id.translatorFragment || previousDestinationId == R.id.phraseDetailFragment || previousDestinationId == R.id.translateRealTimeFragment) {
                setFragmentResult("call_back_listener", bundleOf())
            }

            AdHelper.showInterAd(
                interAd = interAd,
                fragment = this@DownloadLanguageFragment,
                key = "select_language_inter",
                onCallbackHandled = {
                    handlePopBackstack()
                }
            )
        }
    }

    private fun updateListLanguage(uiState: TranslateOfflineUiState) {

        if (uiState.isLoading) {
            if (binding.lottieLoading.visibility != View.VISIBLE) binding.lottieLoading.visibility = View.VISIBLE
        } else {
            if (binding.lottieLoading.visibility != View.GONE) binding.lottieLoading.visibility = View.GONE
        }

        // The list is shown and the empty view hidden only for a non-empty list; a null list
        // changes neither.
        if (!uiState.allLanguageFilter.isNullOrEmpty()) {
            if (binding.recycleAllLanguages.visibility != View.VISIBLE) binding.recycleAllLanguages.visibility = View.VISIBLE
            if (binding.lEmpty.visibility != View.GONE) binding.lEmpty.visibility = View.GONE
        }
        // The highlighted code is read from the opening argument on every update, not from the
        // saved choice, so it stays the language the screen was opened with.
        val receivedModel = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CURRENT_LANGUAGE, LanguageModel::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_CURRENT_LANGUAGE) as? LanguageModel
            }
        }
        availableLanguageAdapter.selectedCode = receivedModel?.code
        availableLanguageAdapter.submitList(uiState.allLanguageFilter)
        // Only an empty, non-null list shows the empty view and hides the list.
        if (uiState.allLanguageFilter?.isEmpty() == true) {
            if (binding.lEmpty.visibility != View.VISIBLE) binding.lEmpty.visibility = View.VISIBLE
            if (binding.recycleAllLanguages.visibility != View.GONE) binding.recycleAllLanguages.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before initView, which reads the source and detect flags to set the
        // title and the auto-detect row.
        initData()
        initView()
        initAds()
        observeData()
        setupAdView()
        // Pass the current language from the arguments to the view model.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CURRENT_LANGUAGE, LanguageModel::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_CURRENT_LANGUAGE) as? LanguageModel
            }
        }?.let {
            // Unlike initCurrentLanguage there is no ENGLISH fallback here, so nothing is passed
            // when the argument is missing or of another type.
            viewModel.setPriorityLanguage(it)
        }
    }
}
