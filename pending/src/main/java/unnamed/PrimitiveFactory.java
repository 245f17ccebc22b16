/*
 * Contract for producing a primitive object from a PrimitiveInput, which also reports the
 * primitive's class and its raw class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Class getPrimitiveClass();

    Object getPrimitive(PrimitiveInput input) throws GeneralSecurityException;

    Class getPrimitiveRawClass();
}
