/*
 * Holds one shared ag7 built over a new empty byte array, with both int arguments 0.
 */
package unnamed;

public abstract class EmptyBytes {
    public static final ag7 EMPTY = new ag7(new byte[0], 0, 0);
}
