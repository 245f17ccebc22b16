/*
 * Base for items that report a size and print as their subclass's simple name.
 */
package unnamed;

public abstract class SizedItem {

    public abstract int size();

    @Override
    public final String toString() {
        return this.getClass().getSimpleName();
    }
}
