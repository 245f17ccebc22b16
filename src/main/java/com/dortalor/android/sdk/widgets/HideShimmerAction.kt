/*
 * Suspend action that clears every child view from the core's loading container.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

class HideShimmerAction(
    private val core: IKWidgetAdViewCore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        core.loadingAdView.removeAllViews()
    }
}
