/*
 * Protocol-buffer builder for Status$MessageStatusAnnotation, a message with one boolean field.
 * The field value holds the boolean and bit 1 of bitField records whether it was set. readFrom
 * fills both from wire data, mergeAnnotation fills them from another message, and buildPartial
 * copies them into a new message. The setField-style overrides only call the inherited versions
 * and cast the result back to this builder type.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.xds.annotations.v3.Status$MessageStatusAnnotation;

import java.io.IOException;

public final class MessageStatusAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int bitField;
    public boolean value;

    public MessageStatusAnnotationBuilder() {
    }

    public MessageStatusAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Clearing the bit as well as the value makes a later buildPartial leave the field at
        // false.
        this.bitField = 0;
        this.value = false;
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return StatusDescriptors.MESSAGE_STATUS_DESCRIPTOR;
    }

    public final Message getDefaultInstanceForType() {
        return Status$MessageStatusAnnotation.c;
    }

    public final Message build() {
        Status$MessageStatusAnnotation result = this.buildPartial();
        // The built message's own isInitialized decides: an uninitialized result throws, which
        // buildPartial never does.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public final Status$MessageStatusAnnotation buildPartial() {
        Status$MessageStatusAnnotation result = new Status$MessageStatusAnnotation(this);
        result.a = false;
        result.b = -1;
        int from_bitField_ = this.bitField;
        // The value is copied only when bit 1 marks it set, so a builder that never set the field
        // builds false.
        if (from_bitField_ != 0 && (from_bitField_ & 1) != 0) {
            result.a = this.value;
        }

        this.onBuilt();
        return result;
    }

    public final GeneratedMessageV3.Builder clone() {
        return (MessageStatusAnnotationBuilder)super.clone();
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (MessageStatusAnnotationBuilder)super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (MessageStatusAnnotationBuilder)super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (MessageStatusAnnotationBuilder)super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (MessageStatusAnnotationBuilder)super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (MessageStatusAnnotationBuilder)super.addRepeatedField(field, value);
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type is merged directly; any other message goes through the
        // generic merge in the base class.
        if (other instanceof Status$MessageStatusAnnotation) {
            this.mergeAnnotation((Status$MessageStatusAnnotation)other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void mergeAnnotation(Status$MessageStatusAnnotation other) {
        // Merging the default instance changes nothing, so it is skipped. Only a true value is
        // copied, so a merge never turns true back to false. Example: builder holds true and other
        // holds false, and the builder keeps true.
        if (other != Status$MessageStatusAnnotation.c) {
            boolean otherValue = other.a;
            if (otherValue) {
                this.value = otherValue;
                this.bitField |= 1;
                this.onChanged();
            }

            ((MessageStatusAnnotationBuilder)super.mergeUnknownFields(other.getUnknownFields())).onChanged();
        }

    }

    public final boolean isInitialized() {
        // Always true, so nothing blocks building from this side.
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.readFrom(input, extensionRegistry);
        return this;
    }

    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // getClass throws NullPointerException for a null registry before any input is read.
        extensionRegistry.getClass();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 ends the input, and tag 8 is field 1 in varint wire type, the boolean. Any
                // other tag goes to parseUnknownField, and a false return from it stops the loop.
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    case 8:
                        this.value = input.readBool();
                        this.bitField |= 1;
                        continue;
                    default:
                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            continue;
                        }

                        done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // unwrapIOException rethrows the underlying IOException when the protobuf error wraps
            // one, and otherwise this exception.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so changes already read are still reported.
            this.onChanged();
        }
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (MessageStatusAnnotationBuilder)super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MessageStatusAnnotationBuilder)super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor to the message class and this builder class for reflective field
        // access.
        return StatusDescriptors.MESSAGE_STATUS_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Status$MessageStatusAnnotation.class, MessageStatusAnnotationBuilder.class);
    }
}
