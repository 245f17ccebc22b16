// Stand-in for the Pangle mediation SDK (not served by any registry): the error a load ends with,
// its code (sy) and message (WKc).
package com.bytedance.sdk.openadsdk.mediation.xr;

public class QF_2 {
    /** Code of an error given by its message alone. */
    public static final int UNKNOWN = -1;

    public final int sy;
    public final String WKc;

    public QF_2(int code, String message) {
        this.sy = code;
        this.WKc = message;
    }

    public QF_2(String message) {
        this(UNKNOWN, message);
    }

    /** The message of a load error code. */
    public static String QF(int code) {
        switch (code) {
            case 20005:
                return "all ads of the waterfall failed to load";
            case 20006:
                return "server bidding ended without an ad";
            default:
                return "load error " + code;
        }
    }

    @Override
    public String toString() {
        return "AdError{code=" + sy + ", message=" + WKc + "}";
    }
}
