/*
 * A live, read-only view of source: get returns the element's toString(), or null for a null
 * element, on each call, and size follows source.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class StringifiedList extends AbstractList {
    public final List source;

    public StringifiedList(List source) {
        this.source = source;
    }

    @Override
    public Object get(int i) {
        Object obj = source.get(i);
        if (obj != null) {
            return obj.toString();
        }
        return null;
    }

    @Override
    public int size() {
        return source.size();
    }
}
