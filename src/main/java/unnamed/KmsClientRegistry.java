package unnamed;

import com.google.crypto.tink.KmsClient;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global registry of {@link KmsClient}.
 */
public abstract class KmsClientRegistry {

    // Iterating a CopyOnWriteArrayList never throws ConcurrentModificationException.
    public static final CopyOnWriteArrayList<KmsClient> CLIENTS = new CopyOnWriteArrayList<>();

    /**
     * Returns the first registered client that supports the key URI.
     */
    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : CLIENTS) {
            boolean supported;
            synchronized (client) {
                // Each client decides whether it supports keyUri; the first that does wins.
                supported = client.doesSupport(keyUri);
            }
            if (supported) {
                return client;
            }
        }
        // Also thrown when no client is registered.
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
