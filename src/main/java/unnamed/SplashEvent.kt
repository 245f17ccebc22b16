package unnamed

/** Splash events: the splash ad's progress (from MainActivity) and the view model's own signals. */
interface SplashEvent

sealed interface SplashAdEvent : SplashEvent

object LoadNextScreen : SplashAdEvent

object AdsLoading : SplashAdEvent

object AdsShowed : SplashAdEvent

object AdsFailed : SplashAdEvent

object NextFlowEvent : SplashEvent
