package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager
import unnamed.PhraseDetailAdapter
import unnamed.SpeechManager

/** A phrasebook topic: its phrases are listed, and a tapped phrase opens with its translation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhraseDetailFragmentTest {
    private val server = TranslateStandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTappedPhraseOpensTranslated() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("phrase_detail", 0), moshi)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(PhraseDetailViewModel::class.java to { handle: SavedStateHandle ->
            PhraseDetailViewModel(prefs, GoogleTranslateUseCase(google), EventChannel(), NormalTranslateUseCase(google), app, handle)
        })
        HiltTestActivity.inject = { target ->
            if (target is PhraseDetailFragment) {
                target.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.ttsManager = SpeechManager(app)
                target.interAd = InterAdManager()
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.phraseDetailFragment)
        val fragment = PhraseDetailFragment().apply { arguments = bundleOf("key_phrase" to app.getString(R.string.title_essentials)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        val list = fragment.binding.phraseDetailList
        fun settle(done: () -> Boolean) {
            var tries = 0
            while (tries++ < 250 && !done()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        val adapter = list.adapter as PhraseDetailAdapter
        settle { adapter.itemCount == 10 }
        assertEquals(10, adapter.itemCount)

        val hello = adapter.currentList.first { it.stringId == R.string.essentials_hello }
        list.findViewHolderForAdapterPosition(adapter.currentList.indexOf(hello))!!.itemView.performClick()
        settle { adapter.currentList.any { it.isExpanded && it.translateText == "Hola" } }
        val opened = adapter.currentList.single { it.isExpanded }
        assertEquals(app.getString(R.string.essentials_hello) to "Hola", opened.localText to opened.translateText)
    }
}
