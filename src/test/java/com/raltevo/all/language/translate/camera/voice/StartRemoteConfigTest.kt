package com.raltevo.all.language.translate.camera.voice

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdTracker
import unnamed.ConfigRepository
import unnamed.RemoteConfigFetchCallback
import unnamed.SourceElement

/** The application's start step: its remote-config fetch (no Firebase here: the stored copy). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRemoteConfigTest {

    @Test
    fun startFetchGivesTheAppTheStoredRemoteValues() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = app.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        SourceElement.storePrefs = store
        store.edit().putString("ik_remote_config_data", Gson().toJson(mapOf("config_control_rating_dailog" to IKRmConfigValue("false", 2)))).commit()
        TranslateApplication.dataRemote = hashMapOf()
        assertTrue(ConfigRepository.isRatingDialogEnabled())

        AdTracker.fetchNewRemoteConfigData(RemoteConfigFetchCallback(app))
        val end = System.currentTimeMillis() + 5000
        while (TranslateApplication.dataRemote.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)

        assertFalse(ConfigRepository.isRatingDialogEnabled())
    }
}
