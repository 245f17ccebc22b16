// Stand-in for the Pangle mediation SDK (not served by any registry): one boxed Integer per value,
// so that a handler's messages can be matched by their level object.
package com.bytedance.sdk.openadsdk.mediation.dio;

import java.util.concurrent.ConcurrentHashMap;

public final class yn {
    private static final ConcurrentHashMap<Integer, Integer> BOXES = new ConcurrentHashMap<>();

    private yn() {
    }

    public static Integer QF(int value) {
        return BOXES.computeIfAbsent(value, v -> v);
    }
}
