/*
 * Supplies Apache POI metafile record objects, choosing one of thirty results by the index fixed
 * at construction. get() switches on that index, so one supplier yields the same kind of result on
 * every call. The result is typed Object, and index 3 gives a charset rather than a record, so
 * results need checking before any cast.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.util.LocaleUtil;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfWindowing;

public final class WmfRecordSupplier implements Supplier {
    /**
     * Read on each get() call: values 0 to 28 pick a specific case, and every other value,
     * including negatives, reaches the default.
     */
    public final int index;

    public WmfRecordSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            // Index 0 is the only EMF class, from HemfMisc, and the others come from the Hwmf
            // record packages.
            case 0:
                return new HemfMisc.EmfSetMapperFlags();
            case 1:
                return new HwmfEscape.WmfEscapeUnknownData();
            case 2:
                return new HwmfEscape.WmfEscapeEMF();
            case 3:
                // Unlike the other cases, this one returns a constant and does
                // not construct the object here.
                return LocaleUtil.CHARSET_1252;
            case 4:
                return new HwmfPalette.WmfAnimatePalette();
            case 5:
                return new HwmfFill.WmfFillRegion();
            case 6:
                return new HwmfDraw.WmfArc();
            case 7:
                return new HwmfFill.WmfFloodFill();
            case 8:
                return new HwmfDraw.WmfFrameRegion();
            case 9:
                return new HwmfWindowing.WmfIntersectClipRect();
            case 10:
                return new HwmfFill.WmfInvertRegion();
            case 11:
                return new HwmfDraw.WmfLineTo();
            case 12:
                return new HwmfDraw.WmfMoveTo();
            case 13:
                return new HwmfWindowing.WmfOffsetClipRgn();
            case 14:
                return new HwmfWindowing.WmfOffsetViewportOrg();
            case 15:
                return new HwmfMisc.WmfDeleteObject();
            case 16:
                return new HwmfWindowing.WmfOffsetWindowOrg();
            case 17:
                return new HwmfFill.WmfPaintRegion();
            case 18:
                return new HwmfFill.WmfBitBlt();
            case 19:
                return new HwmfFill.WmfPatBlt();
            case 20:
                return new HwmfDraw.WmfPie();
            case 21:
                return new HwmfDraw.WmfPolygon();
            case 22:
                return new HwmfDraw.WmfPolyline();
            case 23:
                return new HwmfDraw.WmfPolyPolygon();
            case 24:
                return new HwmfPalette.WmfRealizePalette();
            case 25:
                return new HwmfDraw.WmfRectangle();
            case 26:
                return new HwmfFill.WmfDibBitBlt();
            case 27:
                return new HwmfPalette.WmfResizePalette();
            case 28:
                return new HwmfMisc.WmfRestoreDc();
            // The default covers index 29 and any value outside 0 to 28, so an unexpected index
            // yields a WmfRoundRect rather than an exception.
            default:
                return new HwmfDraw.WmfRoundRect();
        }
    }
}
