/*
 * Runs DictionaryDailyService's doWork against a local translation server on a free port. Google
 * translate and AI dictionary use cases share one Retrofit client pointed at that server, and
 * random words come from WordListLoader. The lock-screen notification flag is written into the
 * remote-config store first. The test expects success and notification 100215, whose content
 * intent carries the lock-screen action key.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.gson.Gson
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryLiteTextUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.SourceElement
import unnamed.WordListLoader

/** The word of the day on the lock screen: a random word, translated and explained through the server, posted as an ongoing notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryDailyServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the server take any free port; baseUrl() gives the address, and tearDown stops
     * it after each test.
     */
    private val server = TranslateStandInServer.start(0)

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun wordOfTheDayIsPostedWhileTheFlagIsOn() = runBlocking {
        val store = context.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        // SourceElement is given the same preferences instance the flag is written into below.
        SourceElement.storePrefs = store
        store.edit().putString("ik_remote_config_data", Gson().toJson(mapOf("enable_lock_screen_notification" to IKRmConfigValue("true", 2)))).commit()
        val moshi = AppModule().provideMoshi()
        // One Retrofit client serves both services, so every call goes to the local server and
        // uses the app's Moshi setup.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val prefs = SharePreferenceProvider(context.getSharedPreferences("test", 0), moshi)
        val worker = DictionaryDailyService(
            context, workerParams(workDataOf()), GetRandomWordUseCase(WordListLoader(context), Dispatchers.IO),
            GoogleTranslateUseCase(google), prefs, AiDictionaryLiteTextUseCase(google)
        )

        // doWork suspends, which is why the test body runs inside runBlocking.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // If nothing was posted under this id, the next line fails with a null pointer error
        // instead of an assertion message.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(100215)
        // Only the title's form is checked, since the word is random: it must contain an opening
        // parenthesis.
        assertTrue(posted.extras.getString("android.title")!!.contains("("))
        assertEquals("key_is_lock_screen", shadowOf(posted.contentIntent).savedIntent.getStringExtra("ACTION_EXTRA_KEY"))
    }
}
