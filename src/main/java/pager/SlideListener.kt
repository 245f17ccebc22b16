package pager

import androidx.viewpager2.widget.ViewPager2
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.ItemOnBoardingFragment
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnBoardingFragment

/**
 * Written from OnBoardingFragment's calls: as the pager moves, the shown slide's video plays and
 * the others pause, as the other onboarding versions' page callbacks do with their pages.
 */
class SlideListener(private val fragment: OnBoardingFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.slides.forEachIndexed { index, slide ->
            (slide as? ItemOnBoardingFragment)?.player?.playWhenReady = index == position
        }
    }
}
