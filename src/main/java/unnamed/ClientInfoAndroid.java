/*
 * ClientInfo whose type is fixed to ANDROID_FIREBASE and whose only stored field is the Android
 * client info. equals accepts any ClientInfo with that type and an equal Android info, so it can
 * match other ClientInfo implementations. hashCode and toString use the same two fields, so equal
 * objects hash alike.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo.ClientType;

public final class ClientInfoAndroid extends ClientInfo {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfoAndroid(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override public final ClientType getClientType() { return ClientType.ANDROID_FIREBASE; }

    @Override public final AndroidClientInfo getAndroidClientInfo() { return this.androidClientInfo; }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(object instanceof ClientInfo) {
            // Only another client info whose type is ANDROID_FIREBASE can be equal.
            if(ClientType.ANDROID_FIREBASE.equals(((ClientInfo)object).getClientType())) {
                return this.androidClientInfo.equals(((ClientInfo)object).getAndroidClientInfo());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so the type's hash is XORed with 1000003 and multiplied
        // by 1000003 first, with int overflow, then XORed with the info hash; the type part is the
        // same for every instance.
        return this.androidClientInfo.hashCode() ^ (ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
