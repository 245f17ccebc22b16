package unnamed

/** Makes the interstitial screen's pending custom-ad result. */
object AdFactory {
    @JvmStatic
    fun create(): InterstitialAd = InterstitialAd()
}
