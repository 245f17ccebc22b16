/*
 * Joins PrimarySource and AuxiliarySource into one type without adding members.
 */
package unnamed;

public interface CombinedSource extends PrimarySource, AuxiliarySource {
}
