/*
 * Adapts index-and-value pairs into calls on one XMLBeans redefine element. The kind decides which
 * array setter receives each pair, so a single class can feed attribute groups, complex types,
 * annotations, groups or simple types.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedAttributeGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.NamedGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineSetterDispatcher implements BiConsumer {
    public final RedefineDocumentImpl.RedefineImpl redefine;
    public final int kind;

    public RedefineSetterDispatcher(RedefineDocumentImpl.RedefineImpl redefine, int kind) {
        this.kind = kind;
        this.redefine = redefine;
    }

    @Override
    public final void accept(Object key, Object value) {
        int kind = this.kind;
        RedefineDocumentImpl.RedefineImpl redefine = this.redefine;
        // The key must be an Integer index, and a null key fails on unboxing. The value must match
        // the chosen setter's type, or a ClassCastException follows.
        int index = (Integer) key;
        switch (kind) {
            case 0:
                redefine.setAttributeGroupArray(index, (NamedAttributeGroup) value);
                return;
            case 1:
                redefine.setComplexTypeArray(index, (TopLevelComplexType) value);
                return;
            case 2:
                redefine.setAnnotationArray(index, (AnnotationDocument.Annotation) value);
                return;
            case 3:
                redefine.setGroupArray(index, (NamedGroup) value);
                return;
            // Every kind other than 0 to 3 writes a simple type.
            default:
                redefine.setSimpleTypeArray(index, (TopLevelSimpleType) value);
                return;
        }
    }
}
