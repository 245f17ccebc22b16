package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding.child.SubNewOnboarding1Fragment

// Shows the welcome page's description when its animation starts; when it ends, the intro moves on to the onboarding pages.
class DescriptionAnimatorListener(private val binding: FragmentSubNewOnboarding1Binding, private val fragment: SubNewOnboarding1Fragment) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        binding.tvDescription.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.sendEventToIntro()
    }
}
