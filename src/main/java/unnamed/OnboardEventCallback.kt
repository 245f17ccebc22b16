package unnamed

/** What an onboarding page asks of its pager: the next page, page 4, or leaving for home or the main screen. */
interface OnboardEventCallback {
    fun onNext()
    fun goToMainScreen()
    fun openOnboard4Fragment()
    fun openHomeFragment()
}
