/*
 * Builds a MediaSessionManager.RemoteUserInfo, moving the package name from the last parameter to
 * the constructor's first.
 */
package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createUserInfo(int i, int i2, String str) {
        return new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
