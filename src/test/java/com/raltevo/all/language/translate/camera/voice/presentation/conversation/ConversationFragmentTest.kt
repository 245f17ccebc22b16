package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryConversationRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetHistoryDiagnoseByIdUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.ConversationAdapter
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager
import unnamed.LanguageRepository
import unnamed.SpeechManager
import unnamed.UpdateHistoryUseCase

/**
 * The conversation screen: each side speaks through the system recogniser (its answer given here),
 * the sentence is translated through the stand-in server into the other side's language, and both
 * messages are listed under their language pair.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = TranslateStandInServer.start(0).also { System.setProperty(NetworkModule.BASE_URL_SETTING, it.baseUrl()) }
    private val moshi = AppModule().provideMoshi()
    private val database = run { AppDatabase.INSTANCE = null; AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
        database.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun bothSidesSpeakAndAreTranslatedForTheOther() {
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val google = GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("conversation", 0), moshi)
        val history = HistoryConversationRepositoryImpl(database, Dispatchers.IO)
        val noLanguages = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageRepository::class.java)) { _, _, _ -> null } as LanguageRepository
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(ConversationViewModel::class.java to { handle: SavedStateHandle ->
            ConversationViewModel(
                GoogleTranslateUseCase(google), LanguageUseCases(noLanguages), prefs, handle, SpeechManager(app),
                UpdateHistoryUseCase(history), GetHistoryDiagnoseByIdUseCase(history), ConfigRepository(prefs, moshi), Dispatchers.IO,
            )
        })
        HiltTestActivity.inject = { target ->
            when (target) {
                is ConversationFragment -> {
                    target.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                    target.mainDispatcherIntermediate = Dispatchers.Main
                    target.ttsManager = SpeechManager(app)
                    target.sharePreferenceProvider = prefs
                    target.interAd = InterAdManager()
                }
                is LayoutViewInputConversation -> target.ttsManager = SpeechManager(app)
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.conversationFragment)
        val fragment = ConversationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvConversation)!!
        fun messages() = (list.adapter as ConversationAdapter).differ.currentList
            .map { it as Pair<*, *> }.filter { it.first != 0 }.map { it.first to (it.second as ConversationModel).textTranslated }

        fun speak(mic: Int, sentence: String, count: Int) {
            fragment.requireView().findViewById<android.view.View>(mic)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(sentence)))
            var tries = 0
            while (tries++ < 250 && messages().size < count) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }

        speak(R.id.imvMicLeft, "Hello world", 1)
        speak(R.id.imvMicRight, "Hola mundo", 2)
        assertEquals(listOf(1 to "Hola mundo", 2 to "Hello world"), messages())
    }
}
