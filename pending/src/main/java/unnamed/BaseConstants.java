/*
 * Declares one shared int constant, DEFAULT_MODE, which its static initializer sets to zero.
 */
package unnamed;

public abstract class BaseConstants extends BaseObject {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
