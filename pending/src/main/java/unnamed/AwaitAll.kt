/*
 * Suspends the caller until the given Deferred jobs are awaited, keeping a count of unfinished
 * jobs that starts at the number of jobs and is reached atomically through the companion's field
 * updater. Each job is started and gets its own completion node bound to this object and the
 * continuation, and all nodes then share one disposer.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

 class AwaitAll<T>(
    val jobs: Array<out Deferred<T>>
) {
    @Volatile
    private var `notCompletedCount$volatile`: Int = jobs.size

    companion object {
        @JvmField
        val notCompletedCountUpdater = AtomicIntegerFieldUpdater
            .newUpdater(
                AwaitAll::class.java, "notCompletedCount\$volatile"
            )
    }

    suspend fun awaitAll(): List<T> = suspendCancellableCoroutine { cont ->
        // Start every job and attach a completion node to it
        val nodes = Array(jobs.size) { i ->
            val job = jobs[i]
            job.start()
            val node = CompletionNode(this, cont)
            node.handle = kotlinx.coroutines.a.j(job, false, node, 3)
            node
        }
        // Built only after the loop, because it needs every node.
        val disposer = CancelDisposer(nodes)
        for (node in nodes) {
            CompletionNode.disposerUpdater.set(node, disposer)
        }
        // Drop all handlers right away if already resumed, otherwise on cancellation
        if (cont.isCompleted) {
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }
}
