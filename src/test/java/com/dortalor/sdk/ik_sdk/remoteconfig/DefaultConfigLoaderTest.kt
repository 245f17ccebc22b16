/*
 * Runs DefaultConfigLoader twice. With the backup table emptied, load() on the app's default
 * configs is expected to fail. On a JSONObject holding an sdk_data_default_config entry, it is
 * expected to succeed and store that backup in the SDK database.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The remote-config job for the default (backup) ads: the app's defaults XML, then the backup config stored in the SDK database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultConfigLoaderTest {
    @Test
    fun defaultsWithoutABackupConfigFailAndAGivenOneIsStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = context
        withContext(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllBackup() } // the SDK's database outlives a test
        // The app defaults are expected to give no usable backup config here, so load() returns a
        // failed Result.
        assertTrue(DefaultConfigLoader(context.loadDefaultConfigs()).load().isFailure)
        // The value is a JSON string holding idAuto 0 and one 'inter' config that names admob.
        val config = JSONObject().put("sdk_data_default_config", """{"idAuto":0,"adConfigs":{"inter":{"adNetwork":"admob"}}}""")
        assertTrue(DefaultConfigLoader(config).load().isSuccess)
        val stored = withContext(Dispatchers.IO) { SdkDatabase.dao()!!.getBackupDto() }
        // Read back on the IO dispatcher, the stored backup keeps the 'inter' network from the
        // given JSON.
        assertEquals("admob", stored!!.adConfigs!!["inter"]!!.adNetwork)
    }
}
