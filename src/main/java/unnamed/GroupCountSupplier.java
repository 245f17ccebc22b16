/*
 * Supplies, as a boxed Integer, how many child elements of one kind a VML group element currently
 * holds. The kind is picked by an index fixed at construction. The count is read on each get call,
 * so it reflects the group at that moment, not at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Supplier;

public final class GroupCountSupplier implements Supplier {
   public final CTGroupImpl group;
   public final int index;

   @Override
   public final Object get() {
      int count;
      // Indexes 0 to 28 each map to one element kind. For example, 1 returns the rect count, 15
      // the nested group count and 26 the fill count.
      switch (this.index) {
         case 0:
            count = this.group.sizeOfSignaturelineArray();
            break;
         case 1:
            count = this.group.sizeOfRectArray();
            break;
         case 2:
            count = this.group.sizeOfCalloutArray();
            break;
         case 3:
            count = this.group.sizeOfArcArray();
            break;
         case 4:
            count = this.group.sizeOfClippathArray();
            break;
         case 5:
            count = this.group.sizeOfTextdataArray();
            break;
         case 6:
            count = this.group.sizeOfRoundrectArray();
            break;
         case 7:
            count = this.group.sizeOfTextpathArray();
            break;
         case 8:
            count = this.group.sizeOfTextboxArray();
            break;
         case 9:
            count = this.group.sizeOfLineArray();
            break;
         case 10:
            count = this.group.sizeOfHandlesArray();
            break;
         case 11:
            count = this.group.sizeOfCurveArray();
            break;
         case 12:
            count = this.group.sizeOfShadowArray();
            break;
         case 13:
            count = this.group.sizeOfPathArray();
            break;
         case 14:
            count = this.group.sizeOfLockArray();
            break;
         case 15:
            count = this.group.sizeOfGroupArray();
            break;
         case 16:
            count = this.group.sizeOfBorderbottomArray();
            break;
         case 17:
            count = this.group.sizeOfWrapArray();
            break;
         case 18:
            count = this.group.sizeOfFormulasArray();
            break;
         case 19:
            count = this.group.sizeOfBorderleftArray();
            break;
         case 20:
            count = this.group.sizeOfClientDataArray();
            break;
         case 21:
            count = this.group.sizeOfImageArray();
            break;
         case 22:
            count = this.group.sizeOfDiagramArray();
            break;
         case 23:
            count = this.group.sizeOfExtrusionArray();
            break;
         case 24:
            count = this.group.sizeOfAnchorlockArray();
            break;
         case 25:
            count = this.group.sizeOfStrokeArray();
            break;
         case 26:
            count = this.group.sizeOfFillArray();
            break;
         case 27:
            count = this.group.sizeOfOvalArray();
            break;
         case 28:
            count = this.group.sizeOfBorderrightArray();
            break;
         // Index 29 and every value outside 0 to 28, including negative ones, fall through to the
         // imagedata count.
         default:
            count = this.group.sizeOfImagedataArray();
      }

      // The int is auto-boxed to Integer, because Supplier is used here as a raw type and returns
      // Object.
      return count;
   }

   /**
    * Neither argument is checked. A null group fails only when get is called.
    */
   public GroupCountSupplier(CTGroupImpl group, int index) {
      super();
      this.index = index;
      this.group = group;
   }
}
