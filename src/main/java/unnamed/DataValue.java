/*
 * Pairs a value with a count, handing the remaining int to DataResult.
 */
package unnamed;

public final class DataValue extends DataResult {
    public final Object value;
    public final int count;

    public DataValue(Object value, int count, int i) {
        super(i);
        this.value = value;
        this.count = count;
    }

}
