/*
 * Builds a ConsistentHashingLbConfig protobuf message with two fields, an enabled flag and a
 * UInt32Value ring size. The fields are filled through the reflective setters of the base class,
 * by mergeConfig from another message, or by mergeFromStream from wire data. bitField0_ records
 * which fields were set, and buildPartial copies only those into a new message. The ring size
 * lives either in the plain ringSize_ field or, once getRingSizeFieldBuilder has run, in a nested
 * SingleFieldBuilderV3, and the code never leaves a value in both at once.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3.ConsistentHashingLbConfig;

import java.io.IOException;

public final class ConsistentHashingLbConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 means enabled_ was set and 2 means the ring size was set; resetFields puts
     * both back to 0.
     */
    public int bitField0_;
    public boolean enabled_;
    /**
     * Holds the ring size only while ringSizeBuilder_ is null; getRingSizeFieldBuilder moves the
     * value into the nested builder and nulls this field.
     */
    public UInt32Value ringSize_;
    public SingleFieldBuilderV3 ringSizeBuilder_;

    public ConsistentHashingLbConfigBuilder() {
        // When ConsistentHashingLbConfig.access$200() returns true, the nested ring-size builder
        // is created here rather than on first use.
        if (ConsistentHashingLbConfig.access$200()) {
            getRingSizeFieldBuilder();
        }
    }

    public ConsistentHashingLbConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    /**
     * Disposes the nested builder before dropping it, so a later getRingSizeFieldBuilder starts
     * again from the default UInt32Value instead of reusing old state.
     */
    public final void resetFields() {
        super.clear();
        this.bitField0_ = 0;
        this.enabled_ = false;
        this.ringSize_ = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.ringSizeBuilder_;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.ringSizeBuilder_ = null;
        }
    }

    /**
     * Creates the nested builder on first call, seeded with the current ringSize_ or, when that is
     * null, the default UInt32Value. The builder is also given the parent for child change notices
     * and the current clean state, and later calls return the same builder.
     */
    public final SingleFieldBuilderV3 getRingSizeFieldBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.ringSizeBuilder_;
        if (singleFieldBuilderV3 == null) {
            UInt32Value ringSize;
            if (singleFieldBuilderV3 == null) {
                ringSize = this.ringSize_;
                if (ringSize == null) {
                    ringSize = UInt32Value.getDefaultInstance();
                }
            } else {
                ringSize = (UInt32Value) singleFieldBuilderV3.getMessage();
            }
            this.ringSizeBuilder_ = new SingleFieldBuilderV3<>(ringSize, getParentForChildren(), isClean());
            // From here the value lives only in the nested builder, so buildPartial and
            // mergeConfig must read it from there.
            this.ringSize_ = null;
        }
        return this.ringSizeBuilder_;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (ConsistentHashingLbConfigBuilder) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message build() {
        ConsistentHashingLbConfig buildPartial = buildPartial();
        // Checks the built message, not this builder; if the message reports itself incomplete,
        // the uninitialized-message exception is thrown instead of returning it.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ConsistentHashingLbConfig buildPartial() {
        ConsistentHashingLbConfig consistentHashingLbConfig = new ConsistentHashingLbConfig(this);
        int i6 = 0;
        // The new message starts with b false and d at -1 before any builder field is copied in.
        consistentHashingLbConfig.b = false;
        consistentHashingLbConfig.d = -1;
        int i = this.bitField0_;
        if (i != 0) {
            if ((i & 1) != 0) {
                consistentHashingLbConfig.b = this.enabled_;
            }
            if ((i & 2) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.ringSizeBuilder_;
                // Uses the nested builder's built value when that builder exists, otherwise the
                // plain field, which may be null.
                consistentHashingLbConfig.c = singleFieldBuilderV3 == null ? this.ringSize_ : (UInt32Value) singleFieldBuilderV3.build();
                i6 = 1;
            }
            // Builder bit 2 becomes message bit 1, and enabled sets no message bit. Example:
            // bitField0_ = 3 copies both fields and ORs 1 into a, while bitField0_ = 1 copies only
            // b and ORs 0.
            consistentHashingLbConfig.a = i6 | consistentHashingLbConfig.a;
        }
        // Tells the base builder a message was produced, so that its next edit reports a change to
        // the parent again.
        onBuilt();
        return consistentHashingLbConfig;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ConsistentHashingLbConfig.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return LocalityLbConfigProto.consistentHashingLbConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LocalityLbConfigProto.consistentHashingLbConfigFieldAccessorTable.ensureFieldAccessorsInitialized(ConsistentHashingLbConfig.class, ConsistentHashingLbConfigBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ConsistentHashingLbConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ConsistentHashingLbConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ConsistentHashingLbConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ConsistentHashingLbConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ConsistentHashingLbConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ConsistentHashingLbConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ConsistentHashingLbConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type is merged field by field through mergeConfig; any other
        // Message goes through the reflective merge in the base class.
        if (message instanceof ConsistentHashingLbConfig) {
            mergeConfig((ConsistentHashingLbConfig) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeConfig(ConsistentHashingLbConfig consistentHashingLbConfig) {
        // Merging the shared default instance adds nothing, so it returns before any change
        // notice.
        if (consistentHashingLbConfig == ConsistentHashingLbConfig.e) {
            return;
        }
        boolean enabled = consistentHashingLbConfig.b;
        // A false flag is the default, so it leaves the builder untouched and cannot clear a true
        // value set earlier.
        if (enabled) {
            this.enabled_ = enabled;
            this.bitField0_ |= 1;
            onChanged();
        }
        if ((consistentHashingLbConfig.a & 1) != 0) {
            UInt32Value value = consistentHashingLbConfig.a();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.ringSizeBuilder_;
            if (singleFieldBuilderV3 == null) {
                // If a non-default ring size is already held, the incoming one is merged into it
                // through the nested builder; if the held value is null or the default instance,
                // the incoming value replaces it outright.
                if ((this.bitField0_ & 2) != 0) {
                    UInt32Value ringSize = this.ringSize_;
                    if (ringSize != null && ringSize != UInt32Value.getDefaultInstance()) {
                        this.bitField0_ |= 2;
                        onChanged();
                        ((UInt32Value.Builder) getRingSizeFieldBuilder().getBuilder()).mergeFrom(value);
                    } else {
                        this.ringSize_ = value;
                    }
                } else {
                    this.ringSize_ = value;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            // Sets bit 2 when the merged value ended up in the plain field.
            if (this.ringSize_ != null) {
                this.bitField0_ |= 2;
                onChanged();
            }
        }
        // Unknown fields of the source are carried over as well, followed by one more change
        // notice.
        super.mergeUnknownFields(consistentHashingLbConfig.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads tags until the end of input (tag 0) or until an unknown field the base class declines
     * to keep. Tag 8 is field 1 as a varint, the boolean; tag 18 is field 2, length-delimited, the
     * ring size, since (2 << 3) | 2 = 18.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry is rejected before reading, even if the input holds only known fields.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.enabled_ = codedInputStream.readBool();
                            this.bitField0_ |= 1;
                            continue;
                        }
                        if (readTag == 18) {
                            // Parses straight into the nested builder, so repeated occurrences of
                            // field 2 merge rather than replace each other.
                            codedInputStream.readMessage(getRingSizeFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0_ |= 2;
                            continue;
                        }
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // A parse error that wraps an IOException is rethrown as that IOException.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // Any failure still sends a change notice, so the parent sees the fields read
                // before the error, and then the failure is rethrown.
                onChanged();
                throw e;
            }
        }
        onChanged();
    }
}
