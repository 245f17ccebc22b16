package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.NewOnboardingParentFragment

// Starts the animation of the onboarding page that shows and pauses the others whose views exist.
class PagerChangeCallback(private val fragment: NewOnboardingParentFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.listFragment.forEachIndexed { index, page ->
            if (page.view != null) (page as? OnboardingPageAnimation)?.playAnimation(index == position)
        }
    }
}
