package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.data.local.model.OnBoarding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Written from ItemOnBoardingFragment's calls: one onboarding slide. [onBoarding] is the slide the
 * page's arguments hand in (under [KEY_ON_BOARDING]); [state] is what the page shows, and [events]
 * is that state as the page collects it.
 */
class OnBoardingViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    val onBoarding: OnBoarding? = savedStateHandle[KEY_ON_BOARDING]
    val state = MutableStateFlow(OnBoardingState())
    val events: StateFlow<OnBoardingState> = state.asStateFlow()

    companion object {
        const val KEY_ON_BOARDING = "onBoarding"
    }
}

/** A slide's texts and its image or video, as resource ids (0 for none). */
data class OnBoardingState(
    val title: Int = 0,
    val isVideo: Boolean = false,
    val description: Int = 0,
    val showSkip: Boolean = false,
    val media: Int = 0,
)
