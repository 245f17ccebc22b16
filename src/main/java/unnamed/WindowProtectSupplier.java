package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowProtectRecord;

public final class WindowProtectSupplier implements Supplier {
   public final int selector;
   public final WindowProtectRecord record;

   public WindowProtectSupplier(WindowProtectRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      int selector = this.selector;
      WindowProtectRecord record = this.record;
      // Selector 0 goes to the "options" generic property. Any other value returns getProtect(),
      // so no selector fails.
      switch (selector) {
         case 0:
            return record.getGenericProperties().get("options").get();
         default:
            return record.getProtect();
      }
   }
}
