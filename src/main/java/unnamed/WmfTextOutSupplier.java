/*
 * Reads one generic property of a WMF text-out record when asked: kind 0 the "text" entry, any
 * other kind "reference". Each map entry is itself a supplier, called only when get runs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfText;

public final class WmfTextOutSupplier implements Supplier {
    public final int kind;
    public final HwmfText.WmfTextOut textOut;

    public WmfTextOutSupplier(HwmfText.WmfTextOut wmfTextOut, int i) {
        this.kind = i;
        this.textOut = wmfTextOut;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.textOut.getGenericProperties().get("text").get();
            default:
                return this.textOut.getGenericProperties().get("reference").get();
        }
    }
}
