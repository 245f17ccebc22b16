/*
 * Builds NonForwardingAction protobuf messages, whose builder state here is only the unknown-field
 * set kept by the GeneratedMessageV3.Builder base. Parsing from a stream reads tags until the
 * input ends and keeps each field as unknown. Merging another NonForwardingAction copies only its
 * unknown fields. build runs buildPartial and then the initialization check. The setField,
 * clearField and similar overrides delegate to the base and cast the result back to this builder
 * type. Descriptor and accessor lookups come from NonForwardingDescriptors.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.NonForwardingAction;

import java.io.IOException;

public final class NonForwardingActionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    @Override
    public final NonForwardingAction buildPartial() {
        NonForwardingAction nonForwardingAction = new NonForwardingAction(this);
        nonForwardingAction.a = -1;
        // onBuilt marks the builder clean, so a later change notifies a parent builder again.
        onBuilt();
        return nonForwardingAction;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (NonForwardingActionBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        NonForwardingAction buildPartial = buildPartial();
        // An uninitialized result is reported through the standard UninitializedMessageException
        // rather than returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    public final void mergeNonForwardingAction(NonForwardingAction nonForwardingAction) {
        // Merging the shared default instance does nothing and skips onChanged; the comparison is
        // by identity, not by equals.
        if (nonForwardingAction == NonForwardingAction.DEFAULT_INSTANCE) {
            return;
        }
        // Unknown fields are the only content merged from the other message.
        super.mergeUnknownFields(nonForwardingAction.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (NonForwardingActionBuilder) super.clearField(fieldDescriptor);
    }

    public final void parseFieldsFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass() throws NullPointerException for a null registry before any bytes are read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input or at the current limit, and that ends
                    // the loop.
                    int tag = codedInputStream.readTag();
                    // parseUnknownField returns false on an end-group tag, which also stops the
                    // loop; otherwise the field is stored as unknown and reading goes on.
                    if (tag != 0 && super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                        continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the IOException that the protobuf exception
                    // wraps, if any, or else the exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // onChanged still runs on failure, so fields merged before the error are reported
                // to the parent.
                onChanged();
                throw e;
            }
        }
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return NonForwardingAction.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return NonForwardingDescriptors.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflective accessors are bound lazily on first use, against the message class and
        // this builder class.
        return NonForwardingDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(NonForwardingAction.class, NonForwardingActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself initialized unconditionally, whatever has been set.
        return true;
    }

    /**
     * Used when this builder is nested inside a parent builder that receives change notifications.
     */
    public NonForwardingActionBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the direct path; any other Message goes to the base
        // class's reflective field-by-field merge.
        if (message instanceof NonForwardingAction) {
            mergeNonForwardingAction((NonForwardingAction) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (NonForwardingActionBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (NonForwardingActionBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (NonForwardingActionBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (NonForwardingActionBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (NonForwardingActionBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (NonForwardingActionBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseFieldsFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Stand-alone builder with no parent to notify.
     */
    public NonForwardingActionBuilder() {
    }
}
