package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

import android.app.Application
import android.os.Looper
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SpeakEvent

/** The speak button of the landscape result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateViewHorizontalViewModelTest {

    @Test
    fun speakButtonStopsThenStartsAndIgnoresPressesWhilePreparing() {
        val viewModel = TranslateViewHorizontalViewModel(EventChannel())

        // The screen opens speaking: the first press stops.
        viewModel.handleSpeak()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TranslateHorizontalScreenState.IDLE, viewModel.speakingState.value)

        viewModel.handleSpeak()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TranslateHorizontalScreenState.PREPARE, viewModel.speakingState.value)

        // While the engine prepares, a press changes nothing and sends nothing.
        viewModel.handleSpeak()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TranslateHorizontalScreenState.PREPARE, viewModel.speakingState.value)

        val events = runBlocking { viewModel.eventFlow.take(2).toList() }
        assertEquals(listOf<Any?>(SpeakEvent.Stop, SpeakEvent.Start), events)
    }
}
