/*
 * Supplier that reads one value from a stored object, with kind choosing both the type the object
 * is cast to and the accessor called on it. Kinds 0 to 28 each map to one record type, and any
 * other kind, negatives included, falls to the icm mode read. A kind paired with an object of
 * another type throws ClassCastException on get, and primitive results are boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hslf.record.ExControlAtom;
import org.apache.poi.hslf.record.ExHyperlinkAtom;
import org.apache.poi.hslf.record.ExObjListAtom;
import org.apache.poi.hslf.record.ExObjRefAtom;
import org.apache.poi.hslf.record.FontEmbeddedData;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.FtCfSubRecord;
import org.apache.poi.hssf.record.FtPioGrbitSubRecord;
import org.apache.poi.hssf.record.GridsetRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.ptg.ErrPtg;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class RecordValueSupplier implements Supplier {
   public final int kind;
   public final Object target;

   public RecordValueSupplier(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object get() {
      int kind = this.kind;
      Object target = this.target;
      // Each call reads the object again, so a record changed after construction yields its
      // current value.
      return switch (kind) {
          case 0 -> ((ErrPtg)target).getErrorCode();
          case 1 -> ((ExControlAtom)target).getSlideId();
          case 2 -> ((ExHyperlinkAtom)target).getNumber();
          case 3 -> ((ExObjListAtom)target).getObjectIDSeed();
          case 4 -> ((ExObjRefAtom)target).getExObjIdRef();
          case 5 -> ((ExtensionconfigImpl)target).sizeOfInterfaceArray();
          // Cases 6, 8, 12, 17 and 20 look the field up by name in the record's generic properties
          // map and call the returned supplier; a name the record does not expose makes Map.get
          // return null and the call fail with NullPointerException.
          case 6 -> ((ExternSheetRecord)target).getGenericProperties().get("refrec").get();
          case 7 -> ((FeatFormulaErr2)target)._getRawErrorCheckValue();
          case 8 -> ((FeatSmartTag)target).getGenericProperties().get("data").get();
          case 9 -> ((FnGroupCountRecord)target).getCount();
          case 10 -> ((FontEmbeddedData)target).getFontHeader();
          case 11 -> ((FontIndexRecord)target).getFontIndex();
          case 12 -> ((FtCblsSubRecord)target).getGenericProperties().get("reserved").get();
          case 13 -> ((FtCfSubRecord)target).getFlags();
          case 14 -> ((FtPioGrbitSubRecord)target).getFlags();
          // Kind 15 returns the stored object itself without any cast, so it accepts any type.
          case 15 -> target;
          case 16 -> ((GridsetRecord)target).getGridset();
          case 17 -> ((GroupMarkerSubRecord)target).getGenericProperties().get("reserved").get();
          case 18 -> ((HCenterRecord)target).getHCenter();
          case 19 -> ((HeaderFooterBase)target).getText();
          case 20 -> ((HeaderFooterRecord)target).getGenericProperties().get("rawData").get();
          case 21 -> ((HemfComment.EmfComment)target).getCommentData();
          case 22 -> ((HemfComment.EmfCommentDataMultiformats)target).getBounds();
          case 23 -> ((HemfDraw.EmfSelectObject)target).getObjectIndex();
          case 24 -> ((HemfDraw.EmfStrokePath)target).getBounds();
          case 25 -> ((HemfMisc.EmfEof)target).getPalette();
          case 26 -> ((HemfMisc.EmfSetBrushOrgEx)target).getOrigin();
          case 27 -> ((HemfMisc.EmfSetMiterLimit)target).getMiterLimit();
          case 28 -> ((HemfMisc.EmfSetWorldTransform)target).getXForm();
          // For example, kind 29 and kind -1 both land here, and both fail unless the object is an
          // EmfSetIcmMode.
          default -> ((HemfPalette.EmfSetIcmMode)target).getIcmMode();
      };
   }
}
