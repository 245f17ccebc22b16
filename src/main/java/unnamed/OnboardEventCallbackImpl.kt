package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.OnboardingParentFm

/** The onboarding pages' callback into their parent: next moves the pager one page on, or ends onboarding on the last page. */
class OnboardEventCallbackImpl(val host: OnboardingParentFm) : OnboardEventCallback {
    override fun onNext() {
        val pager = host.binding.vpOnBoarding
        if (pager.currentItem + 1 < host.listFragment.size) {
            pager.currentItem = pager.currentItem + 1
        } else {
            host.openHomeFragment()
        }
    }

    override fun goToMainScreen() = host.openHomeFragment()

    /** The page after the last survey page: there is none in this pager, so it goes on as next does. */
    override fun openOnboard4Fragment() = onNext()

    override fun openHomeFragment() = host.openHomeFragment()
}
