package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecalcIdRecord;

/**
 * Kind 0 returns the "reserved0" generic property. Any other kind returns the engine id. Both results are
 * boxed.
 */
public final class RecalcIdSupplier implements Supplier
{
    public final int kind;
    public final RecalcIdRecord record;
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        final RecalcIdRecord record = this.record;
        switch (kind) {
            default: {
                return record.getEngineId();
            }
            case 0: {
                return record.getGenericProperties().get("reserved0").get();
            }
        }
    }
    
    public RecalcIdSupplier(final RecalcIdRecord record, final int kind) {
        this.kind = kind;
        this.record = record;
    }
}
