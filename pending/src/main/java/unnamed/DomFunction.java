/*
 * Binds a fixed SOAPFault to an operation code to make a Function. Each apply call casts its
 * argument to DomImpl.Dom and passes the fault and that node to one of six static DomImpl helpers,
 * chosen by the code.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class  DomFunction implements Function {
    public final int operation;
    public final SOAPFault fault;

    public DomFunction(SOAPFault fault, int i) {
        this.operation = i;
        this.fault = fault;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int op = this.operation;
        SOAPFault fault = this.fault;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (op) {
            case 0:
                return DomImpl.f1(fault, dom);
            case 1:
                return DomImpl.I(fault, dom);
            case 2:
                return DomImpl.U(fault, dom);
            case 3:
                return DomImpl.a(fault, dom);
            case 4:
                return DomImpl.r0(fault, dom);
            // Any code outside 0 to 4, negative values included, falls through to DomImpl.M.
            default:
                return DomImpl.M(fault, dom);
        }
    }
}
