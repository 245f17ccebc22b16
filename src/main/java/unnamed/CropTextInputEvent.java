/*
 * Immutable event pairing entered text with a flag for whether it came from the camera, compared
 * and hashed by both fields.
 */
package unnamed;

public final class CropTextInputEvent implements TranslatorEvent {
   public final String text;
   public final boolean fromCamera;

   public final int hashCode() {
      // Computes 31 × the text hash plus the flag's hash, which agrees with equals because equals
      // compares the same two fields. A null text makes both hashCode and equals throw
      // NullPointerException.
      int result = this.text.hashCode() * 31;
      return Boolean.hashCode(this.fromCamera) + result;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CropTextInputEvent) {
            CropTextInputEvent event = (CropTextInputEvent)other;
            if (!this.text.equals(event.text) || this.fromCamera != event.fromCamera) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String toString() {
      return "CropTextInputEvent(text=" + this.text + ", isFromCamera=" + this.fromCamera + ")";
   }

   public CropTextInputEvent(String text, boolean fromCamera) {
      this.text = text;
      this.fromCamera = fromCamera;
   }
}
