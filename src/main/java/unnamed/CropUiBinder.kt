/*
 * Adapts a crop-screen fragment into a FlowCollector: kind 0 routes each value to renderUiState,
 * and any other kind routes it to handleEvent. The class also exposes a function reference to the
 * same method, and equals and hashCode are based on that reference.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.LanguageUiState

import kotlin.jvm.internal.AdaptedFunctionReference

class CropUiBinder(@JvmField val fragment: CropImageTranslatorFragment, @JvmField val kind: Int) : kotlinx.coroutines.flow.FlowCollector<Any?>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Each call creates a new reference object, so equality relies on the references' value
     * equality rather than identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(2, fragment, CropImageTranslatorFragment::class.java, "renderUiState", "renderUiState(Lcom/raltevo/all/language/translate/camera/voice/presentation/ocr/crop/CropUiState;)V", 4)
        else -> AdaptedFunctionReference(2, fragment, CropImageTranslatorFragment::class.java, "handleEvent", "handleEvent(Lcom/raltevo/all/language/translate/camera/voice/presentation/ocr/crop/CropImageEvent;)V", 4)
    }
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> fragment.renderUiState(value as LanguageUiState)
        else -> fragment.handleEvent(value as CropEvent)
    }
    /**
     * Any collector that is also a FunctionAdapter with an equal delegate counts as equal, even if
     * it is of another class.
     */
    override fun equals(other: Any?): Boolean = other is kotlinx.coroutines.flow.FlowCollector<*> && other is kotlin.jvm.internal.FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
