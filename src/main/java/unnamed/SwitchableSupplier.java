/*
 * Supplier whose kind picks the product: kind 0 gives a new unstarted Stopwatch on each call, and
 * any other kind gives the system-wide default ProxySelector, which may be null.
 */
package unnamed;

import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;

import java.net.ProxySelector;

public final class SwitchableSupplier implements Supplier {
    public final int kind;

    public SwitchableSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Stopwatch.createUnstarted();
            default:
                return ProxySelector.getDefault();
        }
    }
}
