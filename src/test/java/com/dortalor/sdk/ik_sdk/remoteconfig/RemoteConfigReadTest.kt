/*
 * Checks AdTracker.getRemoteConfigData against the last fetch stored as Gson JSON in the
 * SharedPreferences that SourceElement.storePrefs points to, with RemoteDefaults.customEntries
 * laid on top. The test seeds both before the read and empties the custom entries at the end,
 * because RemoteDefaults is static state that other tests in the same JVM also read.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.dortalor.sdk.ik_sdk.db.RemoteDefaults
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AdTracker
import unnamed.SourceElement

/** Remote-config read through AdTracker while Firebase has no values: the stored copy of the last fetch, overridden by the custom config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigReadTest {

    @Test
    fun readFallsBackToStoredValuesWithoutInternalKeysAndWithOverrides() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = context.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        // Pointed at this store before the read, so the read sees the values seeded here rather
        // than preferences another test left in SourceElement.
        SourceElement.storePrefs = store
        val stored = mapOf(
            "enable_lock_screen_notification" to IKRmConfigValue("true", 2),
            "welcome_text" to IKRmConfigValue("hello", 2),
            "sdk_data_inter" to IKRmConfigValue("{}", 2),
        )
        // commit writes synchronously, so the map of key to IKRmConfigValue is in place under
        // ik_remote_config_data before the read starts.
        store.edit().putString("ik_remote_config_data", Gson().toJson(stored)).commit()
        RemoteDefaults.customEntries.clear()
        // The stored welcome_text is "hello", so the later "hi" shows that the custom entry wins
        // over the stored value.
        RemoteDefaults.customEntries["welcome_text"] = "hi"

        val data = AdTracker.getRemoteConfigData()

        assertEquals(true, data["enable_lock_screen_notification"]?.getBoolean())
        assertEquals("hi", data["welcome_text"]?.value)
        // The SDK's own config keys are not handed to the app.
        assertFalse(data.containsKey("sdk_data_inter"))
        // Emptied again so that later tests do not read this override.
        RemoteDefaults.customEntries.clear()
    }
}
