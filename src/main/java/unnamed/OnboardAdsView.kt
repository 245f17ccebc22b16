package unnamed

import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.child.SubOnboardAdsFragment

/** The onboarding's full-page native ad slot: the page's container, loading the onboarding's full native ad. */
class OnboardAdsView(private val fragment: SubOnboardAdsFragment) : NativeAdSlotConfig {
    override fun getShimmerLayout() = R.layout.shimmer_loading_native

    override fun getAdLayout() = R.layout.layout_native_full

    override fun getAdContainer() = fragment.binding.flContainerAds

    override fun getPlacementKeys() = listOf("native_full")
}
