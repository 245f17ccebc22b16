/*
 * Checks GetRandomWordUseCase with WordListLoader reading the real word list. The pick is random,
 * so the test asserts only that the word is one of loader.loadWords() and not any particular word.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.WordListLoader

/** The dictionary's word of the day comes from the word list in res/raw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetRandomWordUseCaseTest {
    @Test
    fun picksAWordFromTheList() = runBlocking {
        val loader = WordListLoader(ApplicationProvider.getApplicationContext())
        // getOrThrow fails the test if no word could be picked.
        val word = GetRandomWordUseCase(loader, Dispatchers.IO)().getOrThrow()
        assertTrue(word in loader.loadWords())
    }
}
