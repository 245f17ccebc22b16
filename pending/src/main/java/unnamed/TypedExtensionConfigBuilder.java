/*
 * Builds xDS core TypedExtensionConfig protobuf messages from a name string and an Any value. The
 * value lives in one of two holders: the plain value field, or a SingleFieldBuilderV3 that takes
 * it over once getValueFieldBuilder is called and nulls value. Because of this, buildPartial and
 * mergeFrom check valueBuilder before value. In bitField0, bit 0x1 marks the name as set and bit
 * 0x2 marks the value as set. Input arrives by merging another message or by parsing wire data in
 * mergeFieldsFrom, and build wraps buildPartial with an initialization check.
 */
package unnamed;

import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.core.v3.TypedExtensionConfig;

import java.io.IOException;

/**
 * Builder for {@link TypedExtensionConfig} messages.
 */
public final class TypedExtensionConfigBuilder
        extends com.google.protobuf.GeneratedMessageV3.Builder<TypedExtensionConfigBuilder>
        implements MessageOrBuilder {

    // Field presence bitmap
    public int bitField0;
    // Config message name
    public String name;
    // Config value, unless it is held by valueBuilder
    public com.google.protobuf.Any value;
    /**
     * Once created, this builder owns the value and the value field stays null, so any reader must
     * consult it first.
     */
    public com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> valueBuilder;

    /**
     * Starts with an empty name and, depending on the static flag checked in
     * maybeForceBuilderInitialization, may create the value builder eagerly.
     */
    public TypedExtensionConfigBuilder() {
        name = "";
        maybeForceBuilderInitialization();
    }

    /**
     * Child-builder form attached to a parent; unlike the no-argument constructor it never forces
     * the value builder into existence.
     */
    public TypedExtensionConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        name = "";
    }

    private void maybeForceBuilderInitialization() {
        if (TypedExtensionConfig.access$200()) {
            getValueFieldBuilder();
        }
    }

    /**
     * Returns to the empty state; the nested builder is disposed and dropped so the next
     * getValueFieldBuilder call starts again from the default Any.
     */
    public final void clearFields() {
        super.clear();
        this.bitField0 = 0;
        this.name = "";
        this.value = null;
        if (valueBuilder != null) {
            valueBuilder.dispose();
            valueBuilder = null;
        }
    }

    @Override
    public TypedExtensionConfigBuilder clear() {
        clearFields();
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return XdsCoreExtensionProto.typedConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return XdsCoreExtensionProto.typedConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                TypedExtensionConfig.class, TypedExtensionConfigBuilder.class);
    }

    @Override
    public TypedExtensionConfig getDefaultInstanceForType() {
        return TypedExtensionConfig.e;
    }

    @Override
    public TypedExtensionConfig build() {
        TypedExtensionConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public TypedExtensionConfig buildPartial() {
        // Fields of the new message start at fixed defaults and are overwritten only for presence
        // bits that are set; for example, bitField0 = 0x3 copies both name and value and ORs 0x1
        // into result.a, while 0 keeps every default.
        TypedExtensionConfig result = new TypedExtensionConfig(this);
        result.b = "";
        result.d = -1;
        if (bitField0 != 0) {
            if ((bitField0 & 0x00000001) != 0) {
                result.b = name;
            }
            int to_bitField0_ = 0;
            if ((bitField0 & 0x00000002) != 0) {
                // Reads the value from whichever holder currently owns it.
                result.c = valueBuilder == null
                        ? value
                        : valueBuilder.build();
                // The builder's value bit 0x2 maps to bit 0x1 on the built message.
                to_bitField0_ |= 0x00000001;
            }
            result.a |= to_bitField0_;
        }
        onBuilt();
        return result;
    }

    @Override
    public TypedExtensionConfigBuilder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof TypedExtensionConfig) {
            mergeFrom((TypedExtensionConfig) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void mergeFrom(TypedExtensionConfig other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == TypedExtensionConfig.e) {
            return;
        }
        // Only a non-empty name overwrites; an empty name in other leaves this builder's name
        // untouched.
        if (!other.getName().isEmpty()) {
            name = other.b;
            bitField0 |= 0x00000001;
            onChanged();
        }
        // The other value is considered only when bit 0x1 of other.a is set.
        if ((other.a & 0x00000001) != 0) {
            Any otherValue = other.a();
            if (valueBuilder == null) {
                // If this builder already holds a non-default value, the two are merged field by
                // field through the nested builder; otherwise the incoming value simply replaces
                // it.
                if ((bitField0 & 0x00000002) != 0
                        && this.value != null
                        && this.value != Any.getDefaultInstance()) {
                    bitField0 |= 0x00000002;
                    onChanged();
                    getValueFieldBuilder().getBuilder().mergeFrom(otherValue);
                } else {
                    this.value = otherValue;
                }
            } else {
                valueBuilder.mergeFrom(otherValue);
            }
            if (this.value != null) {
                bitField0 |= 0x00000002;
                onChanged();
            }
        }
        // Unknown fields from other are carried over as well.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public TypedExtensionConfigBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFieldsFrom(input, extensionRegistry);
        return this;
    }

    public final void mergeFieldsFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            // Loops over tags until readTag returns 0 at end of input or an end-group tag stops
            // it.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a string that is not valid
                    // UTF-8 makes readStringRequireUtf8 throw.
                    case 10: {
                        name = input.readStringRequireUtf8();
                        bitField0 |= 0x00000001;
                        break;
                    } // case 10
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18); parsing into the
                    // nested builder means repeated occurrences merge into one value.
                    case 18: {
                        input.readMessage(
                                getValueFieldBuilder().getBuilder(),
                                extensionRegistry);
                        bitField0 |= 0x00000002;
                        break;
                    } // case 18
                    // Any other tag is kept as an unknown field.
                    default: {
                        if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // If an IOException caused the parse failure, that IOException is rethrown in place of
            // the wrapper.
            throw e.unwrapIOException();
        } finally {
            // Runs on success and failure alike, so listeners see whatever fields were read before
            // an error.
            onChanged();
        } // finally
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /**
     * Seeds the new builder with the current value, or with the default Any if none was set, then
     * nulls value so the builder is the only holder.
     */
    public final com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> getValueFieldBuilder() {
        if (valueBuilder == null) {
            valueBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                    value == null ? Any.getDefaultInstance() : value,
                    getParentForChildren(),
                    isClean());
            value = null;
        }
        return valueBuilder;
    }

    @Override
    public final TypedExtensionConfigBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final TypedExtensionConfigBuilder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final TypedExtensionConfigBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final TypedExtensionConfigBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final TypedExtensionConfigBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final TypedExtensionConfigBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final TypedExtensionConfigBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final TypedExtensionConfigBuilder clone() {
        return super.clone();
    }
}
