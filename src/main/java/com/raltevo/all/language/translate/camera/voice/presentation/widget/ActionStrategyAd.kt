package com.raltevo.all.language.translate.camera.voice.presentation.widget

/**
 * What watching a reward ad unlocks. StrategyAdsRewardDialog reads the name as its action key
 * ("UNLOCK_TRANSLATE" ...); N_A unlocks nothing in particular.
 */
enum class ActionStrategyAd {
    UNLOCK_FEATURE,
    UNLOCK_TRANSLATE,
    UNLOCK_VOICE_TRANSLATE,
    PLUS_NUM_TRANSLATION,
    UNLOCK_GPT,
    N_A,
}
