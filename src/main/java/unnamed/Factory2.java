package unnamed;

/**
 * Produces a value on demand. The result is typed Object, so callers cast it.
 */
public interface Factory2 {
    Object create();
}
