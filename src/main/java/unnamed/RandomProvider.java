/*
 * Supplies the Random instance that callers should draw values from.
 */
package unnamed;

import java.util.Random;

public interface RandomProvider {
    Random current();
}
