package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    private lateinit var fragment: ConversationFragment
    private val list get() = fragment.requireView().findViewById<RecyclerView>(R.id.rvConversation)!!
    private fun messages() = (list.adapter as ConversationAdapter).differ.currentList
        .map { it as Pair<*, *> }.filter { it.first != 0 }.map { it.first to (it.second as ConversationModel).textTranslated }

    private fun open() {
        AppDatabase.INSTANCE = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        fragment = AppStart.open(R.id.conversationFragment) as ConversationFragment
    }

    /** Taps [mic], answers the recogniser with [sentence] and waits for the list's [count]th message. */
    private fun speak(mic: Int, sentence: String, count: Int) {
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(mic)!!.performClick()
        AppStart.await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(sentence)))
        AppStart.await { messages().size >= count }
    }

    @Test
    fun bothSidesSpeakAndAreTranslatedForTheOther() {
        open()
        speak(R.id.imvMicLeft, "Hello world", 1)
        speak(R.id.imvMicRight, "Hola mundo", 2)
        assertEquals(listOf(1 to "Hola mundo", 2 to "Hello world"), messages())
    }

    /** A turn is drawn as a row of the screen's list, once: the mode list and the split panels stay closed. */
    @Test
    fun aTurnIsDrawnOnceAsARowOfTheList() {
        open()
        speak(R.id.imvMicLeft, "Hello world", 1)
        AppStart.await { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Hola mundo", row.findViewById<TextView>(R.id.tvTextTranslated)!!.text.toString())
        assertTrue(row.isShown)
        assertFalse(fragment.requireView().findViewById<View>(R.id.ctContainerView)!!.isShown)
        assertFalse(fragment.requireView().findViewById<View>(R.id.rclTypeConversation)!!.isShown)
    }
}
