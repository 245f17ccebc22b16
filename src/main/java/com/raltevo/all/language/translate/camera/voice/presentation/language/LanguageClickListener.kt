/*
 * Handles a tap on a language row. It refreshes the previously selected row, records the new
 * selection, refreshes the newly selected row, then reports the language to the adapter's click
 * listener.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.view.View
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import unnamed.LanguageListAdapter

internal class LanguageClickListener(
    private val adapter: LanguageListAdapter,
    private val language: AppLanguage
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Rows are matched by languageName; a result of -1 (no selection yet, or the name is not
        // in the list) skips the refresh.
        val indexPrevious = adapter.differ.currentList.indexOfFirst { (it as AppLanguage).languageName == adapter.selectedLanguage?.languageName }
        if (indexPrevious > -1) {
            adapter.notifyItemChanged(indexPrevious)
        }

        adapter.selectedLanguage = language

        val indexCurrent = adapter.differ.currentList.indexOfFirst { (it as AppLanguage).languageName == adapter.selectedLanguage?.languageName }
        if (indexCurrent > -1) {
            adapter.notifyItemChanged(indexCurrent)
        }

        adapter.clickListener.invoke(language)
    }
}
