/*
 * Provides a single shared handle on which every operation does nothing: dispose has no effect,
 * getParent gives null, cancelWith returns false, and toString gives a fixed name.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableResource, ParentJob2 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final JobReference getParent() {
        return null;
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
