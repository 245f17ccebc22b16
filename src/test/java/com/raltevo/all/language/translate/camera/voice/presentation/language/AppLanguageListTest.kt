/*
 * Wires AppLanguageViewModel to a LanguageListAdapter inside a plain FragmentActivity. It uses an
 * in-memory LanguageRepository that returns empty results and an ApiClientHolder with nothing
 * overridden. The adapter's click callback selects the language in the view model and saves it at
 * once, so one row tap both updates the adapter's selection and writes the preference. The
 * RecyclerView is measured and laid out by hand so that its rows exist to be read and clicked.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppLanguageUiState
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.LanguageComparator
import unnamed.LanguageListAdapter
import unnamed.LanguageRepository
import unnamed.setupAdapter

/** The app-language picker's list: the UI language first, a tapped row becomes the selection and is stored as the app language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageListTest {
    @Test
    fun tappedLanguageIsSelectedAndStored() {
        // The theme is set on the activity before setup, so it is in place when views are inflated
        // from it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val provider = SharePreferenceProvider(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE), moshi)
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
        }
        val files = object : ApiClientHolder {}
        val vm = AppLanguageViewModel(activity, provider, AppSessionStateManager(provider, DelegateHolder(files), CopyAssetUseCase(files)),
            GetLanguageByCodeUseCase(languages), ConfigRepository(provider, moshi))
        // The adapter starts from the view model's current selection. Each tap calls
        // onSelectLanguage and then saveAppLanguage, in that order, so the stored value is the
        // tapped language.
        val adapter = LanguageListAdapter(vm.uiState.value.selectedLanguage, activity.lifecycle) { vm.onSelectLanguage(it); vm.saveAppLanguage() }
        val list = RecyclerView(activity).apply { setupAdapter(adapter) }
        activity.setContentView(list)

        val picks = AppLanguageUiState.DEFAULT_LANGUAGES.filter { it.languageCode in listOf("ko", "en", "ja") }
        // LanguageComparator("en") must put English first among Korean, English and Japanese,
        // whatever order the filter left them in.
        adapter.submitList(picks.sortedWith(LanguageComparator("en")))
        shadowOf(Looper.getMainLooper()).idle()
        // Without a measure and layout pass the RecyclerView creates no child rows. 1080 by 1920
        // px is tall enough for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvLanguage)!!.text.toString() }
        assertEquals(picks.first { it.languageCode == "en" }.languageName, names.first())

        val korean = picks.first { it.languageCode == "ko" }
        // All three rows fit on screen, so a child's index matches its list position, and the
        // name's index finds the Korean row.
        list.getChildAt(names.indexOf(korean.languageName)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(korean, adapter.selectedLanguage)
        // The stored preference is Moshi JSON of AppLanguage under KEY_PREFERS_APP_LANGUAGE, and
        // decoding it must give the code ko.
        assertEquals("ko", provider.sharedPreferences.getString("KEY_PREFERS_APP_LANGUAGE", "")!!.let { moshi.adapter(AppLanguage::class.java).fromJson(it)!!.languageCode })
    }
}
