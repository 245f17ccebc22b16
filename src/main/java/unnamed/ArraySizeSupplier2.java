/*
 * Reports, on each get, the current number of items in one repeated child element of an XMLBeans
 * Office Open XML object, boxed as an Integer. kind picks both the expected implementation class
 * of target and which sizeOf...Array method to call, so the pair given to the constructor must
 * match. A mismatched target fails with ClassCastException when get runs, not at construction.
 * Because the count is read lazily, it reflects elements added or removed after the supplier was
 * made.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

public final class ArraySizeSupplier2 implements Supplier {
   /**
    * Selects the case in get: 0 to 28 each name one class, and every other value, negative or
    * larger, falls to the pie chart default.
    */
   public final int kind;
   /**
    * Cast to concrete generated Impl classes rather than their interfaces, so target must be that
    * class or a subclass.
    */
   public final XmlComplexContentImpl target;

   public ArraySizeSupplier2(XmlComplexContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Returns the element count of the array that kind selects on target.
   @Override
   public final Object get() {
      int kind = this.kind;
      XmlComplexContentImpl target = this.target;
      int size;
      switch (kind) {
            // Cases 0 to 3 mix spreadsheet, word processing and VML types; the numbering follows
            // the class names roughly alphabetically, so neighbouring kinds need not share a
            // schema.
            case 0:
                size = ((CTFontsImpl) target).sizeOfFontArray();
                break;
            case 1:
                size = ((CTFootnotesImpl) target).sizeOfFootnoteArray();
                break;
            case 2:
                size = ((CTFormulasImpl) target).sizeOfFArray();
                break;
            case 3:
                size = ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
                break;
            case 4:
                size = ((CTGeomGuideListImpl) target).sizeOfGdArray();
                break;
            // Kinds 4 and 5 read DrawingML main lists: geometry guides and gradient stops.
            case 5:
                size = ((CTGradientStopListImpl) target).sizeOfGsArray();
                break;
            case 6:
                size = ((CTHandlesImpl) target).sizeOfHArray();
                break;
            case 7:
                size = ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
                break;
            // An icon set is measured by its cfvo children.
            case 8:
                size = ((CTIconSetImpl) target).sizeOfCfvoArray();
                break;
            case 9:
                size = ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
                break;
            case 10:
                size = ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
                break;
            case 11:
                size = ((CTItemsImpl) target).sizeOfItemArray();
                break;
            case 12:
                size = ((CTLatentStylesImpl) target).sizeOfLsdExceptionArray();
                break;
            // A chart legend counts only its legendEntry children, so a legend with no explicit
            // entries yields 0.
            case 13:
                size = ((CTLegendImpl) target).sizeOfLegendEntryArray();
                break;
            case 14:
                size = ((CTLineStyleListImpl) target).sizeOfLnArray();
                break;
            // Kinds 15 to 17 and 22 come from the Office math schema; 16 and 17 count different
            // children, mr on CTM and e on CTMR.
            case 15:
                size = ((CTMCSImpl) target).sizeOfMcArray();
                break;
            case 16:
                size = ((CTMImpl) target).sizeOfMrArray();
                break;
            case 17:
                size = ((CTMRImpl) target).sizeOfEArray();
                break;
            case 18:
                size = ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
                break;
            // Kinds 19 and 27 both call sizeOfPtArray, on chart numeric data and on a cubic Bezier
            // path segment respectively, so only kind tells them apart.
            case 19:
                size = ((CTNumDataImpl) target).sizeOfPtArray();
                break;
            case 20:
                size = ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
                break;
            // CTNumImpl here is the word processing numbering type, distinct from CTNumDataImpl at
            // kind 19 and CTNumFmtsImpl at kind 20.
            case 21:
                size = ((CTNumImpl) target).sizeOfLvlOverrideArray();
                break;
            case 22:
                size = ((CTOMathParaImpl) target).sizeOfOMathArray();
                break;
            case 23:
                size = ((CTOfficeArtExtensionListImpl) target).sizeOfExtArray();
                break;
            case 24:
                size = ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
                break;
            case 25:
                size = ((CTPageBreakImpl) target).sizeOfBrkArray();
                break;
            case 26:
                size = ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
                break;
            case 27:
                size = ((CTPath2DCubicBezierToImpl) target).sizeOfPtArray();
                break;
            case 28:
                size = ((CTPath2DListImpl) target).sizeOfPathArray();
                break;
            // Acts both as case 29 and as the catch-all, so an out-of-range kind still attempts a
            // cast to CTPie3DChartImpl rather than being rejected up front.
            default:
                size = ((CTPie3DChartImpl) target).sizeOfSerArray();
                break;
      }
      
      // Autoboxed to Integer, because Supplier is used raw and get returns Object.
      return size;
   }
}
