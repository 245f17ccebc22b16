/*
 * Seeds the stored remote-config copy with a rating flag of "false" and an app-open config, then
 * runs AdTracker.fetchNewRemoteConfigData with the app's RemoteConfigFetchCallback. The callback
 * is expected to fill TranslateApplication.dataRemote, which ConfigRepository reads, and the SDK's
 * database gets its app-open row. Both effects arrive off the test thread, so the test polls them
 * against a shared deadline.
 */
package com.raltevo.all.language.translate.camera.voice

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The application's start step: its remote-config fetch (no Firebase here: the stored copy), for the app and the SDK's config database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRemoteConfigTest {

    @Test
    fun startFetchGivesTheAppTheStoredRemoteValues() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = app.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        // Points the read at the store seeded here.
        SourceElement.storePrefs = store
        // The SDK's context, which its start-up provider sets before the application's onCreate.
        SdkInitializer.appContext = app
        // One AdMob adapter with one unit, serialized with Gson to become the stored value of
        // sdk_data_open.
        val open = IKSdkOpenDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/open"))))
        }
        // commit writes synchronously, so both values are stored before the fetch runs.
        store.edit().putString("ik_remote_config_data", Gson().toJson(mapOf(
            "config_control_rating_dailog" to IKRmConfigValue("false", 2), "sdk_data_open" to IKRmConfigValue(Gson().toJson(open), 2)))).commit()
        // Emptied so the wait below can tell when the callback has filled it.
        TranslateApplication.dataRemote = hashMapOf()
        // With dataRemote empty, the rating dialog reads as enabled; the later false comes from
        // the fetch.
        assertTrue(ConfigRepository.isRatingDialogEnabled())

        AdTracker.fetchNewRemoteConfigData(RemoteConfigFetchCallback(app))
        // One 5 s deadline is shared by both wait loops.
        val end = System.currentTimeMillis() + 5000
        while (TranslateApplication.dataRemote.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)

        // The stored "false" has now reached the app through dataRemote.
        assertFalse(ConfigRepository.isRatingDialogEnabled())
        // The fetch stored its app-open config in the SDK's config database.
        val stored = { runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.getSDKOpen() } }
        // Polled separately because the row may appear later than dataRemote.
        while (stored() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        // single() throws unless there is exactly one adapter with exactly one unit, so the check
        // also fixes the count.
        assertEquals("ca-app-pub-1/open", stored()?.adapters?.single()?.adData?.single()?.adUnitId)
    }
}
