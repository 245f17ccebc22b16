/*
 * Holds one shared ah1 instance, created when this class is first initialised.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final ah1 DEFAULT = new ah1();
}
