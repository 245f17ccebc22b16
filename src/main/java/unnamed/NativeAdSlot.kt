/*
 * Describes where and how a native ad is shown for one of several screens, with each getter
 * choosing by type alone. Only getAdContainer and the kind-0 placement keys read the fragment. The
 * two layout getters never touch it, so they work with any fragment.
 */
package unnamed

import android.widget.FrameLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.ConversationFragment
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.DictionaryFragment
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2
import com.raltevo.all.language.translate.camera.voice.presentation.intro_feature.IntroFeatureFragment
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail.PhraseDetailFragment
import com.raltevo.all.language.translate.camera.voice.presentation.select_feature.SelectFeatureFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeFragment

/**
 * type selects the host fragment, the ad layouts and the placement keys together; it must match
 * the fragment's real class or getAdContainer and getPlacementKeys throw ClassCastException.
 * The R8-merged slot of seven screens: kinds 0 to 5, and the real-time voice kind (any other
 * type).
 */
class NativeAdSlot(val fragment: BaseFragment<*>, val type: Int) : NativeAdSlotConfig {

    /**
     * Kinds pair up on the placeholder layout: 0 and 1, 2 and 3, and 4 and 5 each share one, while
     * every other type falls to the remaining layout.
     */
    override fun getShimmerLayout(): Int {
        return when(type) {
            0, 1 -> R.layout.shimmer_ads_native_new
            2, 3 -> R.layout.ads_native_shimmer_medium
            4, 5 -> R.layout.shimmer_ads_native_medium
            else -> R.layout.shimmer_loading_native
        }
    }

    /**
     * Only kind 2 gets the custom home layout; the first branch and the else return the same
     * layout, so every other type renders identically.
     */
    override fun getAdLayout(): Int {
        return when(type) {
            0, 1 -> R.layout.ads_native_medium
            2 -> R.layout.ads_native_medium_custom_home
            else -> R.layout.ads_native_medium
        }
    }

    override fun getAdContainer(): FrameLayout {
        // Each nested when tests the next kind in turn, so the chain acts as a flat dispatch over
        // 0 to 5, and anything else is cast to TranslateRealTimeFragment.
        return when(type) {
            0 -> (fragment as ConversationFragment).binding.bannerContainer
            else -> when(type) {
                1 -> (fragment as DictionaryFragment).binding.bannerContainer
                else -> when(type) {
                    2 -> (fragment as HomeFragment2).binding.layoutAds
                    else -> when(type) {
                        3 -> (fragment as IntroFeatureFragment).binding.layoutAds
                        else -> when(type) {
                            4 -> (fragment as PhraseDetailFragment).binding.flContainerAds
                            else -> when(type) {
                                5 -> (fragment as SelectFeatureFragment).binding.layoutAds
                                else -> (fragment as TranslateRealTimeFragment).binding.layoutAds
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getPlacementKeys(): List<String> {
        return when(type) {
            // Both values come from shared preferences with defaults of false and 0, so when
            // neither has been stored the result is the two-key list.
            0 -> {
                val sharePref = (fragment as ConversationFragment).sharePreferenceProvider
                val isAdsDayAfter: Boolean = sharePref.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
                val daysUsed: Long = sharePref.sharedPreferences.getLong("KEY_DAYS_USED", 0L)

                // Example: flag true with 2 days used gives only the after key, while flag true
                // with 1 day, or flag false with any count, gives the two-key list.
                if (isAdsDayAfter && daysUsed > 1) {
                    listOf("native_conversation_after")
                } else {
                    listOf("native_conversation", "banner_conversation1")
                }
            }

            // Kinds 1 to 5 and the fallback return fixed keys that need no fragment state.
            1 -> listOf("native_dictionary")
            2 -> listOf("native_main", "native_main1")
            3 -> listOf("native_feature")
            4 -> listOf("native_topic_detail")
            5 -> listOf("native_poll")
            else -> listOf("native_voice")
        }
    }
}
