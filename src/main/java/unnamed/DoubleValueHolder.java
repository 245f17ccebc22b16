package unnamed;

/**
 * Mutable holder for a {@code double} value.
 */
public final class DoubleValueHolder {
    /**
     * Starts at 0.0 and is read and written directly, with no synchronization.
     */
    public double value;
}
