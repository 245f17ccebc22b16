/*
 * Turns one of a dialog's two handlers into a flow collector. Kind 0 sends each value, cast to
 * DownloadUiState, to setupUIState; any other kind casts it to DownloadLanguageEvent for
 * handleUIEvent. functionDelegate describes the chosen handler as a function reference. equals and
 * hashCode both use it, so collectors for the same dialog and handler compare equal.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog

import kotlin.jvm.internal.AdaptedFunctionReference

class DownloadStateCollector(
    @JvmField val dialog: DownloadLanguageOfflineDialog,
    @JvmField val kind: Int
) : FlowCollector<Any?>, FunctionReferenceProvider {

    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> AdaptedFunctionReference(
                2, dialog, DownloadLanguageOfflineDialog::class.java, "setupUIState",
                "setupUIState(Lcom/raltevo/all/language/translate/camera/voice/presentation/translator/download/DownloadUiState;)V",
                4
            )
            else -> AdaptedFunctionReference(
                2, dialog, DownloadLanguageOfflineDialog::class.java, "handleUIEvent",
                "handleUIEvent(Lcom/raltevo/all/language/translate/camera/voice/presentation/translator/download/DownloadLanguageEvent;)V",
                4
            )
        }

    /**
     * A value of the other type fails the cast with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> dialog.setupUIState(value as DownloadUiState)
            else -> dialog.handleUIEvent(value as DownloadLanguageEvent)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionReferenceProvider) {
            functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
