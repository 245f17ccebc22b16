// Stand-in for the Pangle mediation SDK (not served by any registry): the prefix its log lines of
// one ad slot start with.
package com.bytedance.sdk.openadsdk.mediation.QF.sy;

public final class sy {
    private sy() {
    }

    public static String QF(String slotId) {
        return "[" + slotId + "] ";
    }
}
