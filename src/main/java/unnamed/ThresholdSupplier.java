/*
 * Supplier that reads one field of a POI conditional-format Threshold, chosen by type: 0 its type,
 * 1 its "formula" generic property, anything else its value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.Threshold;

public final class ThresholdSupplier implements Supplier {
    public final int type;
    public final Threshold threshold;

    public ThresholdSupplier(Threshold threshold, int i) {
        this.type = i;
        this.threshold = threshold;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Threshold threshold = this.threshold;
        switch (i) {
            case 0:
                return threshold.getType();
            case 1:
                // The Supplier stored under "formula" is invoked here, so the formula is read at
                // each get call.
                return threshold.getGenericProperties().get("formula").get();
            default:
                return threshold.getValue();
        }
    }
}
