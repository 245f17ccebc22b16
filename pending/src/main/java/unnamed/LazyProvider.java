/*
 * Supplies a value on each get() call by reading a ValueSource, in one of two modes fixed by the
 * constructor used: pass the delegate's value through unchanged, or wrap it in a new r instance.
 */
package unnamed;

public final class LazyProvider implements Provider2 {

    // 0: returns the delegate's value, 1: wraps the delegate's value
    public final int kind;
    public ValueSource delegate;

    public LazyProvider() {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The no-argument constructor leaves delegate null, so mode 0 can run before a
                // source is assigned. That case goes to Checks.uninitializedProperty instead of
                // dereferencing null.
                ValueSource source = this.delegate;
                if (source != null) {
                    return source.get();
                }
                Checks.uninitializedProperty();
                return null;
            default:
                // Mode 1 always has the delegate given to its constructor. The value must be a b,
                // or the cast throws ClassCastException.
                Object value = this.delegate.get();
                return new com.google.android.play.core.assetpacks.r((com.google.android.play.core.assetpacks.b) value);
        }
    }

    public LazyProvider(ValueSource delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }
}
