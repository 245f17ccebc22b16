package unnamed;

import java.security.MessageDigest;

/**
 * Feeds a value, together with its key bytes, into a message digest.
 */
public interface DigestUpdater {

    /**
     * buffer carries the key bytes fed in alongside object.
     */
    void updateDigest(byte[] buffer, Object object, MessageDigest messageDigest);
}
