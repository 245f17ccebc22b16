/*
 * Startup step that prepares remote config in sequence: custom config parsing, Firebase app setup,
 * the shared preferences store, fetch settings, then SdkStarter. Only the Firebase setup and the
 * store opening are shielded from exceptions.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.remoteconfig.SdkStarter
import unnamed.SourceElement

internal class RemoteConfigInitializer(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CustomConfigParser.runInitialization(context)
        val appContext = context.applicationContext
        val source = SdkInitializer.initStateFlow.credentials
        // A failed Firebase initialization is swallowed so the remaining steps still run.
        runCatching { FirebaseApp.initializeApp(appContext.applicationContext) }
        val storeContext = appContext.applicationContext
        // Lazily open the shared remote data store, once across threads
        if (SourceElement.storePrefs == null) {
            // The second null check inside the lock stops two racing callers from both assigning;
            // if opening fails, storePrefs stays null and a later call tries again.
            synchronized(SourceElement) {
                if (SourceElement.storePrefs == null) {
                    runCatching {
                        SourceElement.storePrefs =
                            storeContext.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE)
                    }
                }
            }
        }
        // Skipped when the credentials carry no config; 29 * 60 * 60 sets a minimum fetch interval
        // of 104400 seconds, or 29 hours.
        source.config?.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = 29 * 60 * 60L },
        )
        // Then the remote config starts: the defaults and the last fetch's values into the SDK's store.
        SdkStarter().start()
    }
}
