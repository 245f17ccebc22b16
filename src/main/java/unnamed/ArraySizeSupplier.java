/*
 * Reports on demand how many elements one repeated child list of an Office Open XML bean holds,
 * boxed as an Integer through the Supplier interface. The kind given at construction picks both
 * the concrete bean type target is cast to and the size method called on it. Each call of get
 * reads the count afresh from the live bean, so later additions or removals show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class ArraySizeSupplier implements Supplier {
    /**
     * Selects the case in get. It must match the real class of target, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Held as the common XmlComplexContentImpl base type, which get narrows for each kind.
     */
    public final XmlComplexContentImpl target;

    public ArraySizeSupplier(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // kind is not range-checked: any value outside 0 to 28, negatives included, reaches the
        // default branch, so 29 and 1000 both read the font list.
        switch (this.kind) {
            // Kinds run in alphabetical order of the beans' simple class names across all schemas.
            // Callers hold these numbers, so inserting a case to keep that order would shift every
            // later kind.
            case 0:
                // Each case casts, then calls a generated sizeOf method, and Integer.valueOf
                // reuses cached boxes for counts up to 127.
                return Integer.valueOf(((CTControlsImpl) this.target).sizeOfControlArray());
            case 1:
                return Integer.valueOf(((CTCustSplitImpl) this.target).sizeOfSecondPiePtArray());
            case 2:
                return Integer.valueOf(((CTCustomPropertiesImpl) this.target).sizeOfCustomPrArray());
            case 3:
                return Integer.valueOf(((CTCustomSheetViewsImpl) this.target).sizeOfCustomSheetViewArray());
            case 4:
                return Integer.valueOf(((CTCustomWorkbookViewsImpl) this.target).sizeOfCustomWorkbookViewArray());
            case 5:
                return Integer.valueOf(((CTCustomXmlPrImpl) this.target).sizeOfAttrArray());
            case 6:
                return Integer.valueOf(((CTCustomerDataListImpl) this.target).sizeOfCustDataArray());
            case 7:
                return Integer.valueOf(((CTDImpl) this.target).sizeOfEArray());
            case 8:
                return Integer.valueOf(((CTDLblsImpl) this.target).sizeOfDLblArray());
            case 9:
                return Integer.valueOf(((CTDashStopListImpl) this.target).sizeOfDsArray());
            case 10:
                return Integer.valueOf(((CTDataBarImpl) this.target).sizeOfCfvoArray());
            case 11:
                return Integer.valueOf(((CTDataFieldsImpl) this.target).sizeOfDataFieldArray());
            case 12:
                return Integer.valueOf(((CTDataValidationsImpl) this.target).sizeOfDataValidationArray());
            case 13:
                return Integer.valueOf(((CTDefinedNamesImpl) this.target).sizeOfDefinedNameArray());
            case 14:
                return Integer.valueOf(((CTDoughnutChartImpl) this.target).sizeOfSerArray());
            case 15:
                return Integer.valueOf(((CTDxfsImpl) this.target).sizeOfDxfArray());
            case 16:
                return Integer.valueOf(((CTEffectStyleListImpl) this.target).sizeOfEffectStyleArray());
            case 17:
                return Integer.valueOf(((CTEmbeddedFontListImpl) this.target).sizeOfEmbeddedFontArray());
            case 18:
                return Integer.valueOf(((CTEndnotesImpl) this.target).sizeOfEndnoteArray());
            case 19:
                // Cases 19, 20 and 21 call sizeOfExtArray on three different CTExtensionListImpl
                // classes, from the presentationml, spreadsheetml and chart packages, so only the
                // kind number tells them apart.
                return Integer.valueOf(((CTExtensionListImpl) this.target).sizeOfExtArray());
            case 20:
                return Integer.valueOf(((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl) this.target).sizeOfExtArray());
            case 21:
                return Integer.valueOf(((org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl) this.target).sizeOfExtArray());
            case 22:
                // Case 22 calls the same sizeOfDefinedNameArray method name as case 13, but on
                // CTExternalDefinedNamesImpl instead of CTDefinedNamesImpl.
                return Integer.valueOf(((CTExternalDefinedNamesImpl) this.target).sizeOfDefinedNameArray());
            case 23:
                return Integer.valueOf(((CTExternalReferencesImpl) this.target).sizeOfExternalReferenceArray());
            case 24:
                // Cases 24 to 26 count the cells of an external row, the rows of external sheet
                // data, and the sheet data entries of a data set.
                return Integer.valueOf(((CTExternalRowImpl) this.target).sizeOfCellArray());
            case 25:
                return Integer.valueOf(((CTExternalSheetDataImpl) this.target).sizeOfRowArray());
            case 26:
                return Integer.valueOf(((CTExternalSheetDataSetImpl) this.target).sizeOfSheetDataArray());
            case 27:
                return Integer.valueOf(((CTExternalSheetNamesImpl) this.target).sizeOfSheetNameArray());
            case 28:
                return Integer.valueOf(((CTFillsImpl) this.target).sizeOfFillArray());
            // The fallback assumes target is a CTFontCollectionImpl. Any other bean that reaches
            // it through an unexpected kind fails the cast rather than getting a default count.
            default:
                return Integer.valueOf(((CTFontCollectionImpl) this.target).sizeOfFontArray());
        }
    }
}
