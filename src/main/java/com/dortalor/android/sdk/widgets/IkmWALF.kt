package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Full-screen native ad template with three variants (wide, portrait, square), each in its own
 * container. The binder picks one from the ad's media ratio (or from [ikmWALFType]) and shows only
 * that container.
 */
open class IkmWALF @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IkmWidgetAdLayout(context, attrs, defStyleAttr) {

    var ikmWALFType: IkmWALFType = IkmWALFType.DEFAULT

    /** Ratio code of the variant shown: 2 wide, 3 portrait, 4 square; 0 before any ad. */
    var adAspectRatio: Int = 0
        private set

    fun setAdAspectRatio(ratio: Int) {
        adAspectRatio = ratio
    }

    fun showNormalLayout() = showOnly(containerNor)

    fun showPortraitLayout() = showOnly(containerPor)

    fun showSquareLayout() = showOnly(containerSquare)

    private fun showOnly(container: View?) {
        listOf(containerNor, containerPor, containerSquare).forEach { view ->
            view?.visibility = if (view === container) View.VISIBLE else View.GONE
        }
    }
}
