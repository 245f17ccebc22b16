package unnamed

import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel

// The feature-introduction list with the given feature appended once (from the built-in list).
fun List<IntroFeatureModel>.addFeatureIntroduction(type: FeatureType): List<IntroFeatureModel> =
    if (any { it.type == type }) this else this + LaunchStatsTracker.introFeatures.filter { it.type == type }
