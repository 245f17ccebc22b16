/*
 * Maps an Integer column index to a table grid column: kind 0 fetches the existing column at that
 * index, and every other kind inserts a new column there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class GridColFunction implements Function {
   public final int kind;
   public final CTTblGridBaseImpl table;

   public GridColFunction(CTTblGridBaseImpl table, int kind) {
      this.kind = kind;
      this.table = table;
   }

   public final Object apply(Object input) {
      int kind = this.kind;
      CTTblGridBaseImpl table = this.table;
      // A null input fails on unboxing.
      int index = (Integer)input;
      switch (kind) {
          case 0 -> input = table.getGridColArray(index);
          default -> input = table.insertNewGridCol(index);
      }

        return input;
   }
}
