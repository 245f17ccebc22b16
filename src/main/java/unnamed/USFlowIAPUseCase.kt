package unnamed

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The US paywall flow's use case as its Hilt factory builds it: the remote config, Moshi, the
 * preferences and the application context. No file calls a member of it.
 */
class USFlowIAPUseCase @Inject constructor(
    val remoteConfig: ConfigRepository,
    val moshi: Moshi,
    val sharePreference: SharePreferenceProvider,
    @ApplicationContext val context: Context
)
