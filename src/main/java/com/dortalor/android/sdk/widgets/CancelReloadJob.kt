/*
 * Cancels the job held in the shared reference, if there is one; the reference still points to the
 * cancelled job afterwards.
 */
package com.dortalor.android.sdk.widgets

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class CancelReloadJob(
    private val jobRef: Ref.ObjectRef<Job?>,
) : Function0<Unit> {
    override operator fun invoke() {
        jobRef.element?.cancel(null)
    }
}
