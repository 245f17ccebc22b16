package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The SDK's start-up state: where the Firebase remote config is reached. */
abstract class StateFlow {
    @JvmField
    val credentials: RemoteConfigCredentials = RemoteConfigCredentials()
}

/** The Firebase Remote Config instance of the default app, or null while Firebase is not set up. */
class RemoteConfigCredentials {
    val config: FirebaseRemoteConfig?
        get() = runCatching { FirebaseRemoteConfig.getInstance() }.getOrNull()
}
