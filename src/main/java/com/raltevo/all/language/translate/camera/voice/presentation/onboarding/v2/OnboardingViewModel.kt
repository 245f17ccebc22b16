package com.raltevo.all.language.translate.camera.voice.presentation.onboarding.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.SelectableItem

/** What the survey page shows: its answers, each with its string id and whether it is picked. */
data class OnboardingUiState(val surveys: List<SelectableItem> = OnboardingViewModel.SURVEY_ANSWERS.map { SelectableItem(it, false) })

/** The one event of the v2 onboarding: the page asks the pager to go on. */
object OnboardingNextPageEvent

/**
 * Shared by the v2 onboarding pager and its pages (activity scope): a page's "next" goes to the
 * pager through [eventFlow], the survey page's picks are kept in [uiState].
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(private val eventChannel: EventChannel) : ViewModel() {
    companion object {
        val SURVEY_ANSWERS = listOf(
            R.string.survey_answer_travel,
            R.string.survey_answer_study,
            R.string.survey_answer_work,
            R.string.survey_answer_talk,
            R.string.survey_answer_other,
        )
    }

    private val _uiState = MutableStateFlow(OnboardingUiState())
    val uiState: StateFlow<OnboardingUiState> = _uiState.asStateFlow()

    val eventFlow get() = eventChannel.events

    private val _reloadAdEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** A pick on the survey page asks the pager to refresh its banner. */
    val reloadAdEvent: SharedFlow<Unit> = _reloadAdEvent.asSharedFlow()

    fun onNextPage() {
        viewModelScope.launch { eventChannel.send(OnboardingNextPageEvent) }
    }

    /** A tap on an answer picks it, or drops it when it was picked. */
    fun selectSurvey(item: SelectableItem) {
        _uiState.update { state ->
            state.copy(surveys = state.surveys.map { if (it.id == item.id) it.copy(selected = !it.selected) else it })
        }
    }

    fun onReloadAd() {
        _reloadAdEvent.tryEmit(Unit)
    }
}
