/*
 * Shows a list of translation feature switches and sends each toggle to the view model, which
 * turns the Start button on once at least one feature is selected. Skip, Start and the back key
 * all end in moveToHome. That method goes to the purchase screen for non-premium users when the
 * remote onboarding flag is on, and otherwise to the home action the view model supplies.
 * onViewCreated wires the listeners, starts widget ad loading, then collects uiState. Navigation
 * happens only while this fragment is the current destination, so a repeated tap after leaving
 * does nothing.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.databinding.FragmentSelectFeatureBinding
import com.raltevo.all.language.translate.camera.voice.extension.launchAndRepeatStarted
import com.raltevo.all.language.translate.camera.voice.extension.setOnClick
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import unnamed.NativeAdSlotConfig
import unnamed.NativeAdSlot
import unnamed.RemoteConfigController
import unnamed.TrackingEvents
import unnamed.UiState
import unnamed.OnCheckedChangeListener

@AndroidEntryPoint
class SelectFeatureFragment :
    Hilt_SelectFeatureFragment<FragmentSelectFeatureBinding>(FragmentSelectFeatureBinding::inflate) {

    /**
     * Injected by Hilt and read only in moveToHome to decide whether the purchase screen comes
     * first.
     */
    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    /**
     * Detached from its FrameLayout parent and dropped in onDestroyView, so the fragment does not
     * keep the view after its view is destroyed.
     */
    private var adsViewBanner: IkmWidgetAdView? = null

    override fun setupAdView(): NativeAdSlotConfig = NativeAdSlot(this, 5)

    /**
     * Also sent as screen_from when the premium screen is opened.
     */
    override val trackingClassName: String =
        "screen_select_feature"

    /**
     * Back does not pop the stack; it follows the same routing as Skip and Start.
     */
    override fun onBackPressed() {
        moveToHome()
    }

    /**
     * Enabled is the only state handled, and it mirrors whether any feature is currently selected.
     */
    fun handleUI(state: UiState) {
        when (state) {
            is UiState.Enabled -> {
                binding.btnStart.isEnabled = state.enabled
            }
        }
    }

    /**
     * Index 0 is Skip and 1 is Start, matching the branches in SelectFeatureClickAction; all seven
     * switches share one listener that maps the view id to a FeatureType.
     */
    private fun initView() {
        binding.btnSkip.setOnClick(SelectFeatureClickAction(this, 0))
        binding.btnStart.setOnClick(SelectFeatureClickAction(this, 1))
        binding.sfDocumentTranslate.setOnCheckedChangeListener(featureClickListener)
        binding.sfCameraTranslation.setOnCheckedChangeListener(featureClickListener)
        binding.sfVoiceTranslate.setOnCheckedChangeListener(featureClickListener)
        binding.sfTextTranslation.setOnCheckedChangeListener(featureClickListener)
        binding.sfQuickTranslation.setOnCheckedChangeListener(featureClickListener)
        binding.sfPhrase.setOnCheckedChangeListener(featureClickListener)
        binding.sfConversation.setOnCheckedChangeListener(featureClickListener)
    }

    override fun onDestroyView() {
        adsViewBanner?.let { view ->
            (view.parent as? FrameLayout)?.removeView(view)
        }
        adsViewBanner = null
        super.onDestroyView()
    }

    private fun moveToHome() {
        val currentNavController = findNavController()
        // With no current destination the id is -1, which never matches, so nothing navigates.
        val selectFeatureFragmentId = currentNavController.currentDestination?.id ?: -1

        // Action ids belong to this destination, so a tap arriving after navigation has already
        // left is ignored rather than navigated from the wrong screen.
        if (selectFeatureFragmentId == R.id.selectFeatureFragment) {
            // Premium users, or anyone when the onboarding purchase flag is off, go straight to
            // home.
            if (!appSessionStateManager.isPremium() && remoteConfigController.isOnboardIapEnabled()) {
                val screenFrom = trackingClassName
                com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent(
                    "sdk_premium_track",
                    Bundle().apply {
                        putString("action_name", "open")
                        putString("premium_screen_name", "default")
                        putString("screen_from", screenFrom)
                    },
                )
                // The open event is logged before the navigation call.
                navigateTo(R.id.action_selectFeatureFragment_to_iapFragment)
            } else {
                navigateTo(viewModel.getIdNavigateHome())
            }
        }
    }

    private fun observerData() {
        launchAndRepeatStarted({
            // uiState is a StateFlow, so each new collection first receives the current value and
            // restores the Start button's enabled state.
            viewModel.uiState.collect { state ->
                handleUI(state)
            }
        })
    }

    /**
     * One class serves both buttons and branches on index; any other index does nothing.
     */
    private class SelectFeatureClickAction(
        private val fragment: SelectFeatureFragment,
        private val index: Int,
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            when (index) {
                0 -> {
                    // Skip logs a fixed bundle with an empty status and no feature names.
                    com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent(
                        "ft_poll",
                        Bundle().apply {
                            putString("action_type", "action")
                            putString("action_name", "skip_click")
                            putString("feature_target", "yes")
                            putString("status", "")
                        }
                    )
                    fragment.moveToHome()
                }

                1 -> {
                    // Start reports the selected feature kinds joined by commas, for example "a,
                    // b".
                    TrackingEvents.trackPoll(
                        fragment.viewModel.getNameFeature(),
                        "action"
                    )
                    fragment.moveToHome()
                }
                else -> {}
            }
        }
    }

    /**
     * Created along with the fragment; the same instance is given to every switch in initView.
     */
    private val featureClickListener = SelectFeatureCheckListener(this)

    private class SelectFeatureCheckListener(private val fragment: SelectFeatureFragment) :
        OnCheckedChangeListener {
        override fun onCheckedChange(view: View, isChecked: Boolean) {
            // Both a checked and an unchecked button pass on their view id, and any id that
            // resolves to UNDEFINED leaves the selection untouched.
            val featureType = FeatureType.toFeatureType(view.id)
            if (featureType != FeatureType.UNDEFINED) {
                fragment.viewModel.setSelected(featureType, isChecked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start event is sent before any listener is wired, and observing comes last, so the
        // initial Enabled(false) state disables Start right after setup.
        TrackingEvents.trackPoll("", "start")
        initView()
        startLoadWidgetAds()
        observerData()
    }

    /**
     * Created lazily and scoped to this fragment; left non-private because the nested click and
     * check classes reach it through the fragment.
     */
    val viewModel: SelectFeatureViewModel by viewModels()
}
