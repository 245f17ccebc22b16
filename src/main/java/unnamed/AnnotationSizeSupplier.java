/*
 * Supplies a count of child elements of one schema annotation, boxed as an Integer. Kind 0 counts
 * documentation elements, and any other kind counts appinfo elements. The size method is called on
 * every get, not once, so no count is cached.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;

public final class AnnotationSizeSupplier implements Supplier {
    /**
     * Fixed at construction; only the value 0 is treated specially.
     */
    public final int kind;
    public final AnnotationDocumentImpl.AnnotationImpl annotation;

    public AnnotationSizeSupplier(AnnotationDocumentImpl.AnnotationImpl annotationImpl, int i) {
        this.kind = i;
        this.annotation = annotationImpl;
    }

    @Override
    public final Object get() {
        int sizeOfDocumentationArray;
        int i = this.kind;
        AnnotationDocumentImpl.AnnotationImpl annotationImpl = this.annotation;
        switch (i) {
            case 0:
                sizeOfDocumentationArray = annotationImpl.sizeOfDocumentationArray();
                return Integer.valueOf(sizeOfDocumentationArray);
            default:
                sizeOfDocumentationArray = annotationImpl.sizeOfAppinfoArray();
                return Integer.valueOf(sizeOfDocumentationArray);
        }
    }
}
