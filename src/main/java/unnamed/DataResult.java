/*
 * Abstract base that keeps one int value fixed at construction.
 */
package unnamed;

public abstract class DataResult {
    public final int value;

    public DataResult(int value) {
        this.value = value;
    }
}
