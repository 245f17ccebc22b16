package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.home.v2.NewHome7Fragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEvent

/**
 * One collector serves four fragment flows. kind selects the handler: 0 UI state, 1 UI lock, 2
 * events, and any other value the AI model state.
 */
class HomeFragmentDelegate(
    val fragment: NewHome7Fragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The cast throws ClassCastException if a flow emits a type that does not match kind.
            0 -> fragment.renderUiState(value as HomeUiState)
            1 -> fragment.setUILock(value as Boolean)
            2 -> fragment.handleEvent(value as HomeEvent)
            else -> fragment.handleUIAIModel(value as ModelAIState)
        }
    }

    /**
     * Wraps the chosen fragment method as a function reference, so that equals and hashCode depend
     * on that method and the fragment.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(2, fragment, NewHome7Fragment::class.java, "renderUiState", "renderUiState(Lcom/raltevo/all/language/translate/camera/voice/presentation/home/HomeUiState;)V", 4)
            1 -> AdaptedFunctionReference(2, fragment, NewHome7Fragment::class.java, "setUILock", "setUILock(Z)V", 4)
            2 -> AdaptedFunctionReference(2, fragment, NewHome7Fragment::class.java, "handleEvent", "handleEvent(Lcom/raltevo/all/language/translate/camera/voice/presentation/home/HomeEvent;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, NewHome7Fragment::class.java, "handleUIAIModel", "handleUIAIModel(Lcom/raltevo/all/language/translate/camera/voice/presentation/translator/ModelAIState;)V", 4)
        }

    /**
     * Two collectors are equal only when their delegates name the same method on the same
     * receiver.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            2 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

    /**
     * Kept consistent with equals: the hash comes from the delegate alone.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            2 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
}
