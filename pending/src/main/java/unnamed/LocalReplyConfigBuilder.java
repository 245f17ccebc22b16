/*
 * Assembles LocalReplyConfig messages from a list of ResponseMapper entries and an optional
 * SubstitutionFormatString. The mappers sit either in the plain responseMappers list or, once
 * requested, in repeatedFieldBuilder. Creating that builder nulls the list, so one holder is live.
 * The format sits likewise in defaultFormat or formatBuilder. builderBits records list ownership
 * (bit 1) and format presence (bit 2). buildPartial, mergeFromConfig and mergeFromStream all read
 * and update these bits.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatString;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.LocalReplyConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ResponseMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builder for {@link LocalReplyConfig}: a list of response mappers plus an optional body format. */
public final class LocalReplyConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means responseMappers is an ArrayList owned by this builder and can be appended to
     * in place; bit 2 set means a format has been supplied and buildPartial must copy it.
     */
    public int builderBits;
    /**
     * Created lazily by getResponseMappersBuilder; while it exists, mapper changes go through it
     * and responseMappers stays null.
     */
    public RepeatedFieldBuilderV3 repeatedFieldBuilder;
    /**
     * Holds the format while no formatBuilder exists; getFormatBuilder seeds the builder from it
     * and then nulls it.
     */
    public SubstitutionFormatString defaultFormat;
    public SingleFieldBuilderV3 formatBuilder;
    /**
     * Starts as the shared immutable empty list and is copied into an ArrayList (setting bit 1)
     * before the first in-place add.
     */
    public List responseMappers;

    public LocalReplyConfigBuilder() {
        this.responseMappers = Collections.EMPTY_LIST;
        // When this static check on LocalReplyConfig returns true, both field builders are created
        // up front rather than on first use.
        if (LocalReplyConfig.access$200()) {
            this.getResponseMappersBuilder();
            this.getFormatBuilder();
        }
    }

    @Override
    public final LocalReplyConfig buildPartial() {
        LocalReplyConfig config = new LocalReplyConfig(this);
        config.d = -1;
        RepeatedFieldBuilderV3 repeated = this.repeatedFieldBuilder;
        int bit = 1;
        // An owned list is wrapped unmodifiable and bit 1 is cleared, so the built message and
        // this builder share a read-only list and the next add copies it instead of changing the
        // message.
        if (repeated == null) {
            if ((this.builderBits & 1) != 0) {
                this.responseMappers = Collections.unmodifiableList(this.responseMappers);
                this.builderBits &= ~1;
            }
            config.b = this.responseMappers;
        } else
            config.b = repeated.build();
        // bits is read after the list step, so with builderBits 3 it is 2 here: the format is
        // copied into field c and bit 1 of a is set. With bit 2 clear, bit becomes 0 and a is
        // unchanged.
        int bits = this.builderBits;
        if (bits != 0) {
            if ((bits & 2) != 0) {
                SingleFieldBuilderV3 formatBuilder = this.formatBuilder;
                // Prefers the live format builder's built message over defaultFormat.
                config.c = formatBuilder == null ? this.defaultFormat : (SubstitutionFormatString) formatBuilder.build();
            } else
                bit = 0;
            config.a |= bit;
        }
        this.onBuilt();
        return config;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (LocalReplyConfigBuilder) super.addRepeatedField(descriptor, o);
    }

    @Override
    public final Message build() {
        LocalReplyConfig config = this.buildPartial();
        if (!config.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(config);
        return config;
    }

    /**
     * Unlike the list holder, the repeated builder is kept and emptied, while the format builder
     * is disposed and dropped, so the next getFormatBuilder starts again from defaultFormat or the
     * default instance.
     */
    public final void resetFields() {
        super.clear();
        this.builderBits = 0;
        RepeatedFieldBuilderV3 repeated = this.repeatedFieldBuilder;
        if (repeated == null)
            this.responseMappers = Collections.EMPTY_LIST;
        else {
            this.responseMappers = null;
            repeated.clear();
        }
        this.builderBits &= ~1;
        this.defaultFormat = null;
        SingleFieldBuilderV3 formatBuilder = this.formatBuilder;
        if (formatBuilder != null) {
            formatBuilder.dispose();
            this.formatBuilder = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (LocalReplyConfigBuilder) super.clearField(descriptor);
    }

    /**
     * On first call, seeds a single-field builder from defaultFormat, or
     * SubstitutionFormatString.i when that is null, then nulls defaultFormat so the builder is the
     * only source of the format.
     */
    public final SingleFieldBuilderV3 getFormatBuilder() {
        SingleFieldBuilderV3 formatBuilder = this.formatBuilder;
        if (formatBuilder == null) {
            SubstitutionFormatString format;
            if (formatBuilder == null) {
                format = this.defaultFormat;
                if (format == null)
                    format = SubstitutionFormatString.i;
            } else
                format = (SubstitutionFormatString) formatBuilder.getMessage();

            GeneratedMessageV3.BuilderParent parentForChildren = this.getParentForChildren();
            boolean clean = this.isClean();
            this.formatBuilder = new SingleFieldBuilderV3(format, parentForChildren, clean);
            this.defaultFormat = null;
        }
        return this.formatBuilder;
    }

    public final RepeatedFieldBuilderV3 getResponseMappersBuilder() {
        if (this.repeatedFieldBuilder == null) {
            // Bit 1 tells RepeatedFieldBuilderV3 whether the list is already mutable; when bit 1
            // is clear it copies the shared list before changing it.
            this.repeatedFieldBuilder = new RepeatedFieldBuilderV3(this.responseMappers, (this.builderBits & 1) != 0, this.getParentForChildren(), this.isClean());
            this.responseMappers = null;
        }
        return this.repeatedFieldBuilder;
    }

    public final void mergeFromConfig(LocalReplyConfig config) {
        // Merging the instance LocalReplyConfig.e is a no-op, and returns before onChanged.
        if (config == LocalReplyConfig.e)
            return;

        if (this.repeatedFieldBuilder == null) {
            if (!config.b.isEmpty()) {
                // An empty local list adopts the incoming list by reference with bit 1 cleared; a
                // non-empty one is copied if needed and appended to. Example: a shared local [m1]
                // with incoming [m2, m3] becomes an owned [m1, m2, m3].
                if (this.responseMappers.isEmpty()) {
                    this.responseMappers = config.b;
                    this.builderBits &= ~1;
                } else {
                    if ((this.builderBits & 1) == 0) {
                        this.responseMappers = new ArrayList<>(this.responseMappers);
                        this.builderBits |= 1;
                    }
                    this.responseMappers.addAll(config.b);
                }
                this.onChanged();
            }
        } else if (!config.b.isEmpty())
            if (this.repeatedFieldBuilder.isEmpty()) {
                this.repeatedFieldBuilder.dispose();
                this.repeatedFieldBuilder = null;
                this.responseMappers = config.b;
                this.builderBits &= ~1;

                this.repeatedFieldBuilder = LocalReplyConfig.access$700() ? this.getResponseMappersBuilder() : null;
            } else
                this.repeatedFieldBuilder.addAllMessages(config.b);

        // Acts only when bit 1 of the incoming message's a field is set.
        if ((config.a & 1) != 0) {
            SubstitutionFormatString string = config.a();
            SingleFieldBuilderV3 formatBuilder = this.formatBuilder;
            if (formatBuilder == null) {
                int value = this.builderBits;
                // With bit 2 set and a non-default stored format, the incoming format is merged
                // into it through the format builder; otherwise it simply replaces defaultFormat.
                if ((value & 2) != 0) {
                    SubstitutionFormatString format = this.defaultFormat;
                    if (format != null && format != SubstitutionFormatString.i) {
                        this.builderBits = value | 2;
                        this.onChanged();
                        ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.w1) this.getFormatBuilder().getBuilder()).h(string);
                    } else
                        this.defaultFormat = string;
                } else
                    this.defaultFormat = string;
            } else
                formatBuilder.mergeFrom(string);

            // Bit 2 is set whenever a plain format is now stored; after the builder path
            // defaultFormat is null and the bit is already set.
            if (this.defaultFormat != null) {
                this.builderBits |= 2;
                this.onChanged();
            }
        }

        // Unknown fields from the incoming message are merged too.
        LocalReplyConfigBuilder merged = (LocalReplyConfigBuilder) super.mergeUnknownFields(config.getUnknownFields());
        this.onChanged();
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Fails fast with NullPointerException when no extension registry is passed.
        extensionRegistry.getClass();
        boolean done = false;

        while (!done) {
            try {
                try {
                    int readTag = stream.readTag();
                    // Tag 0 marks end of input; the loop also ends when parseUnknownField returns
                    // false.
                    if (readTag != 0) {
                        // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2): one ResponseMapper,
                        // appended after copying a shared list.
                        if (readTag == 10) {
                            ResponseMapper mapper = (ResponseMapper) stream.readMessage(ResponseMapper.i, extensionRegistry);
                            RepeatedFieldBuilderV3 repeated = this.repeatedFieldBuilder;
                            if (repeated == null) {
                                if ((this.builderBits & 1) == 0) {
                                    this.responseMappers = new ArrayList<>(this.responseMappers);
                                    this.builderBits |= 1;
                                }
                                this.responseMappers.add(mapper);
                            } else
                                repeated.addMessage(mapper);
                            continue;
                        }
                        // Tag 18 is field 2 with wire type 2 ((2 << 3) | 2): merged into the
                        // format builder, and bit 2 marks the format present.
                        if (readTag == 18) {
                            stream.readMessage(this.getFormatBuilder().getBuilder(), extensionRegistry);
                            this.builderBits |= 2;
                            continue;
                        }
                        if (super.parseUnknownField(stream, extensionRegistry, readTag))
                            continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the IOException wrapped in the parse error when there is one,
                    // otherwise the parse error itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // Fields parsed before a failure stay in the builder, and the parent is still
                // notified before the exception propagates.
                this.onChanged();
                throw e;
            }
        }
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LocalReplyConfig.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerProto.localReplyConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this message and builder class on first use.
        return HttpConnectionManagerProto.localReplyConfigAccessorTable.ensureFieldAccessorsInitialized(LocalReplyConfig.class, LocalReplyConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A LocalReplyConfig takes the field-wise merge; any other message takes the superclass's
        // reflective merge.
        if (message instanceof LocalReplyConfig) {
            this.mergeFromConfig((LocalReplyConfig) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (LocalReplyConfigBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (LocalReplyConfigBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (LocalReplyConfigBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // resetFields also calls super.clear(), so unknown fields are dropped as well.
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (LocalReplyConfigBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (LocalReplyConfigBuilder) super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (LocalReplyConfigBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Delegates to mergeFromStream and returns this for chaining.
        mergeFromStream(stream, extensionRegistry);
        return this;
    }

    /**
     * Builder attached to a parent; unlike the no-argument constructor, it never creates field
     * builders eagerly.
     */
    public LocalReplyConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.responseMappers = Collections.EMPTY_LIST;
    }
}
