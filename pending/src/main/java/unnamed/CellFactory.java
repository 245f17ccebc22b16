/*
 * Produces the header input for the cell at a given row and column.
 */
package unnamed;

public interface CellFactory {
 HeaderInput create(int row, int column);
}
