package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulRKRecord;

/**
 * Reads one MulRKRecord field chosen by kind: 0 is row, 1 is first column, 2 is last column, and
 * anything else goes to the "rk" generic property.
 */
public final class MulRkRecordSupplier implements Supplier {
   public final int kind;
   public final MulRKRecord record;

   public MulRkRecordSupplier(MulRKRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   public final Object get() {
      int kind = this.kind;
      MulRKRecord record = this.record;
      return switch (kind) {
          case 0 -> record.getRow();
          case 1 -> record.getFirstColumn();
          case 2 -> record.getLastColumn();
          default -> record.getGenericProperties().get("rk").get();
      };
   }
}
