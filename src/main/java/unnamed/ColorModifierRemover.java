/*
 * Removes one entry from one of a scheme color's modifier lists when given an index, so a single
 * Consumer class can serve for many removal callbacks. The kind chosen at construction picks the
 * list. Kinds 0 to 26 each map to one list, such as hue offset, alpha or gray. Any other kind
 * removes from the green modulation list.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;

public final class ColorModifierRemover implements Consumer {
   public final int kind;
   public final CTSchemeColorImpl color;
   /**
    * The color comes first and the kind second, the reverse of the field order.
    */
   public ColorModifierRemover(CTSchemeColorImpl cTSchemeColorImpl, int kind) {
      this.kind = kind;
      this.color = cTSchemeColorImpl;
   }

   public final void accept(Object value) {
      final int kind = this.kind;
      final CTSchemeColorImpl color = this.color;
      // The value must be an Integer: null throws NullPointerException on unboxing, and any other
      // type throws ClassCastException. The index is not range-checked here.
      int index = ((Integer)value).intValue();
      // Example: kind 11 with value 2 removes the third alpha entry of the color.
      switch (kind) {
         case 0:
            color.removeHueOff(index);
            return;
         case 1:
            color.removeAlphaMod(index);
            return;
         case 2:
            color.removeSat(index);
            return;
         case 3:
            color.removeAlphaOff(index);
            return;
         case 4:
            color.removeGamma(index);
            return;
         case 5:
            color.removeRedMod(index);
            return;
         case 6:
            color.removeBlueMod(index);
            return;
         case 7:
            color.removeShade(index);
            return;
         case 8:
            color.removeRedOff(index);
            return;
         case 9:
            color.removeInvGamma(index);
            return;
         case 10:
            color.removeBlue(index);
            return;
         case 11:
            color.removeAlpha(index);
            return;
         case 12:
            color.removeBlueOff(index);
            return;
         case 13:
            color.removeSatMod(index);
            return;
         case 14:
            color.removeLum(index);
            return;
         case 15:
            color.removeLumMod(index);
            return;
         case 16:
            color.removeRed(index);
            return;
         case 17:
            color.removeInv(index);
            return;
         case 18:
            color.removeSatOff(index);
            return;
         case 19:
            color.removeHueMod(index);
            return;
         case 20:
            color.removeGreenOff(index);
            return;
         case 21:
            color.removeLumOff(index);
            return;
         case 22:
            color.removeTint(index);
            return;
         case 23:
            color.removeHue(index);
            return;
         case 24:
            color.removeComp(index);
            return;
         case 25:
            color.removeGray(index);
            return;
         case 26:
            color.removeGreen(index);
            return;
         // Reached by kind 27 and by any negative or larger kind.
         default:
            color.removeGreenMod(index);
      }
   }
}
