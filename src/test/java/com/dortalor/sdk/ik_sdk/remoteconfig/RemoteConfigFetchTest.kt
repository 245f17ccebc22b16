package com.dortalor.sdk.ik_sdk.remoteconfig

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.google.gson.Gson
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdTracker
import unnamed.RemoteConfigCallback
import unnamed.SourceElement

/** The remote-config fetch (no Firebase here: the stored copy of the last fetch) into the SDK's config database and its saved copies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigFetchTest {

    @Test
    fun fetchStoresTheSdkConfigsSavesTheValuesAndThenTellsTheApp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = context
        SourceElement.storePrefs = context.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        SharedPrefsWriter.prefs = context.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)
        val dao = SdkDatabase.dao()!!
        runBlocking(Dispatchers.IO) { dao.deleteAllSDKInter(); dao.deleteAllSDKOpen() } // the SDK's database outlives a test
        val stored = mapOf(
            "sdk_data_inter" to IKRmConfigValue("""{"idAuto":0,"label":"fetched","adapters":[{"adNetwork":"admob"}]}""", 2),
            "sdk_data_open" to IKRmConfigValue("not json", 2),
            "welcome_text" to IKRmConfigValue("hello", 2),
            "key_cmp_request_enable" to IKRmConfigValue("true", 2),
        )
        SourceElement.storePrefs!!.edit().putString("ik_remote_config_data", Gson().toJson(stored)).commit()
        RemoteConfigManager.lastFetchTime = 0L

        val done = CountDownLatch(1)
        var received: Map<String, IKRemoteConfigValue>? = null
        AdTracker.fetchNewRemoteConfigData(object : RemoteConfigCallback {
            override fun onSuccess(dataRemoteMap: HashMap<String, IKRemoteConfigValue>) { received = dataRemoteMap; done.countDown() }
            override fun onFail(error: IKError) { done.countDown() }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))

        assertEquals("hello", received!!["welcome_text"]?.value)
        // The interstitial config is in the database before the app hears of the fetch; a bad one stores nothing.
        runBlocking(Dispatchers.IO) {
            assertEquals("admob", dao.getSDKInter()!!.adapters!!.single().adNetwork)
            assertNull(dao.getSDKOpen())
        }
        // The consent request flag, under the name the consent step reads.
        assertTrue(SharedPrefsWriter.prefs!!.getBoolean("cmp_config_request_enable", false))
        // The plain copy RemoteConfigLoader reads at the next start is saved once all jobs end.
        val prefs = SharedPrefsWriter.prefs!!
        val end = System.currentTimeMillis() + 5000
        while (prefs.getString("remote_config_data", "").isNullOrEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("hello", Gson().fromJson(prefs.getString("remote_config_data", ""), Map::class.java)["welcome_text"])
        // The next start reads the saved values back.
        RemoteConfigManager.remoteConfigData.clear()
        runBlocking { RemoteConfigManager.start() }
        assertEquals("hello", RemoteConfigManager.remoteConfigData["welcome_text"])
    }
}
