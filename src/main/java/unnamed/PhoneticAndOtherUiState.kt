package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.PhoneticAndOther

/** The pronunciation and alternative translation of a result, and which of the two is shown. */
data class PhoneticAndOtherUiState(
    val phoneticAndOther: PhoneticAndOther?,
    val isLoading: Boolean,
    val showAlternative: Boolean,
)
