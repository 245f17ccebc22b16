/*
 * Maps an Integer index to one element access on a CTClientDataImpl, with operation, fixed at
 * construction, picking one of thirty calls. By the XmlBeans naming scheme, get...Array returns
 * the value at that index and xget...Array returns the XML-typed element there. insertNew...
 * inserts a fresh element at that index and returns it. Some fields are reached several ways. For
 * example, 1 reads NoThreeD2 as an XML element, 2 inserts one, and 15 reads its value.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataArrayAccessor implements Function {
   /**
    * Values 0 to 28 select the listed calls. Any other value, including a negative one, falls to
    * getUIObjArray.
    */
   public final int operation;
   public final CTClientDataImpl clientData;

   public ClientDataArrayAccessor(CTClientDataImpl cTClientDataImpl, int i) {
      this.operation = i;
      this.clientData = cTClientDataImpl;
   }

   @Override // java.util.function.Function
   public final Object apply(Object obj) {
      switch (this.operation) {
         // The insertNew cases, such as this one, change clientData. The get and xget cases only
         // read it.
         case 0:
            return this.clientData.insertNewAnchor(((Integer) obj).intValue());
         case 1:
            return this.clientData.xgetNoThreeD2Array(((Integer) obj).intValue());
         case 2:
            return this.clientData.insertNewNoThreeD2(((Integer) obj).intValue());
         case 3:
            return this.clientData.xgetAutoScaleArray(((Integer) obj).intValue());
         case 4:
            return this.clientData.insertNewAutoScale(((Integer) obj).intValue());
         case 5:
            return this.clientData.xgetMultiLineArray(((Integer) obj).intValue());
         case 6:
            return this.clientData.insertNewMultiLine(((Integer) obj).intValue());
         case 7:
            return this.clientData.getAutoFillArray(((Integer) obj).intValue());
         case 8:
            return this.clientData.getAnchorArray(((Integer) obj).intValue());
         case 9:
            return this.clientData.getAutoLineArray(((Integer) obj).intValue());
         case 10:
            return this.clientData.getPrintObjectArray(((Integer) obj).intValue());
         case 11:
            return this.clientData.getWidthMinArray(((Integer) obj).intValue());
         case 12:
            return this.clientData.getLockedArray(((Integer) obj).intValue());
         case 13:
            return this.clientData.xgetScriptExtendedArray(((Integer) obj).intValue());
         case 14:
            return this.clientData.insertNewScriptExtended(((Integer) obj).intValue());
         case 15:
            return this.clientData.getNoThreeD2Array(((Integer) obj).intValue());
         case 16:
            return this.clientData.getVisibleArray(((Integer) obj).intValue());
         case 17:
            return this.clientData.getScriptExtendedArray(((Integer) obj).intValue());
         case 18:
            return this.clientData.getMinArray(((Integer) obj).intValue());
         case 19:
            return this.clientData.getCFArray(((Integer) obj).intValue());
         case 20:
            return this.clientData.getMaxArray(((Integer) obj).intValue());
         case 21:
            return this.clientData.getColoredArray(((Integer) obj).intValue());
         case 22:
            return this.clientData.xgetFmlaGroupArray(((Integer) obj).intValue());
         case 23:
            return this.clientData.insertNewFmlaGroup(((Integer) obj).intValue());
         case 24:
            return this.clientData.getIncArray(((Integer) obj).intValue());
         case 25:
            return this.clientData.getMoveWithCellsArray(((Integer) obj).intValue());
         case 26:
            return this.clientData.getMultiSelArray(((Integer) obj).intValue());
         case 27:
            return this.clientData.getLCTArray(((Integer) obj).intValue());
         case 28:
            return this.clientData.getScriptLanguageArray(((Integer) obj).intValue());
         default:
            return this.clientData.getUIObjArray(((Integer) obj).intValue());
      }
   }
}
