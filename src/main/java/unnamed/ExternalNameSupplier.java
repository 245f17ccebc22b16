package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ExternalNameRecord;

/**
 * Supplies one field of the record. Kind 0 goes through the "options" generic property, kind 1 gives ix
 * boxed as a Short, and any other kind gives the text.
 */
public final class ExternalNameSupplier implements Supplier {
    public final int kind;
    public final ExternalNameRecord record;

    public ExternalNameSupplier(ExternalNameRecord externalNameRecord, int i) {
        this.kind = i;
        this.record = externalNameRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.record.getGenericProperties().get("options").get();
            case 1:
                return Short.valueOf(this.record.getIx());
            default:
                return this.record.getText();
        }
    }
}
