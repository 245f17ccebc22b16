/*
 * Computes an in-place LU decomposition with partial pivoting of a square matrix, one column at a
 * time. The combined factors are kept in lu, the row order in pivot, and the parity of row swaps
 * in even. singular flags a pivot too close to zero, and work stops at that column.
 */
package unnamed;

import org.apache.commons.math3.linear.RealMatrix;

import org.apache.commons.math3.util.FastMath;

import java.io.Serializable;

import org.apache.commons.math3.linear.NonSquareMatrixException;

public final class LuDecomposition {

    /** The decomposed matrix data, held as a {@code double[][]}. */
    public Object lu;

    /** The row permutation, held as an {@code int[]}. */
    public Serializable pivot;

    /**
     * True after an even number of row swaps, false after an odd number; flipped on each swap.
     */
    public boolean even;

    /**
     * Set when the best pivot in a column is below 1e-11 in magnitude; lu and pivot are then left
     * only partly processed.
     */
    public boolean singular;

    public LuDecomposition(RealMatrix squareMatrix) {
        // A non-square matrix skips all work and reaches the NonSquareMatrixException at the end.
        if (squareMatrix.getRowDimension() == squareMatrix.getColumnDimension()) {
            int rowCount = squareMatrix.getRowDimension();
            this.lu = squareMatrix.getData();
            // Starts as the identity permutation; a 0x0 matrix leaves it empty and is not marked
            // singular.
            this.pivot = new int[rowCount];
            for (int row = 0; row < rowCount; row++) {
                ((int[]) this.pivot)[row] = row;
            }
            this.even = true;
            this.singular = false;
            // Decompose column by column with partial pivoting
            for (int col = 0; col < rowCount; col++) {
                // Finishes the upper-triangle entries above the diagonal in this column, using
                // rows already completed.
                for (int row = 0; row < col; row++) {
                    double[] luRow = ((double[][]) this.lu)[row];
                    double sum = luRow[col];
                    for (int k = 0; k < row; k++) {
                        sum -= luRow[k] * ((double[][]) this.lu)[k][col];
                    }
                    luRow[col] = sum;
                }
                double largest = Double.NEGATIVE_INFINITY;
                int max = col;
                // Computes the diagonal and below-diagonal entries and remembers the row with the
                // largest magnitude as pivot. Example [[1,2],[3,4]]: column 0 gives 1 and 3, so
                // row 1 is chosen.
                for (int row = col; row < rowCount; row++) {
                    double[] luRow = ((double[][]) this.lu)[row];
                    double sum = luRow[col];
                    for (int k = 0; k < col; k++) {
                        sum -= luRow[k] * ((double[][]) this.lu)[k][col];
                    }
                    luRow[col] = sum;
                    double abs = FastMath.abs(sum);
                    if (abs > largest) {
                        max = row;
                        largest = abs;
                    }
                }
                if (FastMath.abs(((double[][]) this.lu)[max][col]) < 1.0E-11d) {
                    this.singular = true;
                    return;
                }
                // Whole rows are swapped, earlier multipliers included, with pivot and parity
                // updated to match. In the example, the rows become [3,4] and [1,2], pivot becomes
                // [1,0], and even becomes false.
                if (max != col) {
                    double[] maxRow = ((double[][]) this.lu)[max];
                    double[] colRow = ((double[][]) this.lu)[col];
                    for (int k = 0; k < rowCount; k++) {
                        double tmp = maxRow[k];
                        maxRow[k] = colRow[k];
                        colRow[k] = tmp;
                    }
                    int[] permutation = (int[]) this.pivot;
                    int tmp = permutation[max];
                    permutation[max] = permutation[col];
                    permutation[col] = tmp;
                    this.even = !this.even;
                }
                double luDiag = ((double[][]) this.lu)[col][col];
                // Dividing by the pivot stores the lower-triangle multipliers; the unit diagonal
                // of L is implied. In the example, lu ends as [[3,4],[1/3,2/3]].
                for (int row = col + 1; row < rowCount; row++) {
                    ((double[][]) this.lu)[row][col] = ((double[][]) this.lu)[row][col] / luDiag;
                }
            }
            return;
        }
        throw new NonSquareMatrixException(squareMatrix.getRowDimension(), squareMatrix.getColumnDimension());
    }

    /**
     * Leaves every field at its default: null arrays and both flags false.
     */
    public LuDecomposition() {
    }
}
