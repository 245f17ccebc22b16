package unnamed

import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * A screen's native ad slot: the container the ad goes into, the layouts shown while it loads and
 * once loaded, and the placement keys tried in order.
 */
interface NativeAdSlotConfig {
    @LayoutRes
    fun getShimmerLayout(): Int

    @LayoutRes
    fun getAdLayout(): Int

    fun getAdContainer(): FrameLayout

    fun getPlacementKeys(): List<String>
}
