/*
 * Function0 whose invoke picks one of thirty zero-argument static SDK calls by an index fixed at
 * construction. Indexes 0 through 28 each have their own case. Any other value, including
 * negatives and 29 or above, falls to the default call. Nothing is cached, so every invoke makes
 * the call again and returns its result as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatch implements Function0 {
    /**
     * Set once in the constructor, so an instance always dispatches to the same call.
     */
    public final int index;

    public SupplierDispatch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // For example, index 3 returns the result of ik_sdk.i0.x0.a(), and index 42 falls through
        // to d.z2.o().
        switch (this.index) {
            case 0:
                return com.dortalor.sdk.ik_sdk.w.x.d();
            case 1:
                return com.dortalor.sdk.ik_sdk.w.x.e();
            case 2:
                return com.dortalor.sdk.ik_sdk.t.x.b();
            case 3:
                return com.dortalor.sdk.ik_sdk.i0.x0.a();
            case 4:
                return com.dortalor.sdk.ik_sdk.o.y.b();
            case 5:
                return com.dortalor.sdk.ik_sdk.a.y.e();
            case 6:
                return com.dortalor.sdk.ik_sdk.o.y.c();
            case 7:
                return com.dortalor.sdk.ik_sdk.a.y.d();
            case 8:
                return com.dortalor.sdk.ik_sdk.o.y.a();
            case 9:
                return com.dortalor.sdk.ik_sdk.a.y.a();
            case 10:
                return com.dortalor.sdk.ik_sdk.a.y.b();
            case 11:
                return com.dortalor.sdk.ik_sdk.a.y.c();
            case 12:
                return com.dortalor.sdk.ik_sdk.q.y0.a();
            case 13:
                return com.dortalor.sdk.ik_sdk.c0.z.b();
            case 14:
                return com.dortalor.sdk.ik_sdk.c0.z.c();
            case 15:
                return com.dortalor.sdk.ik_sdk.t.z.a();
            case 16:
                return com.dortalor.sdk.ik_sdk.c0.z.e();
            case 17:
                return com.dortalor.sdk.ik_sdk.c0.z.f();
            case 18:
                return com.dortalor.sdk.ik_sdk.q.z0.b();
            case 19:
                return com.dortalor.sdk.ik_sdk.q.z0.c();
            case 20:
                return com.dortalor.sdk.ik_sdk.q.z0.d();
            case 21:
                return com.dortalor.sdk.ik_sdk.q.z0.a();
            case 22:
                return com.dortalor.sdk.ik_sdk.p.z1.b();
            case 23:
                return com.dortalor.sdk.ik_sdk.p.z1.a();
            case 24:
                return com.dortalor.sdk.ik_sdk.d.z2.q();
            case 25:
                return com.dortalor.sdk.ik_sdk.d.z2.r();
            case 26:
                return com.dortalor.sdk.ik_sdk.d.z2.t();
            case 27:
                return com.dortalor.sdk.ik_sdk.d.z2.m();
            case 28:
                return com.dortalor.sdk.ik_sdk.d.z2.n();
            // Reached for 29 and for every index outside 0 to 28, so an index with no case of its
            // own returns this call's result rather than throwing.
            default:
                return com.dortalor.sdk.ik_sdk.d.z2.o();
        }
    }
}
