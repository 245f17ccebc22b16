// The helper the hand-written coroutine bodies call when they are resumed in a state they never
// reach, on the companion of a coroutine scope type.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopeHolder : CoroutineScope {
    companion object {
        /** Fails the resumed coroutine with the caller's message. */
        fun failResume(message: String): Nothing = throw IllegalStateException(message)
    }
}
