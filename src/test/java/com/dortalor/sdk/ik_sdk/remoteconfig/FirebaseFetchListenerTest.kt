/*
 * Drives OnFetchCompleteListener.onComplete with a failed Task and then a successful one, and
 * checks what a registered RemoteConfigTaskListener passes on. A failure gives the app the
 * exception's message and removes the listener from RemoteConfigHolder's list. Success gives the
 * values stored in preferences under ik_remote_config_data and leaves the list empty. Preferences
 * and the app context are set first, because the stored values are read from them.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.dortalor.android.firebase_sdk.OnFetchCompleteListener
import com.dortalor.android.firebase_sdk.RemoteConfigHolder
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RemoteConfigCallback
import unnamed.SourceElement

/** The end of a Firebase fetch-and-activate reaching the app's listener through its one-shot RemoteConfigTaskListener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseFetchListenerTest {

    /**
     * Records one outcome and counts down the latch, so the test can wait for a result that may
     * arrive on another thread.
     */
    private class Recorder : RemoteConfigCallback {
        val done = CountDownLatch(1)
        var data: Map<String, IKRemoteConfigValue>? = null
        var error: IKError? = null
        override fun onSuccess(dataRemoteMap: HashMap<String, IKRemoteConfigValue>) { data = dataRemoteMap; done.countDown() }
        override fun onFail(error: IKError) { this.error = error; done.countDown() }
    }

    @Test
    fun failedFetchGivesTheErrorAndSuccessGivesTheStoredValues() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = context
        // Both preference files are assigned before anything reads them; the stored map holds
        // welcome_text with the value hello.
        SourceElement.storePrefs = context.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
        SharedPrefsWriter.prefs = context.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)
        SourceElement.storePrefs!!.edit()
            .putString("ik_remote_config_data", Gson().toJson(mapOf("welcome_text" to IKRmConfigValue("hello", 2)))).commit()

        val failed = Recorder()
        val failedListener = RemoteConfigTaskListener(failed)
        RemoteConfigHolder.addListener(failedListener)
        // A Task already failed with IOException('offline') is passed straight to onComplete.
        OnFetchCompleteListener().onComplete(Tasks.forException(IOException("offline")))
        assertTrue(failed.done.await(5, TimeUnit.SECONDS))
        assertEquals("offline", failed.error?.message)
        // The listener removes itself after one call, so it is no longer in the holder's list.
        assertFalse(failedListener in RemoteConfigHolder.listeners)

        val fetched = Recorder()
        RemoteConfigHolder.addListener(RemoteConfigTaskListener(fetched))
        // The values checked below are the ones stored in preferences above.
        OnFetchCompleteListener().onComplete(Tasks.forResult(true))
        assertTrue(fetched.done.await(10, TimeUnit.SECONDS))
        assertEquals("hello", fetched.data!!["welcome_text"]?.value)
        // The second listener has removed itself as well, so the holder has none left.
        assertTrue(RemoteConfigHolder.listeners.isEmpty())
    }
}
