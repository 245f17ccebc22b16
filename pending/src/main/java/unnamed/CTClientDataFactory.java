/*
 * Adapts a fixed choice among static int-taking methods of CTClientDataImpl to the IntFunction
 * interface, so one class can stand in for many distinct functions. The choice is made once, at
 * construction, by the kind value. Each apply call then forwards its int argument unchanged to the
 * chosen method and returns whatever that method returns, typed only as Object.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

public final class CTClientDataFactory implements IntFunction {
    /**
     * Selects the target method, and being final it fixes one route per instance. Values 0 through
     * 28 each pick a distinct method; any other value, negative or above 28, picks T1.
     */
    public final int kind;

    public CTClientDataFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // The argument passes through untouched, so kind 3 with apply(7) returns
        // CTClientDataImpl.j2(7), and kind 40 with apply(7) returns CTClientDataImpl.T1(7).
        int i2 = this.kind;
        switch (i2) {
            case 0:
                return CTClientDataImpl.X(i);
            case 1:
                return CTClientDataImpl.E0(i);
            case 2:
                return CTClientDataImpl.m0(i);
            case 3:
                return CTClientDataImpl.j2(i);
            case 4:
                return CTClientDataImpl.G1(i);
            case 5:
                return CTClientDataImpl.F0(i);
            case 6:
                return CTClientDataImpl.w0(i);
            case 7:
                return CTClientDataImpl.B0(i);
            case 8:
                return CTClientDataImpl.L1(i);
            case 9:
                return CTClientDataImpl.I(i);
            case 10:
                return CTClientDataImpl.Q1(i);
            case 11:
                return CTClientDataImpl.C1(i);
            case 12:
                return CTClientDataImpl.J0(i);
            case 13:
                return CTClientDataImpl.F(i);
            case 14:
                return CTClientDataImpl.Y1(i);
            case 15:
                return CTClientDataImpl.m1(i);
            case 16:
                return CTClientDataImpl.E1(i);
            case 17:
                return CTClientDataImpl.c2(i);
            case 18:
                return CTClientDataImpl.T0(i);
            case 19:
                return CTClientDataImpl.i1(i);
            case 20:
                return CTClientDataImpl.b2(i);
            case 21:
                return CTClientDataImpl.H1(i);
            case 22:
                return CTClientDataImpl.q0(i);
            case 23:
                return CTClientDataImpl.I1(i);
            case 24:
                return CTClientDataImpl.s0(i);
            case 25:
                return CTClientDataImpl.A0(i);
            case 26:
                return CTClientDataImpl.l1(i);
            case 27:
                return CTClientDataImpl.P1(i);
            case 28:
                return CTClientDataImpl.I0(i);
            default:
                return CTClientDataImpl.T1(i);
        }
    }
}
