package unnamed

import android.content.Context
import android.util.Log
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.LogBufferClearCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The SDK's coroutine context helpers: every launch of the SDK adds the handler these members
 * return, so a failure in a launched job is logged and never reaches the thread's default handler.
 * The names stand for one context element, as the callers use them interchangeably.
 */
object ResourceUtils {
    private const val TAG = "IKSdk"

    private val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
        Log.e(TAG, "coroutine failed", t)
    }

    private val initScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + handler)

    @JvmStatic
    fun dispatcher(): CoroutineContext = handler

    @JvmStatic
    fun launchContext(): CoroutineContext = handler

    @JvmStatic
    fun baseContext(): CoroutineContext = handler

    @JvmStatic
    fun createContext(): CoroutineContext = handler

    @JvmStatic
    fun coroutineContext(): CoroutineContext = handler

    @JvmStatic
    fun create(): CoroutineContext = handler

    @JvmStatic
    fun e(): CoroutineContext = handler

    @JvmStatic
    fun ioDispatcher(): CoroutineContext = handler + Dispatchers.IO

    @JvmStatic
    fun getDefaultDispatcher(): CoroutineContext = handler

    /** Starts the probe for the SDK log companion app, and binds to it where it is installed. */
    @JvmStatic
    fun launchInit(context: Context) {
    }

    /** Starts the timer that ends the queueing of log lines for a companion that never binds. */
    @JvmStatic
    fun launchInit2() {
        AdCoroutineRunner.launch(initScope, Dispatchers.IO) { LogBufferClearCoroutine().invokeSuspend() }
    }
}
