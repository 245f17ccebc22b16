/*
 * Single-method contract that turns a position and a string into an int index.
 */
package unnamed;

public interface IndexLookup {
    int findIndex(int position, String value);
}
