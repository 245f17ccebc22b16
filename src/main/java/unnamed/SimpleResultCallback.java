// A remote-config listener that takes the values of a finished fetch, or only hears that it failed.
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;

public interface SimpleResultCallback {
    void onSuccess(HashMap<String, IKRemoteConfigValue> data);

    void onFail();
}
