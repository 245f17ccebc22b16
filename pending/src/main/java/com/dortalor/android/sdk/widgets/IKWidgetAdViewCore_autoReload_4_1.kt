/*
 * Suspend action that runs one reload check on the core, using the reload delay it was built with.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.CoroutineScope

class IKWidgetAdViewCore_autoReload_4_1(
    private val core: IKWidgetAdViewCore,
    private val reloadDelay: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        core.checkReload(reloadDelay)
    }
}
