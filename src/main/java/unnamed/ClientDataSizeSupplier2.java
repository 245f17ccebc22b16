/*
 * Wraps one spreadsheet client-data object and a kind number into a no-argument supplier. The
 * supplier reports how many elements of one child type the object holds. The count is read each
 * time get runs, not when the supplier is built, so it reflects later changes to the object.
 * Because the class implements the raw Supplier type, callers receive an Object and must cast it
 * to Integer themselves.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

/**
 * Returns the size of one child-element array of the wrapped CTClientDataImpl, picked by kind. The
 * count is boxed as an Integer.
 */
public final class ClientDataSizeSupplier2 implements Supplier
{
    /**
     * Chooses which array size get reports. It is fixed at construction, so one supplier keeps
     * reporting the same child type.
     */
    public final int kind;
    /**
     * Only a reference to the object is held. Every get call reads the current size from it.
     */
    public final CTClientDataImpl clientData;
    
    @Override
    public final Object get() {
        // Cases 0 to 28 each pick one array. Any other kind, including negatives and values above
        // 28, counts UIObj elements. Callers depend on these numbers, so reordering or renumbering
        // a case changes what existing suppliers return.
        switch (this.kind) {
            // Listed first, but a Java switch matches by value, not position. For example, kind 8
            // still reaches the Min case, while kind 29 lands here and counts UIObj elements.
            default: {
                return this.clientData.sizeOfUIObjArray();
            }
            case 0: {
                return this.clientData.sizeOfTextVAlignArray();
            }
            case 1: {
                return this.clientData.sizeOfFmlaLinkArray();
            }
            case 2: {
                return this.clientData.sizeOfPrintObjectArray();
            }
            case 3: {
                return this.clientData.sizeOfListItemArray();
            }
            case 4: {
                return this.clientData.sizeOfScriptTextArray();
            }
            case 5: {
                return this.clientData.sizeOfAutoLineArray();
            }
            case 6: {
                return this.clientData.sizeOfNoThreeDArray();
            }
            case 7: {
                return this.clientData.sizeOfDisabledArray();
            }
            case 8: {
                return this.clientData.sizeOfMinArray();
            }
            case 9: {
                return this.clientData.sizeOfAutoPictArray();
            }
            case 10: {
                return this.clientData.sizeOfLockTextArray();
            }
            case 11: {
                return this.clientData.sizeOfFmlaMacroArray();
            }
            case 12: {
                return this.clientData.sizeOfMultiSelArray();
            }
            case 13: {
                return this.clientData.sizeOfMapOCXArray();
            }
            case 14: {
                return this.clientData.sizeOfAccelArray();
            }
            case 15: {
                return this.clientData.sizeOfAnchorArray();
            }
            case 16: {
                return this.clientData.sizeOfNoThreeD2Array();
            }
            case 17: {
                return this.clientData.sizeOfAutoScaleArray();
            }
            case 18: {
                return this.clientData.sizeOfMultiLineArray();
            }
            case 19: {
                return this.clientData.sizeOfScriptExtendedArray();
            }
            case 20: {
                return this.clientData.sizeOfAutoFillArray();
            }
            case 21: {
                return this.clientData.sizeOfVisibleArray();
            }
            case 22: {
                return this.clientData.sizeOfCFArray();
            }
            case 23: {
                return this.clientData.sizeOfMaxArray();
            }
            case 24: {
                return this.clientData.sizeOfColoredArray();
            }
            case 25: {
                return this.clientData.sizeOfFmlaGroupArray();
            }
            case 26: {
                return this.clientData.sizeOfIncArray();
            }
            case 27: {
                return this.clientData.sizeOfLCTArray();
            }
            case 28: {
                return this.clientData.sizeOfScriptLanguageArray();
            }
        }
    }
    
    /**
     * clientData is not checked here. A null only fails when get runs.
     */
    public ClientDataSizeSupplier2(final CTClientDataImpl clientData, final int kind) {
        // The arguments come in the opposite order from the field declarations: clientData first,
        // then kind.
        this.kind = kind;
        this.clientData = clientData;
    }
}
