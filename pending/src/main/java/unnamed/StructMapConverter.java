/*
 * Converts a map value for a protobuf map field builder: a built Struct is returned as is, and
 * anything else is treated as a Struct.Builder and built.
 */
package unnamed;

import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;

public final class StructMapConverter implements MapFieldBuilder.Converter {
    @Override
    public final MessageOrBuilder build(MessageOrBuilder msg) {
        StructOrBuilder structOrBuilder = (StructOrBuilder) msg;
        if (structOrBuilder instanceof Struct) {
            return (Struct) structOrBuilder;
        }
        // A StructOrBuilder that is neither a Struct nor a Struct.Builder throws
        // ClassCastException here.
        return ((Struct.Builder) structOrBuilder).build();
    }

    @Override
    public final MapEntry defaultEntry() {
        return FieldsEntry.defaultEntry;
    }
}
