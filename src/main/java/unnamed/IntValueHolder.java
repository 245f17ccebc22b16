package unnamed;

/**
 * Immutable holder for one int, fixed at construction.
 */
public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
