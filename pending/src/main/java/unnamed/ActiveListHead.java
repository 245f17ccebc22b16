/*
 * A list head that hands back itself as its list, always reports itself active, and returns false
 * from g.
 */
package unnamed;

public final class ActiveListHead extends kotlinx.coroutines.internal.a implements ListNodeMarker {
    @Override
    public final ActiveListHead getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean g() {
        return false;
    }
}
