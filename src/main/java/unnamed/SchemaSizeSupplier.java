/*
 * Supplies, on each get, the current count of one kind of top-level child in an XML schema
 * document, and the constructor's type code chooses which count. Each call asks the schema again,
 * so the value follows later changes to it.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;

public final class SchemaSizeSupplier implements Supplier {
    /**
     * Type code: 0 attribute, 1 annotation, 2 simple type, 3 element, 4 include, 5 attribute
     * group, 6 import, 7 redefine, 8 complex type, 9 notation. Any other value, negative included,
     * falls through to group.
     */
    public final int type;
    public final SchemaDocumentImpl.SchemaImpl schema;

    public SchemaSizeSupplier(SchemaDocumentImpl.SchemaImpl schema, int type) {
        this.type = type;
        this.schema = schema;
    }

    @Override
    public Object get() {
        int sizeOfAttributeArray;
        int i = this.type;
        SchemaDocumentImpl.SchemaImpl schemaImpl = this.schema;
        switch (i) {
            case 0:
                sizeOfAttributeArray = schemaImpl.sizeOfAttributeArray();
                break;
            case 1:
                sizeOfAttributeArray = schemaImpl.sizeOfAnnotationArray();
                break;
            case 2:
                sizeOfAttributeArray = schemaImpl.sizeOfSimpleTypeArray();
                break;
            case 3:
                sizeOfAttributeArray = schemaImpl.sizeOfElementArray();
                break;
            case 4:
                sizeOfAttributeArray = schemaImpl.sizeOfIncludeArray();
                break;
            case 5:
                sizeOfAttributeArray = schemaImpl.sizeOfAttributeGroupArray();
                break;
            case 6:
                sizeOfAttributeArray = schemaImpl.sizeOfImportArray();
                break;
            case 7:
                sizeOfAttributeArray = schemaImpl.sizeOfRedefineArray();
                break;
            case 8:
                sizeOfAttributeArray = schemaImpl.sizeOfComplexTypeArray();
                break;
            case 9:
                sizeOfAttributeArray = schemaImpl.sizeOfNotationArray();
                break;
            default:
                sizeOfAttributeArray = schemaImpl.sizeOfGroupArray();
                break;
        }
        // The int is boxed to an Integer because get returns Object.
        return sizeOfAttributeArray;
    }
}
