/*
 * Gives implementing types a common int-returning size query.
 */
package unnamed;

public interface Sized {
    int size();
}
