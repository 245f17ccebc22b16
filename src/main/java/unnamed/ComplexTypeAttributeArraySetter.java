/*
 * Turns a schema complex type into a two-argument consumer that replaces the element at an index:
 * mode 0 sets an attribute-group reference, any other mode sets an attribute.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.Attribute;
import org.apache.xmlbeans.impl.xb.xsdschema.AttributeGroupRef;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class ComplexTypeAttributeArraySetter implements BiConsumer {
  public final int mode;
  public final ComplexTypeImpl complexType;

  public ComplexTypeAttributeArraySetter(ComplexTypeImpl complexType, int mode) {
    this.mode = mode;
    this.complexType = complexType;
  }

  @Override
  public final void accept(Object idx, Object e) {
    switch (this.mode) {
      case 0:
        // idx must be an Integer and e the matching type, or the casts throw; a null idx fails on
        // unboxing.
        complexType.setAttributeGroupArray(((Integer)idx).intValue(), (AttributeGroupRef)e);
        break;
      default:
        complexType.setAttributeArray(((Integer)idx).intValue(), (Attribute)e);
    }
  }
}
