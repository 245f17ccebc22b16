/*
 * Runs CancelUnlockFeatureWorker directly with input data asking to cancel the GPT unlock.
 * Preferences are seeded with both the GPT and the all-feature unlock flags set. doWork must
 * succeed, clear the GPT flag, and leave the all-feature flag untouched. Input is built with the
 * workerParams helper.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** CancelUnlockFeatureWorker locks again only the feature its input names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelUnlockFeatureWorkerTest {
    @Test
    fun locksAiTranslationAgainAndLeavesTheOtherUnlock() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The same preferences instance is seeded, given to the provider and read back, so the
        // worker's writes are seen directly.
        val prefs = AppModule().sharedPreference(context)
        prefs.edit().putBoolean("PREF_UNLOCK_FEATURE_GPT", true).putBoolean("PREF_UNLOCK_ALL_FEATURE", true).commit()
        val params = workerParams(workDataOf("CANCEL_UNLOCK_GPT" to true))
        val worker = CancelUnlockFeatureWorker(context, params, SharePreferenceProvider(prefs, AppModule().provideMoshi()))
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The default is true, so a removed key would also fail this check; only an explicit false
        // passes.
        assertFalse(prefs.getBoolean("PREF_UNLOCK_FEATURE_GPT", true))
        // The default is false, so the flag must still be stored as true.
        assertTrue(prefs.getBoolean("PREF_UNLOCK_ALL_FEATURE", false))
    }
}
