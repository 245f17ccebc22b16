/*
 * Passes each accepted EmfPlusCustomLineCap, together with the stored pen, to one of two static
 * EmfPlusPen calls, chosen by beyondId.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusPen;

public final class PenCapConsumer implements Consumer {
    public final int beyondId;
    public final HemfPlusPen.EmfPlusPen pen;

    @Override public final void accept(Object o) {
        switch (this.beyondId) {
            case 0: HemfPlusPen.EmfPlusPen.h(this.pen, (HemfPlusPen.EmfPlusCustomLineCap) o); break;
            // Every beyondId other than 0 lands here.
            default: HemfPlusPen.EmfPlusPen.e(this.pen, (HemfPlusPen.EmfPlusCustomLineCap) o);
        }
    }

    public PenCapConsumer(final HemfPlusPen.EmfPlusPen pen, final int beyondId) {
        this.beyondId = beyondId;
        this.pen = pen;
    }

}
