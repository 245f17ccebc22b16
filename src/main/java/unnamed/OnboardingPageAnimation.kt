package unnamed

/** An onboarding page whose animation the pager starts when the page shows and pauses when it leaves. */
interface OnboardingPageAnimation {
    fun playAnimation(isPlay: Boolean)
}
