/*
 * Handles the outcome of a remote-config fetch: on success the whole map replaces
 * TranslateApplication.dataRemote; on failure only a debug log is written, and the earlier values
 * stay.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import timber.log.Timber
import unnamed.RemoteConfigCallback

// The translator's remote-config listener: a finished fetch becomes the app's remote config.
class TranslatorRemoteConfigCallback(val viewModel: TranslatorViewModel) : RemoteConfigCallback {
    override fun onSuccess(dataRemoteMap: HashMap<String, IKRemoteConfigValue>) {
        // The map is replaced, not merged, so keys missing from this fetch vanish from the app's
        // config.
        TranslateApplication.dataRemote = dataRemoteMap
    }

    override fun onFail(error: IKError) {
        Timber.tag("TranslatorViewModel").d("fetchNewRemoteConfigData onFail: $error")
    }
}
