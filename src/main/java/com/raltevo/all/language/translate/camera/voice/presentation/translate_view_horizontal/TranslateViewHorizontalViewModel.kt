/*
 * Holds the speak/stop state for the horizontal translate screen and turns one speak action into a
 * Start or Stop event on the shared event channel, which the view collects through eventFlow.
 * handleSpeak reads the current state, sends an event, then moves the state. Only
 * updateSpeakingState can move the state out of PREPARE.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SpeakEvent

@HiltViewModel
class TranslateViewHorizontalViewModel @Inject constructor(
    private val eventChannel: EventChannel,
) : ViewModel() {

    val eventFlow get() = eventChannel.events

    /**
     * Starts in SPEAKING, so the first handleSpeak call sends Stop and drops to IDLE rather than
     * starting.
     */
    private val _speakingState = MutableStateFlow(TranslateHorizontalScreenState.SPEAKING)
    val speakingState = _speakingState.asStateFlow()

    var currentLanguageCode: String = ""
    var currentTextInput: String = ""
    var currentTextOutput: String = ""
    var userTranslateSuccess = 0
    var userBackTranslate = 1

    var isFromHorizontalView = false

    /**
     * Trace: IDLE sends Start and becomes PREPARE, a call while PREPARE does nothing, and SPEAKING
     * sends Stop and becomes IDLE; the state is read when the coroutine runs.
     */
    fun handleSpeak() {
        viewModelScope.launch {
            when (_speakingState.value) {
                TranslateHorizontalScreenState.IDLE -> {
                    eventChannel.send(SpeakEvent.Start)
                    updateSpeakingState(TranslateHorizontalScreenState.PREPARE)
                }

                TranslateHorizontalScreenState.PREPARE -> {}

                TranslateHorizontalScreenState.SPEAKING -> {
                    eventChannel.send(SpeakEvent.Stop)
                    updateSpeakingState(TranslateHorizontalScreenState.IDLE)
                }
            }
        }
    }

    /**
     * Replaces the value outright; the StateFlow emits only when newState differs from the current
     * value.
     */
    fun updateSpeakingState(newState: TranslateHorizontalScreenState) {
        _speakingState.update { newState }
    }

}
