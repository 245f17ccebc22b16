/*
 * Keeps each feature's selected flag in a map keyed by FeatureType.kind and publishes through a
 * StateFlow whether any flag is true. The fragment reads the selected names for tracking and the
 * home action id from here. Creating the view model writes PREF_SKIP_SELECT_FEATURE as true before
 * any choice is made.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.UiState

@HiltViewModel
class SelectFeatureViewModel @Inject constructor(private val sharePreferenceProvider: SharePreferenceProvider): ViewModel() {

    /**
     * Starts disabled until a feature is selected.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Enabled(false))
    public val uiState = _uiState.asStateFlow()

    /**
     * Unchecking stores false instead of removing the key, and HashMap gives no fixed order to the
     * names joined later.
     */
    private val featureList = HashMap<String, Boolean>()

    init {
        val pref = sharePreferenceProvider.preferences
        pref.edit { putBoolean("PREF_SKIP_SELECT_FEATURE", true) }
    }

    fun setSelected(featureType: FeatureType, isSelected: Boolean) {
        featureList[featureType.kind] = isSelected

        // For example {camera=true, voice=false} gives true; an empty map or all false gives
        // false.
        val isEnable = featureList.filter { it.value }.isNotEmpty()

        _uiState.update {
            UiState.Enabled(isEnable)
        }
    }

    /**
     * Returns the same action id whatever is selected.
     */
    fun getIdNavigateHome(): Int {
        return R.id.action_selectFeatureFragment_to_newHome7Fragment
    }

    /**
     * Keeps only true entries and joins their keys with ", "; with none selected the result is an
     * empty string.
     */
    fun getNameFeature(): String {
        return featureList
            .filter { it.value }
            .map { it.key }
            .joinToString(separator = ", ")
    }
}
