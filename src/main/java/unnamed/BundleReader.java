/*
 * Reads a Parcelable from a Bundle by key, using the overload that takes the expected class.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BundleReader {
    public static <T> T getParcelable(@NonNull Bundle in, @Nullable String key,
            @NonNull Class<T> clazz) {
        return in.getParcelable(key, clazz);
    }
}
