/*
 * Restarts auto-reload: it cancels any job held in the shared reference, then launches a new
 * checkReload coroutine in the core's scope and stores that job in the same reference, so the old
 * job does not keep running beside the new one.
 */
package com.dortalor.android.sdk.widgets

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class IKWidgetAdViewCore_autoReload_4(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val core: IKWidgetAdViewCore,
    private val reloadDelay: Long,
) : Function0<Unit> {
    override operator fun invoke() {
        jobRef.element?.cancel(null)
        jobRef.element = com.google.ik_sdk.utils.CoroutineLauncher.launchJob(core.scope) { scope ->
            core.checkReload(reloadDelay)
        }
    }
}
