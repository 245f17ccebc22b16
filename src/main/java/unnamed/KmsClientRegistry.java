package unnamed;

import com.google.crypto.tink.KmsClient;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global registry of {@link KmsClient}.
 */
public abstract class KmsClientRegistry {

    // Iterating a CopyOnWriteArrayList never throws ConcurrentModificationException.
    public static final CopyOnWriteArrayList<KmsClient> CLIENTS = new CopyOnWriteArrayList<>();

    /**
     * Returns the first registered client if the key URI uses the android-keystore scheme.
     */
    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        for (KmsClient client : CLIENTS) {
            boolean supported;
            synchronized (client) {
                // The test looks only at keyUri, so for an android-keystore URI the first
                // registered client wins. Locale.US keeps lowercasing from depending on the
                // default locale.
                supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        // Also thrown when no client is registered.
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
