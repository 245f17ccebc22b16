/*
 * Builds SelectFeatureViewModel directly over a SharePreferenceProvider on a private preferences
 * file. It follows uiState as the phrase feature is picked and dropped, along with the name
 * reported for the feature and the home navigation action.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.UiState

/** The select-feature step of onboarding: start is enabled only while a feature is picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFeatureViewModelTest {
    @Test
    fun startFollowsTheSelectedFeatures() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val viewModel = SelectFeatureViewModel(SharePreferenceProvider(prefs, Moshi.Builder().build()))
        // Opening the step marks it as seen.
        assertEquals(true, prefs.getBoolean("PREF_SKIP_SELECT_FEATURE", false))
        assertEquals(UiState.Enabled(false), viewModel.uiState.value)

        // toFeatureType maps the sfPhrase view id to the same FeatureType.PHRASE that is
        // unselected below, so the two calls act on one feature.
        viewModel.setSelected(FeatureType.toFeatureType(R.id.sfPhrase), true)
        assertEquals(UiState.Enabled(true), viewModel.uiState.value)
        assertEquals("phrase", viewModel.getNameFeature())

        // Clearing the only selected feature turns Start back off, and the home action id is then
        // read with nothing selected.
        viewModel.setSelected(FeatureType.PHRASE, false)
        assertEquals(UiState.Enabled(false), viewModel.uiState.value)
        assertEquals(R.id.action_selectFeatureFragment_to_newHome7Fragment, viewModel.getIdNavigateHome())
    }
}
