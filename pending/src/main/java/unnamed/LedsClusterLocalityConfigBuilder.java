/*
 * Protobuf builder for LedsClusterLocalityConfig, holding a ConfigSource tracked by bit 1 and a
 * name string tracked by bit 2. The source lives in the plain source field until getSourceBuilder
 * is first called. From then on a SingleFieldBuilderV3 owns it and source is nulled. Data comes in
 * through mergeFromConfig, from another message, or mergeFromStream, from wire bytes. buildPartial
 * copies the marked fields into a new message, and resetFields returns everything to its defaults
 * and disposes the nested builder.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.LedsClusterLocalityConfig;

import java.io.IOException;

public final class LedsClusterLocalityConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 means a source is set and bit 2 means a name is set. buildPartial carries only bit 1
     * into the message's presence bits.
     */
    public int bitField;
    public String name;
    public ConfigSource source;
    /**
     * When non-null, this builder holds the current source and the source field stays null.
     */
    public SingleFieldBuilderV3 sourceBuilder;

    public LedsClusterLocalityConfigBuilder() {
        this.name = "";
        // When this static check holds, the nested source builder is created at construction
        // instead of lazily.
        if (!LedsClusterLocalityConfig.access$200()) {
            return;
        }
        getSourceBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (LedsClusterLocalityConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder clone() {
        return (LedsClusterLocalityConfigBuilder) super.clone();
    }

    /**
     * Creates the nested builder lazily, seeded from the current source or from the default
     * ConfigSource.h if none is set. It then clears source so that all later reads and writes go
     * through the builder.
     */
    public final SingleFieldBuilderV3 getSourceBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceBuilder;
        if (singleFieldBuilderV3 == null) {
            ConfigSource message;
            if (singleFieldBuilderV3 == null) {
                message = this.source;
                if (message == null) {
                    message = ConfigSource.h;
                }
            } else {
                message = (ConfigSource) singleFieldBuilderV3.getMessage();
            }
            // Passing the parent and clean state lets changes in the child builder mark this
            // builder as changed.
            this.sourceBuilder = new SingleFieldBuilderV3(message, getParentForChildren(), isClean());
            this.source = null;
        }
        return this.sourceBuilder;
    }

    public final void mergeFromConfig(LedsClusterLocalityConfig ledsClusterLocalityConfig) {
        // Merging the default instance is a no-op, so unknown fields are not touched either.
        if (ledsClusterLocalityConfig == LedsClusterLocalityConfig.e) {
            return;
        }
        // Bit 1 of the incoming message's presence field marks that it carries a source.
        if ((ledsClusterLocalityConfig.a & 1) != 0) {
            ConfigSource incoming = ledsClusterLocalityConfig.b();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceBuilder;
            if (singleFieldBuilderV3 == null) {
                int i = this.bitField;
                // A source that is already set and not the default is merged field by field
                // through the nested builder. Otherwise the incoming source simply replaces it.
                if ((i & 1) != 0) {
                    ConfigSource configSource = this.source;
                    if (configSource != null && configSource != ConfigSource.h) {
                        this.bitField = i | 1;
                        onChanged();
                        ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.c) getSourceBuilder().getBuilder()).j(incoming);
                    } else {
                        this.source = incoming;
                    }
                } else {
                    this.source = incoming;
                }
            } else {
                // Once a nested builder exists, the incoming source is always merged into it.
                singleFieldBuilderV3.mergeFrom(incoming);
            }
            // source is non-null here only when the incoming value was stored directly rather than
            // merged into a builder.
            if (this.source != null) {
                this.bitField |= 1;
                onChanged();
            }
        }
        // The name is copied only when the incoming value is non-empty, so an empty incoming name
        // leaves the current one in place.
        if (!ledsClusterLocalityConfig.a().isEmpty()) {
            this.name = ledsClusterLocalityConfig.c;
            this.bitField |= 2;
            onChanged();
        }
        // Unknown fields are merged into the existing set rather than replacing it.
        mergeUnknownFields(ledsClusterLocalityConfig.getUnknownFields());
        onChanged();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LedsClusterLocalityConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LedsClusterLocalityConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public LedsClusterLocalityConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.name = "";
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection-based field access to both the message class and this builder class.
        return ProtoDescriptors3.ledsClusterLocalityConfigAccessorTable.ensureFieldAccessorsInitialized(LedsClusterLocalityConfig.class, LedsClusterLocalityConfigBuilder.class);
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        // Reports itself initialized unconditionally; no required fields are checked here.
        return true;
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final Message getDefaultInstanceForType() {
        return LedsClusterLocalityConfig.e;
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors3.ledsClusterLocalityConfigDescriptor;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type uses the typed merge; any other message goes through the
        // reflective merge of the superclass.
        if (message instanceof LedsClusterLocalityConfig) {
            mergeFromConfig((LedsClusterLocalityConfig) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override // com.google.protobuf.Message.Builder
    public final Message build() {
        // Throws UninitializedMessageException when the partial result reports itself
        // uninitialized.
        LedsClusterLocalityConfig buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override // com.google.protobuf.Message.Builder
    public final LedsClusterLocalityConfig buildPartial() {
        LedsClusterLocalityConfig ledsClusterLocalityConfig = new LedsClusterLocalityConfig(this);
        // The new message starts with an empty name, so a name whose bit is unset is never carried
        // over.
        ledsClusterLocalityConfig.c = "";
        ledsClusterLocalityConfig.d = -1;
        int i = this.bitField;
        // With bitField 0 nothing is copied and the message keeps its defaults. With bitField 3
        // both source and name are copied, and only presence bit 1 is set on the message.
        if (i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceBuilder;
                if (singleFieldBuilderV3 == null) {
                    ledsClusterLocalityConfig.b = this.source;
                } else {
                    // Builds the nested builder's current content when one exists, instead of the
                    // plain field.
                    ledsClusterLocalityConfig.b = (ConfigSource) singleFieldBuilderV3.build();
                }
                i2 = 1;
            }
            if ((i & 2) != 0) {
                ledsClusterLocalityConfig.c = this.name;
            }
            ledsClusterLocalityConfig.a |= i2;
        }
        // Called on every build, including one where nothing was copied.
        onBuilt();
        return ledsClusterLocalityConfig;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (LedsClusterLocalityConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.source = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.sourceBuilder;
        if (singleFieldBuilderV3 != null) {
            // Disposing detaches the child builder from this parent before it is dropped.
            singleFieldBuilderV3.dispose();
            this.sourceBuilder = null;
        }
        this.name = "";
    }

    // Tag 10 carries the config source message, tag 18 the name string.
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Dereferences the registry, so a null registry throws NullPointerException before any
        // read.
        extensionRegistryLite.getClass();
        int i = 0;
        // Loops until readTag returns 0 at end of input or parseUnknownField returns false; both
        // cases set i to 1.
        while (i == 0) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 10) {
                            // A repeated tag 10 merges into the same nested builder rather than
                            // replacing the earlier source.
                            codedInputStream.readMessage(getSourceBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField |= 1;
                            continue;
                        }
                        if (readTag == 18) {
                            // Invalid UTF-8 is rejected with InvalidProtocolBufferException.
                            this.name = codedInputStream.readStringRequireUtf8();
                            this.bitField |= 2;
                            continue;
                        }
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    i = 1;
                } catch (InvalidProtocolBufferException e) {
                    // If the exception wrapped an IOException, that underlying IOException is
                    // rethrown.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Notifies the change even on failure, so fields read before the error are not
                // silently left unannounced.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }
}
