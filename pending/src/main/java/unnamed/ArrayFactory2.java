/*
 * Maps an integer kind, fixed at construction, to one of thirty static calls that each take the
 * requested size, so a single IntFunction class can stand in for many distinct size-taking
 * targets. The kind is read on every apply call and never changes, so one instance always routes
 * to the same target, and callers choose that target only through the constructor argument.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class ArrayFactory2 implements IntFunction {
    /**
     * Selects the branch in apply; values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    public ArrayFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int size) {
        // The size is passed through unchanged and the callee's result is returned as a plain
        // Object, so the caller must cast it to the type it expects; for example kind 3 forwards
        // to CTCfRuleImpl.C and kind 99 to CTClientDataImpl.a2.
        switch (kind) {
            case 0:
                return BindingConfigImpl.a(size);
            case 1:
                return CTAuthorsImpl.B(size);
            case 2:
                return CTAuthorsImpl.C(size);
            case 3:
                return CTCfRuleImpl.C(size);
            case 4:
                return CTCfRuleImpl.B(size);
            case 5:
                return CTClientDataImpl.d0(size);
            case 6:
                return CTClientDataImpl.N0(size);
            case 7:
                return CTClientDataImpl.l0(size);
            case 8:
                return CTClientDataImpl.s1(size);
            case 9:
                return CTClientDataImpl.h2(size);
            case 10:
                return CTClientDataImpl.m2(size);
            case 11:
                return CTClientDataImpl.J1(size);
            case 12:
                return CTClientDataImpl.D0(size);
            case 13:
                return CTClientDataImpl.U1(size);
            case 14:
                return CTClientDataImpl.M1(size);
            case 15:
                return CTClientDataImpl.t0(size);
            case 16:
                return CTClientDataImpl.r0(size);
            case 17:
                return CTClientDataImpl.f1(size);
            case 18:
                return CTClientDataImpl.g2(size);
            case 19:
                return CTClientDataImpl.Z1(size);
            case 20:
                return CTClientDataImpl.G(size);
            case 21:
                return CTClientDataImpl.W0(size);
            case 22:
                return CTClientDataImpl.B(size);
            case 23:
                return CTClientDataImpl.H0(size);
            case 24:
                return CTClientDataImpl.k0(size);
            case 25:
                return CTClientDataImpl.f0(size);
            case 26:
                return CTClientDataImpl.b1(size);
            case 27:
                return CTClientDataImpl.v1(size);
            case 28:
                return CTClientDataImpl.i2(size);
            default:
                return CTClientDataImpl.a2(size);
        }
    }
}
