package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's purchase session: the IAP state MainViewModel sets after each billing check (and
 * persists first), read back from the preferences when the app starts, and the banner views the
 * home screens keep between visits. TranslateApplication registers it on the process lifecycle.
 */
@Singleton
class AppSessionStateManager constructor(
    val sharePreferenceProvider: SharePreferenceProvider,
    private val pdfPageCacheUseCase: DelegateHolder,
    private val copyAssetUseCase: CopyAssetUseCase
) : DefaultLifecycleObserver {
    val sessionState = MutableStateFlow(
        IapSessionState(
            sharePreferenceProvider.sharedPreferences.getBoolean(KEY_SAVE_STATE_REMOVE_AD, false),
            sharePreferenceProvider.sharedPreferences.getBoolean(KEY_SAVE_STATE_UNLOCK_FEATURE, false)
        )
    )

    val adViewCache = HashMap<String, View?>()

    fun isRemoveAds(): Boolean = sessionState.value.removeAd

    fun isUnlockFeature(): Boolean = sessionState.value.unlockFeature

    /** Anything bought: ads removed or features unlocked. */
    fun isPremium(): Boolean = isRemoveAds() || isUnlockFeature()

    private companion object {
        const val KEY_SAVE_STATE_REMOVE_AD = "KEY_SAVE_STATE_REMOVE_AD"
        const val KEY_SAVE_STATE_UNLOCK_FEATURE = "KEY_SAVE_STATE_UNLOCK_FEATURE"
    }
}
