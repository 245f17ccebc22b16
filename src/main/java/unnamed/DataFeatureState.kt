package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.ai.FeatureAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.StateFeatureAi

/** The AI examples, synonyms and antonyms under a translation, each with its loading state. */
data class DataFeatureState(
    val isExampleSuccess: StateFeatureAi,
    val listSynonym: List<FeatureAiModel>,
    val listAntonym: List<FeatureAiModel>,
    val listExample: List<FeatureAiModel>,
    val isSynonymsSuccess: StateFeatureAi,
)
