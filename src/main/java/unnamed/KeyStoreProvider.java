/*
 * Single-method source of a KeyStore, leaving how it is obtained to implementations.
 */
package unnamed;

import java.security.KeyStore;

public interface KeyStoreProvider {
    KeyStore getKeyStore();
}
