/*
 * Writes one element into an ExtensionTypeImpl array at the index given by the first argument.
 * Operation 0 stores an AttributeGroupRef, and any other value stores an Attribute.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ExtensionTypeImpl;

public final class AttributeArraySetter implements BiConsumer {
   public final int operation;
   public final ExtensionTypeImpl extensionType;

   public AttributeArraySetter(ExtensionTypeImpl extensionTypeImpl, int i) {
      this.operation = i;
      this.extensionType = extensionTypeImpl;
   }

   @Override // java.util.function.BiConsumer
   public final void accept(Object obj, Object obj2) {
      switch (this.operation) {
         case 0:
            // The first argument must be a non-null Integer and the second the matching element
            // type. Otherwise the casts or the unboxing throw.
            this.extensionType.setAttributeGroupArray(((Integer) obj).intValue(), (AttributeGroupRef) obj2);
            return;
         default:
            this.extensionType.setAttributeArray(((Integer) obj).intValue(), (Attribute) obj2);
            return;
      }
   }
}
