/*
 * Sized, indexed collection contract with element lookup and a copyWith operation that returns
 * another ListCollection.
 */
package unnamed;

public interface ListCollection {
    Object getElement(int index, int initialInsetUnits, Object bleedX);

    ListCollection copyWith(Object initialInsetUnits, int bleedX, int bleedY, Object bleedUnits);

    int size();
}
