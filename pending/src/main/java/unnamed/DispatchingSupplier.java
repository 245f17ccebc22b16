/*
 * Supplies a value by passing its two stored objects to one of three static calls, chosen by i and
 * cast to the types that call expects.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.util.Lazy;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.impl.store.Cursor;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DispatchingSupplier implements Supplier {
    public final int i;
    public final Object first;
    public final Object second;

    @Override public final Object get() {
        switch (this.i) {
            case 0:
                return Cursor.o2((Cursor) this.first, (XmlCursor.XmlBookmark) this.second);
            case 1:
                return DomImpl.j0((Consumer) this.first, (DomImpl.Dom) this.second);
            // Any i other than 0 or 1 takes this branch, negative values included; an object of
            // the wrong type fails with ClassCastException.
            default:
                return Lazy.a((Lazy) this.first, (Function) this.second);
        }
    }

    public DispatchingSupplier(final int i, final Object first, final Object second) {
        this.i = i;
        this.first = first;
        this.second = second;
    }

}
