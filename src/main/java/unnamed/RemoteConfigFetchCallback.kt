package unnamed

import android.app.Application
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import timber.log.Timber

// The application's listener of its start-up fetch: the fetched values become the app's remote config.
class RemoteConfigFetchCallback(val application: Application) : RemoteConfigCallback {
    override fun onSuccess(dataRemoteMap: HashMap<String, IKRemoteConfigValue>) {
        TranslateApplication.dataRemote = dataRemoteMap
    }

    override fun onFail(error: IKError) {
        Timber.tag("TranslateApplication").d("fetchNewRemoteConfigData onFail: $error")
    }
}
