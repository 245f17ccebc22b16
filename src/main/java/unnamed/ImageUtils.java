/*
 * Eagerly created singleton whose static initializer also constructs a GmsLogger tagged
 * MLKitImageUtils.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;

public final class ImageUtils {
    public static final ImageUtils INSTANCE;

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new ImageUtils();
    }
}
