package ui

import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment
import kotlinx.coroutines.flow.FlowCollector
import unnamed.HomeUiState

/**
 * Written from HomeFragment's call: collects the home view model's language pair and shows it in
 * the screen's swap-language bar, as HomeFragment2's renderUiState does.
 */
class LanguageStateCollector(val fragment: HomeFragment) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) {
        fragment.binding.swapLanguageLayout.apply {
            setLanguageFrom(value.languageFrom.code)
            setLanguageTo(value.languageTo.code)
        }
    }
}
