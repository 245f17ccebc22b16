/*
 * Abstract operation with min and max bounds fixed at construction, which subclasses apply to a
 * Stream in process.
 */
package unnamed;

public abstract class BoundedOperation {
    public final int max;
    public final int min;

    /**
     * The first argument becomes min and the second becomes max.
     */
    public BoundedOperation(int i, int i2) {
        this.min = i;
        this.max = i2;
    }

    public abstract void process(Stream stream);
}
