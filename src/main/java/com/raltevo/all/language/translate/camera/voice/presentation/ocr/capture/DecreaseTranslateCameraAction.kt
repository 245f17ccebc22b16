/*
 * Lowers the camera-translate count kept in shared preferences by one. A missing key reads as 0
 * and is saved as -1, and apply() writes asynchronously.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

internal class DecreaseTranslateCameraAction(
    private val viewModel: CaptureTranslateViewModel
) {
    suspend operator fun invoke() {
        val sharedPreferences = viewModel.sharePreferenceProvider.preferences
        val currentCount = sharedPreferences.getInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0)
        val newCount = currentCount - 1
        sharedPreferences.edit().putInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", newCount).apply()
    }
}
