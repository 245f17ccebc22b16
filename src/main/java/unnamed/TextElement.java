/*
 * Pairs a piece of source text with the callback that receives its translation, with value-style
 * equality, hashing and string form over both fields.
 */
package unnamed;

/* TextElement:
* Holds the 'original text'
* as well as the 'apply
* translation' callback
*/
public final class TextElement {
   public final String originalText;
   public final kotlin.jvm.functions.Function1<String, kotlin.Unit> applyTranslation;

   public TextElement(String originalText, kotlin.jvm.functions.Function1<String, kotlin.Unit> applyTranslation) {
      this.originalText = originalText;
      this.applyTranslation = applyTranslation;
   }

   @Override
   public final boolean equals(Object other)
   {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextElement)) {
         return false;
      } else {
         TextElement that = (TextElement)other;
         // Both the text and the callback must be equal. The callback's own equals decides, so two
         // separately created lambdas with identical bodies may compare unequal.
         if (!this.originalText.equals(that.originalText)) {
            return false;
         } else {
            return this.applyTranslation.equals(that.applyTranslation);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as textHash * 31 plus the callback's hash: a text hashing to 1 and a callback
      // hashing to 2 give 33. A null text or callback throws a NullPointerException.
      int textHash = this.originalText.hashCode();
      return this.applyTranslation.hashCode() + textHash * 31;
   }

   @Override
   public final String toString() {
      return "TextElement(originalText=" + this.originalText + ", applyTranslation=" + this.applyTranslation + ')';
   }
}
