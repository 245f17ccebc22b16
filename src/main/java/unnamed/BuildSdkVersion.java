/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, at class load. sdkInt is left null
 * off Android, on any failure, or when the value is not above zero.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class BuildSdkVersion {

    public static final Integer sdkInt;

    static {
        Integer sdk;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);
            sdk = value instanceof Integer ? (Integer) value : null;
        } catch (Throwable ignore) {
            sdk = null;
        }
        sdkInt = (sdk != null && sdk > 0) ? sdk : null;
    }
}
