/*
 * Holds one shared DefaultConstants instance, created once at class initialization.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final DefaultConstants INSTANCE = new DefaultConstants();
}
