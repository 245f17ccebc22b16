/*
 * Abstract list base that adds the RandomAccess marker to BaseList and ModifiableList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess, ModifiableList {
}
