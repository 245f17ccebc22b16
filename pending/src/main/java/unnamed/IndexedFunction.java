/*
 * Packs many small conversions into one Function, choosing one by the index fixed at construction.
 * Each call casts the argument to the type that branch expects and returns the converted result,
 * so a mismatched argument throws ClassCastException. Cases 0 to 8 pass the argument to static
 * helpers of the imported classes, the middle cases copy records, turn paths, arrays or sets into
 * paths or streams, or dereference schema Ref objects, and the last two split a map entry into its
 * key or its value.
 */
package unnamed;

import com.google.api.pathtemplate.PathTemplate;
import com.google.common.collect.Multiset;
import com.google.protobuf.Value;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.logging.log4j.util.PropertySource;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.poi.hwpf.model.CHPX;
import org.apache.poi.hwpf.model.PAPX;
import org.apache.poi.hwpf.model.SEPX;
import org.apache.poi.javax.xml.namespace.QName;
import org.apache.poi.openxml4j.opc.internal.PackagePropertiesPart;
import org.apache.poi.xslf.util.PPTX2PNG;
import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class IndexedFunction implements Function
{
    public final int index;

    public IndexedFunction(final int index)
    {
        this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(final Object o)
    {
        // Any index outside 0 to 28, negatives included, takes the default branch and returns the
        // entry's value.
        switch (index)
        {
            case 0:
                return PPDrawing.g((Record) o);
            case 1:
                return PPDrawing.d((Record) o);
            case 2:
                // Calls get on the Optional, which throws NoSuchElementException when it is empty.
                return ((Optional<StyleTextProp9Atom>) o).get();
            case 3:
                return PPDrawing.e((EscherContainerRecord) o);
            case 4:
                return PPDrawing.i((EscherRecord) o);
            case 5:
                return PPTX2PNG.b((String) o);
            case 6:
                return PPTX2PNG.e((String[]) o);
            case 7:
                return PPTX2PNG.a((String[]) o);
            case 8:
                return PackagePropertiesPart.a((Date) o);
            case 9:
                // Makes a stream over the elements of the given String array.
                return Stream.of((String[]) o);
            case 10:
                return ((File) o).toPath();
            case 11:
                return ((PropertySource) o).getPropertyNames();
            case 12:
                return PathTemplate.create((String) o);
            case 13:
                return ProtoValueConverter.objValueToDuration((Value) o);
            case 14:
                // Cases 14 to 16 return the record's own copy rather than the record passed in.
                return ((SEPX) o).copy();
            case 15:
                return ((PAPX) o).copy();
            case 16:
                return ((CHPX) o).copy();
            case 17:
                final Multiset.Entry<String> entry = (Multiset.Entry<String>) o;
                // The shown count is one more than the multiset count; for element "x" with count
                // 2 this yields "Address: x, count: 3".
                return String.format("Address: %s, count: %d", entry.getElement(), entry.getCount() + 1);
            case 18:
                // Cases 18 to 23 each resolve a schema Ref of a different kind to the component it
                // refers to.
                return ((SchemaType.Ref) o).get();
            case 19:
                return ((SchemaModelGroup.Ref) o).get();
            case 20:
                return ((SchemaAttributeGroup.Ref) o).get();
            case 21:
                return ((SchemaIdentityConstraint.Ref) o).get();
            case 22:
                return ((SchemaGlobalAttribute.Ref) o).get();
            case 23:
                return ((SchemaGlobalElement.Ref) o).get();
            case 24:
                return SchemaDependencies.b((String) o);
            case 25:
                return SchemaDependencies.a((String) o);
            case 26:
                return ((SchemaComponent) o).getName();
            case 27:
                // Turns the set into a stream so the caller can flatten it.
                return ((Set<String>) o).stream();
            case 28:
                final Map.Entry<QName, SchemaComponent.Ref> qNameRefEntry = (Map.Entry<QName, SchemaComponent.Ref>) o;
                // Case 28 and the default read the same map entry shape, giving the key here and
                // the Ref value below.
                return (QName) qNameRefEntry.getKey();
            default:
                final Map.Entry<QName, SchemaComponent.Ref> componentRefEntry = (Map.Entry<QName, SchemaComponent.Ref>) o;
                return (SchemaComponent.Ref) componentRefEntry.getValue();
        }
    }
}
