package com.raltevo.all.language.translate.camera.voice.presentation.select

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LanguageRepository

/** Language picker: the list (with "detect" when picking a source), the search, and a tap that moves the mark and reports the language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectLanguageTest {
    private val english = LanguageModel("en", "en-us", "English", "")
    private val japanese = LanguageModel("ja", "ja-jp", "Japanese", "")
    private val spanish = LanguageModel("es", "es-es", "Spanish", "")

    @Test
    fun searchAndTapPickALanguage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage(): Result<List<LanguageModel>> { delay(10); return Result.success(listOf(english, japanese, spanish)) }
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = flowOf(false)
        }
        val prefs = SharePreferenceProvider(activity.getSharedPreferences("select", 0), AppModule().provideMoshi())
        val viewModel = SelectLanguageViewModel(activity, LanguageUseCases(languages), prefs, SavedStateHandle())
        // As the screen does when it picks a source that may be detected.
        viewModel._stateFlow.update { it.copy(includeDetect = true) }
        repeat(100) { if (viewModel.stateHolder.value.allLanguages.isEmpty()) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) } }
        assertEquals(listOf("en", "ja", "es", "DETECT"), viewModel.stateHolder.value.filteredLanguages.map { it.code })

        viewModel.filterLanguages("spa")
        assertEquals(listOf(spanish), viewModel.stateHolder.value.filteredLanguages)
        viewModel.filterLanguages("")

        val picked = mutableListOf<LanguageModel>()
        val adapter = LanguageAdapter(english, picked::add)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        fun show() {
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(2) }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        adapter.submitList(viewModel.stateHolder.value.filteredLanguages)
        show()
        fun marked() = (0 until adapter.itemCount).filter { (list.findViewHolderForAdapterPosition(it) as LanguageViewHolder).mark.visibility == View.VISIBLE }
        assertEquals(listOf(0), marked())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        show()
        assertEquals(listOf(japanese), picked)
        assertEquals(listOf(1), marked())
    }
}
