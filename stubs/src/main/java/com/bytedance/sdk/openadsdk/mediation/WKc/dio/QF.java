// Stand-in for the Pangle mediation SDK (not served by any registry): text helper, null as "".
package com.bytedance.sdk.openadsdk.mediation.WKc.dio;

public final class QF {
    private QF() {
    }

    public static String QF(String text) {
        return text == null ? "" : text.trim();
    }
}
