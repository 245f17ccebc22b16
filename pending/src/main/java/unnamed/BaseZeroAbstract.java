/*
 * Abstract subclass of AbstractBase that also implements RemoteInterface and always passes 0 to
 * the parent constructor.
 */
package unnamed;

public abstract class BaseZeroAbstract extends AbstractBase implements RemoteInterface {
    public static final int DEFAULT_VALUE = 0;

    protected BaseZeroAbstract() {
        super(0);
    }
}
