/*
 * Holds the current PrimitiveSnapshot in an AtomicReference and grows it by one
 * PrimitiveConstructor per registerPrimitive call. Calls are serialized by synchronized; each
 * builds a CameraId from the current snapshot, edits that builder's map, then sets a new
 * PrimitiveSnapshot made from the builder rather than changing the one held.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public final AtomicReference registry;
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public PrimitiveRegistry() {
        PrimitiveSnapshot primitiveSnapshot = new PrimitiveSnapshot(new CameraId(12));
        this.registry = new AtomicReference<>(primitiveSnapshot);
    }

    public synchronized void registerPrimitive(PrimitiveConstructor primitiveConstructor) throws GeneralSecurityException {
        CameraId primitiveBuilder = new CameraId((PrimitiveSnapshot) this.registry.get());
        HashMap map = (HashMap) primitiveBuilder.map;
        PrimitiveKey primitiveKey = new PrimitiveKey(primitiveConstructor.keyClass, HmacPrimitive.class);
        if (map.containsKey(primitiveKey)) {
            PrimitiveConstructor primitiveConstructor2 = (PrimitiveConstructor) map.get(primitiveKey);
            // An entry already under the same key passes only when it is the very same object; an
            // equal but separate instance still reaches throwConflict.
            if (!primitiveConstructor2.equals(primitiveConstructor) || primitiveConstructor != primitiveConstructor2) {
                Validators.throwConflict(primitiveKey, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
            }
        } else {
            map.put(primitiveKey, primitiveConstructor);
        }
        this.registry.set(new PrimitiveSnapshot(primitiveBuilder));
    }
}
