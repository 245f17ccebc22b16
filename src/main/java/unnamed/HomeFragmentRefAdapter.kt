/*
 * Turns a HomeFragment2 into a flow collector: emit casts each value and passes it to the fragment
 * method picked by kind, so 0 goes to renderUiState, 1 to handleUILock, and every other kind to
 * handleEvent. getFunctionDelegate describes that same method as a function reference, and equals
 * and hashCode both work from it.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors for HomeFragment2 that forward each value to a method reference of the fragment.
 */
class HomeFragmentRefAdapter(
    @JvmField val fragment: HomeFragment2,
    val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?>, FunctionAdapter {
    // kind 0: fragment::renderUiState
    // kind 1: fragment::handleUILock
    // kind 2: fragment::handleEvent

    override suspend fun emit(value: Any?) = when (kind) {
        0 -> fragment.renderUiState(value as HomeUiState)
        // The cast fails with ClassCastException for anything but a Boolean; for example, kind 1
        // emitting true calls handleUILock(true).
        1 -> fragment.handleUILock(value as Boolean)
        else -> fragment.handleEvent(value as HomeEvent)
    }

    /**
     * A new reference object is built on every call, so equals and hashCode compare these objects
     * rather than adapter identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(2, fragment, HomeFragment2::class.java, "renderUiState","renderUiState(Lcom/raltevo/all/language/translate/camera/voice/presentation/home/HomeUiState;)V", 4)
        1 -> AdaptedFunctionReference(2, fragment, HomeFragment2::class.java, "handleUILock","handleUILock(Z)V", 4)
        else -> AdaptedFunctionReference(2, fragment, HomeFragment2::class.java, "handleEvent","handleEvent(Lcom/raltevo/all/language/translate/camera/voice/presentation/home/HomeEvent;)V", 4)
    }

    override fun equals(other: Any?) = when (kind) {
        // The other object must be both a FlowCollector and a FunctionAdapter before delegates are
        // compared.
        0 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        1 -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        else -> other is FlowCollector<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = when (kind) {
        // Hashing the same delegate that equals compares keeps the two consistent.
        0 -> this.getFunctionDelegate().hashCode()
        1 -> this.getFunctionDelegate().hashCode()
        else -> this.getFunctionDelegate().hashCode()
    }
}
