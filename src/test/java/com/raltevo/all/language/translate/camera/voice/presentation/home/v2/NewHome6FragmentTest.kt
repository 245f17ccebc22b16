package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A home variant in the graph that nothing opens: hosted in the app's nav host, it shows, and its conversation button opens the conversation. */
@RunWith(RobolectricTestRunner::class)
class NewHome6FragmentTest {
    @Test
    fun theConversationButtonOpensTheConversation() {
        val home = AppStart.open(R.id.newHome6Fragment) as NewHome6Fragment
        val activity = home.requireActivity() as MainActivity
        assertTrue(home.isResumed && home.binding.root.isAttachedToWindow)

        home.binding.btnConversation.performClick()

        assertEquals(R.id.conversationFragment, AppStart.waitFor(activity, R.id.conversationFragment))
    }
}
