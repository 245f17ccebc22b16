package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/** Coroutine helpers of the SDK's start-up blocks. */
object AppUtils {
    /** Runs [block] in a child scope of the calling coroutine and returns when all its work ends. */
    @JvmStatic
    suspend fun <T> runSuspending(block: suspend (CoroutineScope) -> T): T = coroutineScope { block(this) }

    /** A scope on [context]. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
