/*
 * Turns a DataStore CorruptionException into a value chosen by the implementation.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException e);
}
