/*
 * Assembles an envoy Metadata message from two maps, each kept in a lazily created
 * MapFieldBuilder. bitField0 records which maps were handed out for change, merged or parsed into,
 * and buildPartial copies only the flagged maps into the new message. Maps are filled through the
 * mutable accessors, through mergeFrom with another Metadata, or by readFrom decoding wire tags.
 * Each of these paths sets the map's bit and calls onChanged. Most remaining overrides simply
 * delegate to the base builder.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;

import java.io.IOException;

/**
 * Builder for {@link Metadata}: field 1 is a map of {@code Struct} values,
 * field 2 a map of {@code Any} values.
 */
public final class MetadataBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    /**
     * Entries for field 1. This stays null until a mutable accessor creates it, so read paths
     * substitute an empty builder.
     */
    public MapFieldBuilder fieldsMap;

    /**
     * Entry converter shared by all builders whenever a fields map is created. The typed map below
     * has its own converter.
     */
    public static final StructMapConverter FIELDS_DEFAULT_ENTRY = new StructMapConverter();

    public MapFieldBuilder typedFieldsMap;

    public static final AnyMapConverter TYPED_FIELDS_DEFAULT_ENTRY = new AnyMapConverter();

    /**
     * Creates the map on first use, then sets bit 0x2 and calls onChanged because the caller gets
     * a map it may change. That bit is what later makes buildPartial copy this map.
     */
    public MapFieldBuilder internalGetMutableTypedFieldsMap() {
        if (typedFieldsMap == null) {
            typedFieldsMap = new MapFieldBuilder<>(
                    TYPED_FIELDS_DEFAULT_ENTRY);
        }
        bitField0 |= 0x00000002;
        onChanged();
        return typedFieldsMap;
    }

    /**
     * Same pattern as the typed accessor, using bit 0x1.
     */
    public MapFieldBuilder internalGetMutableFieldsMap() {
        if (fieldsMap == null) {
            fieldsMap =
                    new MapFieldBuilder<>(FIELDS_DEFAULT_ENTRY);
        }
        bitField0 |= 0x00000001;
        onChanged();
        return fieldsMap;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
            int number) {
        // Read-only view: an absent map yields a fresh empty builder that is neither stored nor
        // flagged, so reading never marks a field as set.
        switch (number) {
            case 1:
                return fieldsMap == null ? new MapFieldBuilder<>(FIELDS_DEFAULT_ENTRY) : fieldsMap;
            case 2:
                return typedFieldsMap == null ? new MapFieldBuilder<>(TYPED_FIELDS_DEFAULT_ENTRY) : typedFieldsMap;
            default:
                // Other numbers are passed, with a message naming the number, to the static call,
                // and null follows if that call returns.
                com.adjust.sdk.sig.f.a(StringUtil.concat(number, "Invalid map field number: "));
                return null;
        }
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
            int number) {
        // Unlike the read view, this path creates the map if needed and sets its bit.
        switch (number) {
            case 1:
                return internalGetMutableFieldsMap();
            case 2:
                return internalGetMutableTypedFieldsMap();
            default:
                com.adjust.sdk.sig.f.a(StringUtil.concat(number, "Invalid map field number: "));
                return null;
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Accessors come from the shared table, bound to Metadata and this builder class when
        // first requested.
        return CoreProtoDescriptors.metadataFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Metadata.class, MetadataBuilder.class);
    }

    public MetadataBuilder() {

    }

    public MetadataBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);

    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        clearAll();
        return this;
    }

    /**
     * After the base reset and zeroing the bits, both mutable accessors run, which sets bits 0x1
     * and 0x2 again before clearing. A cleared builder therefore still builds two empty maps into
     * the result.
     */
    public void clearAll() {
        super.clear();
        bitField0 = 0;
        internalGetMutableFieldsMap().clear();
        internalGetMutableTypedFieldsMap().clear();
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
        return CoreProtoDescriptors.metadataDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Metadata.d;
    }

    @Override
    public Message build() {
        // Differs from buildPartial only in throwing when the result reports itself uninitialized.
        Metadata result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Metadata buildPartial() {
        Metadata result = new Metadata(this);
        result.c = -1;
        // Copies only maps whose bit is set, so with bitField0 at 0, fields a and b keep what the
        // constructor gave them. For example, bitField0 2 builds only the typed map into b.
        int fromBitField0 = bitField0;
        if (fromBitField0 != 0) {
            if ((fromBitField0 & 0x00000001) != 0) {
                // A set bit with a null map still yields a map, built from a fresh empty builder.
                result.a = (fieldsMap == null ? new MapFieldBuilder<>(FIELDS_DEFAULT_ENTRY) : fieldsMap)
                        .build(FieldsEntry.DEFAULT_ENTRY);
            }
            if ((fromBitField0 & 0x00000002) != 0) {
                result.b = (typedFieldsMap == null ? new MapFieldBuilder<>(TYPED_FIELDS_DEFAULT_ENTRY) : typedFieldsMap)
                        .build(TypedFieldsEntry.DEFAULT_ENTRY);
            }
        }
        onBuilt();
        return result;
    }

    @Override
    public GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        // Metadata input takes the typed merge below, and any other message goes through the
        // generic reflective merge.
        if (other instanceof Metadata) {
            mergeFrom((Metadata) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public void mergeFrom(Metadata other) {
        // Merging the shared default instance changes nothing and leaves the bits alone. Any other
        // input sets both bits, even when its maps are empty.
        if (other == Metadata.d) return;
        internalGetMutableFieldsMap().mergeFrom(
                other.a());
        bitField0 |= 0x00000001;
        internalGetMutableTypedFieldsMap().mergeFrom(
                other.b());
        bitField0 |= 0x00000002;
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    /**
     * The builder reports initialized unconditionally, since it holds no required fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    public void readFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            // Reads tags until tag 0, which marks end of input, or until parseUnknownField returns
            // false.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags combine field number and wire type 2 (length-delimited): (1 << 3) | 2 =
                    // 10 for field 1, and (2 << 3) | 2 = 18 for field 2.
                    case 10: {
                        MapEntry
                                fields__ = (MapEntry) input.readMessage(
                                FieldsEntry.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
                        // Entries are stored by key, so a key seen twice keeps the value read
                        // last.
                        internalGetMutableFieldsMap().ensureBuilderMap().put(
                                fields__.getKey(), fields__.getValue());
                        bitField0 |= 0x00000001;
                        break;
                    } // case 10
                    case 18: {
                        MapEntry
                                typedFields__ = (MapEntry) input.readMessage(
                                TypedFieldsEntry.DEFAULT_ENTRY.getParserForType(), extensionRegistry);
                        internalGetMutableTypedFieldsMap().ensureBuilderMap().put(
                                typedFields__.getKey(), typedFields__.getValue());
                        bitField0 |= 0x00000002;
                        break;
                    } // case 18
                    default: {
                        // Unrecognised tags are kept as unknown fields by the base builder rather
                        // than dropped.
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // A wrapped IOException is unwrapped so callers see the original I/O failure.
            throw e.unwrapIOException();
        } finally {
            // onChanged runs even when parsing fails, because entries read before the failure
            // remain in the maps.
            onChanged();
        } // finally
    }

    // Bit 0x1: fields map is set, bit 0x2: typed fields map is set.
    public int bitField0;

    @Override
    public GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

}
