package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConversationAdapter

/**
 * The conversation screen: each side speaks through the system recogniser (its answer given here),
 * the sentence is translated through the stand-in server into the other side's language, and both
 * messages are listed under their language pair.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @After
    fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun bothSidesSpeakAndAreTranslatedForTheOther() {
        AppDatabase.INSTANCE = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val fragment = AppStart.open(R.id.conversationFragment) as ConversationFragment
        val activity = fragment.requireActivity()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvConversation)!!
        fun messages() = (list.adapter as ConversationAdapter).differ.currentList
            .map { it as Pair<*, *> }.filter { it.first != 0 }.map { it.first to (it.second as ConversationModel).textTranslated }

        fun speak(mic: Int, sentence: String, count: Int) {
            fragment.requireView().findViewById<android.view.View>(mic)!!.performClick()
            AppStart.await { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(sentence)))
            AppStart.await { messages().size >= count }
        }

        speak(R.id.imvMicLeft, "Hello world", 1)
        speak(R.id.imvMicRight, "Hola mundo", 2)
        assertEquals(listOf(1 to "Hola mundo", 2 to "Hello world"), messages())
    }
}
