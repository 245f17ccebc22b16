package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

// Shows the welcome page's icon (kind 0) or title (kind 1) when its intro animation starts.
class BindingAnimatorListener(private val binding: FragmentSubNewOnboarding1Binding, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        (if (kind == 0) binding.ivIconAppNewOnboarding else binding.tvTitleNewOnboarding).visibility = View.VISIBLE
    }
}
