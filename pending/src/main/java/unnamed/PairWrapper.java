/*
 * Pairs two NamedValue objects; getName returns the first one's name field and throws
 * NullPointerException if first is null.
 */
package unnamed;

public final class PairWrapper extends NamedNode {
    public final NamedValue first;
    public final NamedValue second;

    public PairWrapper(NamedValue first, NamedValue second) {
        this.first = first;
        this.second = second;
    }

    @Override  // NamedNode
    public final String getName() {
        NamedValue key = this.first;
        return key.name;
    }
}
