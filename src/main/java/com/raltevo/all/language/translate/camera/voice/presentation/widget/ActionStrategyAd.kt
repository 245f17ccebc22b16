package com.raltevo.all.language.translate.camera.voice.presentation.widget

/**
 * What a reward offer unlocks. StrategyAdsRewardDialog reads the entry's name as its action key.
 */
enum class ActionStrategyAd {
    UNLOCK_FEATURE,
    UNLOCK_TRANSLATE,
    UNLOCK_VOICE_TRANSLATE,
    UNLOCK_GPT,
    PLUS_NUM_TRANSLATION,
    N_A,
}
