/*
 * Abstract disposable base that declares an output setter, a size and two layouts; both
 * constructors are empty.
 */
package unnamed;

public abstract class AbstractSource implements Disposable {
    public AbstractSource() {}

    public abstract void setOutput(Canvas2 outConfig);

    public abstract int getSize();

    public abstract Layout getPrimary();

    public abstract Layout getSecondary();

    public AbstractSource(int i) {}
}
