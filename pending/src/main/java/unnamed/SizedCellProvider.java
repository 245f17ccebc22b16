/*
 * Adds to the base cell provider a no-argument method that supplies a header input.
 */
package unnamed;

public interface SizedCellProvider extends CellProviderBase {
    HeaderInput provide();
}
