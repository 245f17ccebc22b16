package unnamed

/** Splash events: the splash ad's progress (from MainActivity) and the view model's own signals. */
interface SplashEvent

sealed interface SplashAdEvent : SplashEvent

object LoadNextScreen : SplashAdEvent

object AdsLoading : SplashAdEvent

object AdsShowed : SplashAdEvent

object AdsFailed : SplashAdEvent

/** The view model's go-ahead after the splash ad: the splash screen takes its normal route on. */
object NextFlowEvent : SplashAdEvent
