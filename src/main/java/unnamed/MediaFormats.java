/*
 * Static helpers that copy values into an android MediaFormat, skipping unset ones.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormats {
    public static void setCodecSpecificData(MediaFormat format, List list) {
        for (int i = 0; i < list.size(); i++) {
            // Keys run csd-0, csd-1 and so on, in list order; an empty list sets nothing.
            String keyPrefix = "csd-" + i;
            byte[] initializationData = (byte[]) list.get(i);
            // Each entry must be a byte[]; wrap shares the array rather than copying it.
            format.setByteBuffer(keyPrefix, ByteBuffer.wrap(initializationData));
        }
    }

    public static void setOptionalInteger(MediaFormat format, String name, int value) {
        // -1 marks an unset value and leaves the key untouched.
        if (value != -1) {
            format.setInteger(name, value);
        }
    }
}
