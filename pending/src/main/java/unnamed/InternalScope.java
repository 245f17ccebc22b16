/*
 * Scope subclass with one shared instance, INTERNAL, named "internal" and built with false.
 */
package unnamed;

public final class InternalScope extends Scope {
    public static final InternalScope INTERNAL = new InternalScope("internal", false);

    public InternalScope(String str, boolean z) {
        super(str, z);
    }
}
