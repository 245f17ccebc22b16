package unnamed;

/**
 * Holds a value with a count; the third argument goes to DataResult.
 */
public final class IndexedValue2 extends DataResult {
    public final Object value;
    public final int count;

    public IndexedValue2(Object value, int count, int i) {
        super(i);
        this.value = value;
        this.count = count;
    }

}
