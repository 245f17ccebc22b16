package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment

/**
 * The intro screen's auto-slide: moves the pager to the next page (back to the first after the
 * last) and comes again 2000 ms later.
 */
class SlideRunnable(private val fragment: IntroFeatureFragment) : Runnable {
    override fun run() {
        val count = fragment.mAdapter.itemCount
        if (count == 0) return
        fragment.currentPage = (fragment.currentPage + 1) % count
        fragment.binding.viewPager.setCurrentItem(fragment.currentPage, true)
        fragment.handler.postDelayed(this, 2000L)
    }
}
