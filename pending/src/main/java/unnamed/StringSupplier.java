/*
 * Defers a call that takes one String until invoke() runs, with kind choosing which of thirty
 * static helpers receives messageArg; the helper's result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Function0 {

    public final int kind;
    /**
     * Passed as is to the selected helper; nothing here checks it for null.
     */
    public final String messageArg;

    public StringSupplier(String str, int kind) {
        this.kind = kind;
        this.messageArg = str;
    }

    @Override
    public final Object invoke() {
        String str = this.messageArg;
        // Kinds 0 through 28 each map to one helper, and any other value, including negatives,
        // reaches the default case, so an out-of-range kind still calls a helper instead of
        // failing.
        switch (this.kind) {
            case 0:
                return com.dortalor.sdk.ik_sdk.i.g0.a(str);
            case 1:
                return com.dortalor.sdk.ik_sdk.v.g1.a(str);
            case 2:
                return com.dortalor.sdk.ik_sdk.t.g2.a(str);
            case 3:
                return com.dortalor.sdk.ik_sdk.d.g2.a(str);
            case 4:
                return com.dortalor.sdk.ik_sdk.v.i.a(str);
            case 5:
                return com.dortalor.sdk.ik_sdk.i0.i.a(str);
            case 6:
                // Some classes supply several helpers, such as v.i with a for kind 4 and b for
                // kind 6, so both the class and the method letter matter when adding a kind.
                return com.dortalor.sdk.ik_sdk.v.i.b(str);
            case 7:
                return com.dortalor.sdk.ik_sdk.i.i.a(str);
            case 8:
                return com.dortalor.sdk.ik_sdk.i0.i0.b(str);
            case 9:
                return com.dortalor.sdk.ik_sdk.r.i0.b(str);
            case 10:
                return com.dortalor.sdk.ik_sdk.r.i0.a(str);
            case 11:
                return com.dortalor.sdk.ik_sdk.i0.i0.a(str);
            case 12:
                // Kinds 12 to 15 all go to r.i1 in the order d, b, c, a, so the kind number does
                // not follow the method letter.
                return com.dortalor.sdk.ik_sdk.r.i1.d(str);
            case 13:
                return com.dortalor.sdk.ik_sdk.r.i1.b(str);
            case 14:
                return com.dortalor.sdk.ik_sdk.r.i1.c(str);
            case 15:
                return com.dortalor.sdk.ik_sdk.r.i1.a(str);
            case 16:
                return com.dortalor.sdk.ik_sdk.g0.j.a(str);
            case 17:
                return com.dortalor.sdk.ik_sdk.g0.j.b(str);
            case 18:
                return com.dortalor.sdk.ik_sdk.i0.j0.a(str);
            case 19:
                return com.dortalor.sdk.ik_sdk.r.j0.a(str);
            case 20:
                // The j0 helpers of four packages (i0, r, u and v) are spread over kinds 18 to 28
                // and the default with no grouping; check the table before reusing a kind.
                return com.dortalor.sdk.ik_sdk.u.j0.b(str);
            case 21:
                return com.dortalor.sdk.ik_sdk.r.j0.b(str);
            case 22:
                return com.dortalor.sdk.ik_sdk.v.j0.a(str);
            case 23:
                return com.dortalor.sdk.ik_sdk.i0.j0.b(str);
            case 24:
                return com.dortalor.sdk.ik_sdk.r.j0.c(str);
            case 25:
                return com.dortalor.sdk.ik_sdk.u.j0.c(str);
            case 26:
                return com.dortalor.sdk.ik_sdk.i0.j0.c(str);
            case 27:
                return com.dortalor.sdk.ik_sdk.u.j0.a(str);
            case 28:
                return com.dortalor.sdk.ik_sdk.i0.j0.d(str);
            default:
                return com.dortalor.sdk.ik_sdk.u.j0.d(str);
        }
    }
}
