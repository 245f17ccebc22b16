package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

// The SDK's remote-config listener: the values of a finished fetch, or the error that stopped it.
interface RemoteConfigCallback {
    fun onSuccess(dataRemoteMap: HashMap<String, IKRemoteConfigValue>)

    fun onFail(error: IKError)
}
