/*
 * Runs the onboarding pager. When the view is created, it builds the page list from the view
 * model's intro flags and installs that list in the pager. It also attaches a dots indicator and a
 * page-change callback, then wires the continue button. Continue moves forward one page at a time.
 * On the last page it unregisters the callback, has the view model save the onboarding flag, and
 * navigates to the action id the view model picks.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import unnamed.FragmentNewOnboardingParentBinding
import com.raltevo.all.language.translate.camera.voice.extension.setClickAction
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding2Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding3Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding4Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding5Fragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DotsIndicatorAttacher
import unnamed.OnboardingPagerAdapter
import unnamed.PagerChangeCallback
import unnamed.RemoteConfigController
import unnamed.parseOnboardConfig

@AndroidEntryPoint
class NewOnboardingParentFragment : Hilt_NewOnboardingParentFragment<FragmentNewOnboardingParentBinding>(FragmentNewOnboardingParentBinding::inflate) {

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    private var onBoardConfigInfo: OnboardConfigInfo = OnboardConfigInfo()

    private val viewModel: NewOnboardingViewModel by viewModels()

    /**
     * Holds the pages in display order. The adapter and the last-page check in initAction both
     * read this same list.
     */
    var listFragment:MutableList<BaseFragment<*>> = arrayListOf()

    override var trackingClassName: String? = null

    private fun initAction() = with(binding) {
        ivContinue.setClickAction {
            // Example: with three pages, pressing continue on index 2 matches size - 1 and leaves
            // onboarding, while on index 0 or 1 it moves one page forward.
            if (vpOnBoarding.currentItem == listFragment.size - 1) {
                openNextFragment()
            } else {
                vpOnBoarding.setCurrentItem(vpOnBoarding.currentItem + 1)
            }
        }
    }

    private fun initView() = with(binding) {
        // Cleared first so that running initView again after the view is recreated does not append
        // a second copy of each page.
        listFragment.clear()
        // The flags map to pages out of numeric order: intro_3 puts the fourth sub-screen first,
        // followed by intro_1, intro_2 and intro_4.
        if (viewModel.dataConfigUSFlow.intro_3) listFragment.add(SubNewOnboarding4Fragment())
        if (viewModel.dataConfigUSFlow.intro_1) listFragment.add(SubNewOnboarding2Fragment())
        if (viewModel.dataConfigUSFlow.intro_2) listFragment.add(SubNewOnboarding3Fragment())
        if (viewModel.dataConfigUSFlow.intro_4) listFragment.add(SubNewOnboarding5Fragment())
        vpOnBoarding.adapter = OnboardingPagerAdapter(this@NewOnboardingParentFragment,listFragment)
        // Keeps one neighbouring page on each side built while it is off screen.
        vpOnBoarding.offscreenPageLimit = 1
        vpOnBoarding.registerOnPageChangeCallback(pagerCallback)
        // The dots indicator is attached only when at least one page exists.
        if (listFragment.isNotEmpty()) {
            val dotsIndicator = DotsIndicatorAttacher(0)
            dotsIndicator.attach(dotIndicator,vpOnBoarding)
        }
    }

    /**
     * Property initializers run when the fragment is constructed, so this is already set when
     * onViewCreated calls initView, even though it is declared below it.
     */
    private val pagerCallback = PagerChangeCallback(this)

    private fun moveNextScreen() {
        navigateTo(viewModel.getNextScreenId())
    }

    private fun openNextFragment() {
        runOnUI {
            binding.vpOnBoarding.unregisterOnPageChangeCallback(pagerCallback)
        }
        viewModel.saveSetOnboarding()
        moveNextScreen()
    }

    /**
     * Overridden without calling super, so the back button does nothing while this screen is
     * shown.
     */
    override fun onBackPressed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives the default config; otherwise the string is parsed with
        // parseOnboardConfig.
        val configControlLogicStr = arguments?.getString("config_control_logic_ads")
        onBoardConfigInfo = if (configControlLogicStr == null) OnboardConfigInfo()
        else configControlLogicStr.parseOnboardConfig()

        initView()
        initAction()
    }

}
