/*
 * A named constant with identity equality and a total order. Instances compare by identity hash
 * code first. A unique id, drawn from a shared counter at construction, breaks ties between
 * distinct objects that share a hash.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class OrderedConstant implements OrderedItem {
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final long id;
    public final String name;

    public OrderedConstant(String str) {
        this.name = str;
        this.id = ID_COUNTER.getAndIncrement();
    }

    public final int compareOrder(OrderedConstant orderedConstant) {
        if (this == orderedConstant) {
            return 0;
        }
        int diff = System.identityHashCode(this) - System.identityHashCode(orderedConstant);
        if (diff != 0) {
            return diff;
        }
        // Ids are only consulted when two distinct instances have the same identity hash. Each
        // constructor call takes the next counter value.
        long j = orderedConstant.id;
        long j2 = this.id;
        if (j2 < j) {
            return -1;
        }
        if (j2 > j) {
            return 1;
        }
        // This is reached only when two distinct instances carry the same id.
        Errors.fail("failed to compare two different constants");
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareOrder((OrderedConstant) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
