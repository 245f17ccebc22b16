package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.raltevo.all.language.translate.camera.voice.data.local.model.OnBoarding
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LaunchStatsTracker
import unnamed.OnboardingPagerAdapter
import viewmodel.OnBoardingViewModel.Companion.KEY_ON_BOARDING

/**
 * Written from OnBoardingFragment's call: once the onboarding flow is known, fills the pager with
 * the slides, the first three of the app's feature intros, one ItemOnBoardingFragment each; a
 * slide's skip ends onboarding as the last one does. [offscreenPageLimit] is the pager's, as the
 * other onboarding versions set it.
 */
class OnboardingStateCollector(
    private val fragment: OnBoardingFragment,
    private val offscreenPageLimit: Int,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val pager = fragment.binding.vpOnBoarding
        // A view already paging keeps its slides; a new view gets them again.
        if (pager.adapter != null) return
        val features = LaunchStatsTracker.introFeatures.take(3)
        fragment.slides.clear()
        features.forEachIndexed { index, feature ->
            fragment.slides += ItemOnBoardingFragment().apply {
                val slide = OnBoarding(feature.icon, feature.title, feature.description, false, index < features.lastIndex)
                arguments = bundleOf(KEY_ON_BOARDING to slide)
                callback = fragment::openHomeFragment
            }
        }
        pager.adapter = OnboardingPagerAdapter(fragment, fragment.slides.map { it as Fragment })
        pager.offscreenPageLimit = offscreenPageLimit
        pager.setCurrentItem(OnBoardingFragment.DEFAULT_SLIDE_INDEX, false)
        pager.registerOnPageChangeCallback(fragment.slideListener)
    }
}
