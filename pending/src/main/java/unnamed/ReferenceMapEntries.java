/*
 * Builds, once in the static initializer, the default map-entry prototype for references: int64
 * keys defaulting to 0 and message-typed values.
 */
package unnamed;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Reference;

public abstract class ReferenceMapEntries {
    public static final MapEntry DEFAULT_ENTRY;

    static {
        DEFAULT_ENTRY = MapEntry.newDefaultInstance(
                CheckedExprProto.referenceEntryDescriptor, WireFormat.FieldType.INT64, 0L,
                WireFormat.FieldType.MESSAGE, Reference.f
        );
    }
}
