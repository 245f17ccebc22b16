package unnamed

import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode

// The quick-translate limits used when neither a stored nor a remote config is there: every mode with its default limit.
object QuickTranslateConfigDefaults {
    fun defaultConfig() = QuickTranslateConfigModel(true, QuickTranslateMode.entries.map { FeatureQuickTranslate(it.name, FeatureQuickTranslate.DEFAULT_NUMBER_LIMIT) })
}
