package com.dortalor.sdk.ik_sdk.startup2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The SDK's safe-launch block: wraps a suspend block so that a failure inside it is caught and
 * logged instead of ending the scope it runs in. Passed as the block of launch(...)
 * (`scope.launch(ctx, block = AdCoroutineRunner(task, null))`, or from Java as the Function2 block
 * of BuildersKt.launch), or run in place with run().
 *
 * This is the one class of the helper family the code names in several ways
 * (AdCoroutineDispatcherRunner, safeBlock, safeMainBlock, SafeCoroutineBlock, SafeBlock,
 * DispatchedSafeBlock, SafeCoroutineRunner, WrappedLaunchBlock, WrappedBlock, LaunchBlock,
 * MainLaunchBlock, SafeLaunchBlock, SafeMainLaunchBlock, ShowBlockRunner, GuardedLaunchBlock,
 * SafeRunner, launchSafe, runSafely); their callers point here. The second argument is the
 * completion slot of the compiled form, always passed as null.
 */
class AdCoroutineRunner(
    private val block: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e(TAG, "coroutine block failed", t)
        }
    }

    /** Runs the block in place, in a scope of the caller's coroutine. */
    suspend fun run() {
        coroutineScope { invoke(this) }
    }

    companion object {
        private const val TAG = "IKSdk"

        /** Launches [block] in [scope] on [context], wrapped so that failures are only logged. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend (CoroutineScope) -> Unit): Job =
            scope.launch(context, block = AdCoroutineRunner(block))
    }
}
