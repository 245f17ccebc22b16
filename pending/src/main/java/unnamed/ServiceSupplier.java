/*
 * Works as a Kotlin no-argument function whose result depends on the id fixed at construction.
 * Each invoke call runs one static factory method chosen by that id and returns whatever it
 * returns. This lets one class serve as thirty different suppliers. The id is final, so an
 * instance always calls the same target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    /**
     * Ids 0 through 28 pick an explicit case, and every other value, including negatives, falls to
     * the default branch.
     */
    public final int id;

    public ServiceSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return com.dortalor.sdk.ik_sdk.t.w1.H();
            case 1:
                return com.dortalor.sdk.ik_sdk.t.w1.s();
            case 2:
                return com.dortalor.sdk.ik_sdk.t.w1.p();
            case 3:
                return com.dortalor.sdk.ik_sdk.t.w1.r();
            case 4:
                return com.dortalor.sdk.ik_sdk.t.w1.o();
            case 5:
                return com.dortalor.sdk.ik_sdk.t.w1.q();
            case 6:
                return com.dortalor.sdk.ik_sdk.t.w1.J();
            case 7:
                return com.dortalor.sdk.ik_sdk.t.w1.z();
            case 8:
                return com.dortalor.sdk.ik_sdk.t.w1.A();
            case 9:
                return com.dortalor.sdk.ik_sdk.t.w1.t();
            case 10:
                return com.dortalor.sdk.ik_sdk.t.w1.w();
            case 11:
                return com.dortalor.sdk.ik_sdk.t.w1.v();
            case 12:
                return com.dortalor.sdk.ik_sdk.t.w1.u();
            case 13:
                return com.dortalor.sdk.ik_sdk.t.w1.K();
            case 14:
                return com.dortalor.sdk.ik_sdk.t.w1.I();
            case 15:
                return com.dortalor.sdk.ik_sdk.t.w1.x();
            case 16:
                return com.dortalor.sdk.ik_sdk.t.w1.y();
            case 17:
                return com.dortalor.sdk.ik_sdk.t.w1.B();
            case 18:
                return com.dortalor.sdk.ik_sdk.t.w1.C();
            case 19:
                return com.dortalor.sdk.ik_sdk.t.w1.D();
            case 20:
                return com.dortalor.sdk.ik_sdk.t.w1.F();
            case 21:
                return com.dortalor.sdk.ik_sdk.t.w1.G();
            case 22:
                return com.dortalor.sdk.ik_sdk.t.w1.E();
            case 23:
                // From 23 on, the targets move from one class's many methods to factory methods
                // spread over several packages.
                return com.dortalor.sdk.ik_sdk.t.x.a();
            case 24:
                return com.dortalor.sdk.ik_sdk.w.x.a();
            case 25:
                return com.dortalor.sdk.ik_sdk.c0.x.a();
            case 26:
                return com.dortalor.sdk.ik_sdk.o.x.a();
            case 27:
                return com.dortalor.sdk.ik_sdk.u.x.a();
            case 28:
                return com.dortalor.sdk.ik_sdk.w.x.b();
            default:
                // Both 29 and any unexpected id, such as -1 or 100, reach this call, so a bad id
                // never throws here.
                return com.dortalor.sdk.ik_sdk.w.x.c();
        }
    }
}
