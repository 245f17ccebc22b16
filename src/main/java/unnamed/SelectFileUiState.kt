package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel

/** State of the document picker: the bundled sample files and the recently opened ones. */
data class SelectFileUiState(
    val sampleFiles: List<DetailFileModel>,
    val recentFiles: List<DetailFileModel>,
)
