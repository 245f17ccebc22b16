// Stand-in for the Pangle mediation SDK (not served by any registry): collection checks.
package com.bytedance.sdk.openadsdk.mediation.dio;

import java.util.Collection;

public final class hW {
    private hW() {
    }

    /** Whether the collection is null or empty. */
    public static boolean xr(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
