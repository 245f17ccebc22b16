/*
 * Covers the language picker twice. The first test goes through the app: from the camera graph's
 * target drop-down to the picker, then back to the camera preview. The second drives
 * SelectLanguageViewModel alone over an in-place repository. In the first test, rows are read from
 * the RecyclerView's attached children through their LanguageViewHolder, so only rows currently
 * laid out are seen. Each search therefore waits until every visible row matches, and the pick is
 * checked both in the LANGUAGE_TO preference and on the camera's tvLanguageTo label.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AndroidUiUtils
import unnamed.LanguageRepository

/**
 * Language picker: the camera screen's target language opens it with the current language marked;
 * a search narrows the list, a tap stores the language and the camera screen shows it. "Detect" is
 * listed only when a source is picked (a rule of its view model).
 */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageTest {

    @Test
    fun cameraTargetLanguageIsSearchedPickedAndShown() {
        val camera = AppStart.open(R.id.ocr_graph)
        val activity = camera.requireActivity() as MainActivity
        camera.requireView().findViewById<View>(R.id.languageTargetDropDown)!!.performClick()
        assertEquals(R.id.selectLanguageFm, AppStart.waitFor(activity, R.id.selectLanguageFm))
        val picker = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as SelectLanguageFragment
        val list = picker.binding.rvLanguage
        // Casts every attached child to LanguageViewHolder, so the list must hold only that holder
        // type while this runs.
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as LanguageViewHolder }
        // Names are trimmed before comparing. Null means no visible row carries that name.
        fun row(name: String) = rows().firstOrNull { it.name.text.toString().trim() == name }
        // The user types once the list has come (typed sooner, the search finds a list still empty).
        AppStart.await { (list.adapter?.itemCount ?: 0) > 1 }

        // The current target (Spanish, the app's first) is marked. (The list's names may end in a space.)
        picker.binding.edtWork.setText("span")
        // Checking that every row contains Span confirms the filter has been applied, not just
        // that Spanish happened to be visible before it.
        assertTrue("spanish listed", AppStart.await { row("Spanish") != null && rows().all { it.name.text.contains("Span") } })
        assertEquals(View.VISIBLE, row("Spanish")!!.mark.visibility)

        picker.binding.edtWork.setText("japan")
        assertTrue("japanese listed", AppStart.await { row("Japanese") != null && rows().all { it.name.text.contains("Japan") } })
        assertEquals(View.GONE, row("Japanese")!!.mark.visibility)
        // The tap is expected to store ja as the target and return to the camera preview.
        row("Japanese")!!.itemView.performClick()

        assertEquals(R.id.cameraPreviewFragment, AppStart.waitFor(activity, R.id.cameraPreviewFragment))
        val prefs = activity.getSharedPreferences(activity.packageName, 0)
        // LANGUAGE_TO holds LanguageModel JSON in the app's default preferences; only its code is
        // compared.
        assertEquals("ja", AppModule().provideMoshi().adapter(LanguageModel::class.java).fromJson(prefs.getString("LANGUAGE_TO", "")!!)!!.code)
        val shown = AppStart.host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(R.id.tvLanguageTo)!!
        // The label is compared with AndroidUiUtils.getLanguageName for ja rather than a fixed
        // string.
        assertTrue("camera shows japanese", AppStart.await { shown.text.toString() == AndroidUiUtils.getLanguageName(activity, "ja") })
    }

    @Test
    @Config(application = Application::class)
    fun detectIsListedLastWhenASourceIsPicked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val english = LanguageModel("en", "en-us", "English", "")
        val japanese = LanguageModel("ja", "ja-jp", "Japanese", "")
        val languages = object : LanguageRepository {
            // delay suspends the load, so allLanguages stays empty until the coroutine resumes and
            // the loop below has to wait for it.
            override suspend fun getAllLanguage(): Result<List<LanguageModel>> { delay(10); return Result.success(listOf(english, japanese)) }
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = flowOf(false)
        }
        val prefs = SharePreferenceProvider(activity.getSharedPreferences("select", 0), AppModule().provideMoshi())
        val viewModel = SelectLanguageViewModel(activity, LanguageUseCases(languages), prefs, SavedStateHandle())
        // As the screen does when it picks a source that may be detected.
        viewModel._stateFlow.update { it.copy(includeDetect = true) }
        // Runs up to 100 rounds, each sleeping 5 ms and idling the looper for 20 ms. Once
        // allLanguages is filled, the remaining rounds do nothing.
        repeat(100) { if (viewModel.stateHolder.value.allLanguages.isEmpty()) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) } }
        // DETECT comes last, after en and ja in the order the repository returned them.
        assertEquals(listOf("en", "ja", "DETECT"), viewModel.stateHolder.value.filteredLanguages.map { it.code })
    }
}
