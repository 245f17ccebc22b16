/*
 * Marker type adding nothing beyond the raw Comparable contract.
 */
package unnamed;

public interface OrderedItem extends Comparable {
}
