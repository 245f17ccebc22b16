package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

// The remote onboarding/ads config read from its JSON; a missing or malformed value gives the all-enabled default.
fun String.parseOnboardConfig(): OnboardConfigInfo = try {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(OnboardConfigInfo::class.java).fromJson(this) ?: OnboardConfigInfo()
} catch (e: Exception) {
    OnboardConfigInfo()
}
