package unnamed

/**
 * An action of the ads SDK run by the show and reload blocks of the interstitial
 * (ads5.ShowAdLambda, ShowedReloadLambda, DismissReloadLambda); ads5.AdPreloader is one.
 */
fun interface AdAction {
    fun run()
}
