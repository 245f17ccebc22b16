/*
 * Holds a fixed, grouped list of app display languages as screen state, lets the screen open one
 * group at a time and mark one language as chosen, and saves that choice as JSON in shared
 * preferences. All state lives in one MutableStateFlow seeded from the companion list. expandGroup
 * and selectLanguage each replace the whole list with mapped copies, so collectors of uiState get
 * a new list on every change. saveAppLanguage reads whatever is current, so it only records a
 * language after selectLanguage has marked one.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2

import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ExpandableGroup
import unnamed.GroupChild

/**
 * Hilt supplies the preference provider, which gives this class both the preference store and the
 * JSON mapper used when saving.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val preferenceProvider: SharePreferenceProvider,
) : ViewModel() {

    /**
     * Starts from the companion list, where every group is collapsed and every child is
     * unselected. Updates build new lists with map and copy, so the shared companion list itself
     * is never changed.
     */
    private val _uiState = MutableStateFlow(languages)
    val uiState: StateFlow<List<ExpandableGroup>> = _uiState.asStateFlow()

    /**
     * Opens or closes the tapped group and collapses every other one, so at most one group is
     * open. For example, with English open, tapping Español closes English and opens Español, and
     * tapping Español again leaves all groups closed.
     */
    fun expandGroup(item: ExpandableGroup) {
        // update may run its lambda more than once when writes race, so the transform must stay
        // free of side effects, as this map is.
        _uiState.update { expandableItems ->
            expandableItems.map { group ->
                val checkExpanded = item.title == group.title
                // Groups are matched by title. The toggle reads the group's current flag from
                // state, not from the item passed in, so a stale item still flips the right value.
                if (checkExpanded) group.copy(expanded = !group.expanded)
                else group.copy(expanded = false)
            }
        }
    }

    /**
     * Returns the first selected child across all groups, in list order, after saving its icon,
     * code and name. If no child is selected, it still writes an AppLanguage whose three fields
     * are all null and returns null. The code alone cannot tell the four English variants apart,
     * because they all use "en". Only the saved name and flag show which one was chosen.
     */
    fun saveAppLanguage(): GroupChild? {
        // Takes one snapshot of the state, so a selectLanguage call that runs at the same time is
        // either fully seen or not seen at all.
        val currentState = _uiState.value
        val items = currentState.flatMap { it.items }
        val selectedItem = items.find { item -> item.selected }
        val appLanguage = AppLanguage(
            flag = selectedItem?.icon,
            languageCode = selectedItem?.code,
            languageName = selectedItem?.name,
        )
        // An adapter for AppLanguage from the provider's mapper turns the object into a JSON
        // string. The reader of this preference must decode it with a matching type.
        val adapter = preferenceProvider.jsonMapper.adapter(AppLanguage::class.java)
        val json = adapter.toJson(appLanguage)
        // apply() returns at once and reports no write failure, so this method's return value does
        // not prove that the data reached storage.
        with(preferenceProvider.preferences.edit()) {
            // The key is a plain string literal, and any code that reads the saved language must
            // use exactly the same text.
            putString("KEY_PREFERS_APP_LANGUAGE", json)
            apply()
        }
        return selectedItem
    }

    /**
     * Selects by name rather than by code, because several children share a code. Every child in
     * every group is rewritten, so at most one child whose name equals item.name stays selected,
     * and any earlier choice is cleared. The group holding that child is opened and all other
     * groups are closed. If the name is not in the list, every child ends up unselected and every
     * group closed.
     */
    fun selectLanguage(item: GroupChild) {
        val itemName = item.name
        _uiState.update { expandableItems ->
            expandableItems.map { group ->
                val checkExpanded = group.items.any { based -> based.name == itemName }
                // For example, choosing "English(US)" sets selected to true only on the second
                // English child and opens the English group. In the Español group every child
                // stays false and the group closes.
                val childs = group.items.map { child -> child.copy(selected = child.name == itemName) }
                group.copy(
                    expanded = checkExpanded,
                    items = childs,
                )
            }
        }
    }

    /**
     * The companion list is the only source of languages, and its order is both the display order
     * and the search order used in saveAppLanguage.
     */
    companion object {
        /**
         * There are 18 groups. Only English has more than one child: four variants, all with code
         * "en" and each with its own flag, and its group icon is the same as the UK child's flag.
         * Every other group has one child whose name, code and icon match the group. Titles and
         * child names are unique, which expandGroup and selectLanguage depend on when they match
         * by title or name.
         */
        private val languages = listOf(
            ExpandableGroup(
                title = "English",
                items = listOf(
                    GroupChild(
                        name = "English(UK)",
                        icon = R.drawable.ic_flag_england,
                        code = "en",
                        selected = false,
                    ),
                    GroupChild(
                        name = "English(US)",
                        icon = R.drawable.ic_language_en,
                        code = "en",
                        selected = false,
                    ),
                    GroupChild(
                        name = "English(Canada)",
                        icon = R.drawable.ic_language_ca,
                        code = "en",
                        selected = false,
                    ),
                    GroupChild(
                        name = "English(South Africa)",
                        icon = R.drawable.ic_language_sa,
                        code = "en",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_england,
            ),
            ExpandableGroup(
                title = "Español",
                items = listOf(
                    GroupChild(
                        name = "Español",
                        icon = R.drawable.ic_flag_espanol,
                        code = "es",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_espanol,
            ),
            ExpandableGroup(
                title = "Filipino",
                items = listOf(
                    GroupChild(
                        name = "Filipino",
                        icon = R.drawable.ic_flag_philipines,
                        code = "fil",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_philipines,
            ),
            ExpandableGroup(
                title = "हिन्दी",
                items = listOf(
                    GroupChild(
                        name = "हिन्दी",
                        icon = R.drawable.ic_flag_india,
                        code = "hi",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_india,
            ),
            ExpandableGroup(
                title = "Deutsch",
                items = listOf(
                    GroupChild(
                        name = "Deutsch",
                        icon = R.drawable.ic_flag_german,
                        code = "de",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_german,
            ),
            ExpandableGroup(
                title = "Français",
                items = listOf(
                    GroupChild(
                        name = "Français",
                        icon = R.drawable.ic_flag_france,
                        code = "fr",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_france,
            ),
            ExpandableGroup(
                title = "Italiano",
                items = listOf(
                    GroupChild(
                        name = "Italiano",
                        icon = R.drawable.ic_flag_italy,
                        code = "it",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_italy,
            ),
            ExpandableGroup(
                title = "한국어",
                items = listOf(
                    GroupChild(
                        name = "한국어",
                        icon = R.drawable.ic_flag_korean,
                        code = "ko",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_korean,
            ),
            ExpandableGroup(
                title = "Português",
                items = listOf(
                    GroupChild(
                        name = "Português",
                        icon = R.drawable.ic_flag_portugues,
                        code = "pt",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_portugues,
            ),
            ExpandableGroup(
                title = "Tiếng Việt",
                items = listOf(
                    GroupChild(
                        name = "Tiếng Việt",
                        icon = R.drawable.ic_flag_viet,
                        code = "vi",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_viet,
            ),
            ExpandableGroup(
                title = "العربية",
                items = listOf(
                    GroupChild(
                        name = "العربية",
                        icon = R.drawable.ic_flag_arab,
                        code = "ar",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_arab,
            ),
            ExpandableGroup(
                title = "русский",
                items = listOf(
                    GroupChild(
                        name = "русский",
                        icon = R.drawable.ic_flag_russia,
                        code = "ru",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_russia,
            ),
            ExpandableGroup(
                title = "日本語",
                items = listOf(
                    GroupChild(
                        name = "日本語",
                        icon = R.drawable.ic_flag_japan,
                        code = "ja",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_japan,
            ),
            ExpandableGroup(
                title = "বাংলা",
                items = listOf(
                    GroupChild(
                        name = "বাংলা",
                        icon = R.drawable.ic_flag_bengali,
                        code = "bn",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_bengali,
            ),
            ExpandableGroup(
                title = "中文",
                items = listOf(
                    GroupChild(
                        name = "中文",
                        icon = R.drawable.ic_flag_china,
                        code = "zh",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_china,
            ),
            ExpandableGroup(
                title = "اردو",
                items = listOf(
                    GroupChild(
                        name = "اردو",
                        icon = R.drawable.ic_flag_pakistan,
                        code = "ur",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_pakistan,
            ),
            ExpandableGroup(
                title = "Bahasa Indonesia",
                items = listOf(
                    GroupChild(
                        name = "Bahasa Indonesia",
                        icon = R.drawable.ic_flag_indo,
                        code = "id",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flag_indo,
            ),
            ExpandableGroup(
                title = "Türkçe",
                items = listOf(
                    GroupChild(
                        name = "Türkçe",
                        icon = R.drawable.ic_flash_turkey,
                        code = "tr",
                        selected = false,
                    ),
                ),
                expanded = false,
                icon = R.drawable.ic_flash_turkey,
            ),
        )
    }
}
