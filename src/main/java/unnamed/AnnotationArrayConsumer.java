/*
 * Adapts the two array setters of an XML schema annotation to a BiConsumer that takes an Integer
 * index and an element. Kind 0 replaces a documentation entry, and every other kind replaces an
 * appinfo entry.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.DocumentationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationArrayConsumer implements BiConsumer {
    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl annotation;

    public AnnotationArrayConsumer(AnnotationDocumentImpl.AnnotationImpl annotationImpl, int i) {
        this.kind = i;
        this.annotation = annotationImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument must be an Integer index and the second must match the
                // element type for this kind, otherwise a ClassCastException is thrown.
                this.annotation.setDocumentationArray(((Integer) obj).intValue(), (DocumentationDocument.Documentation) obj2);
                return;
            default:
                this.annotation.setAppinfoArray(((Integer) obj).intValue(), (AppinfoDocument.Appinfo) obj2);
                return;
        }
    }
}
