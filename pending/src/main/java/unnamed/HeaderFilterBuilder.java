/*
 * Builds HeaderFilter messages whose one field, a HeaderMatcher, is held in one of two forms. It
 * is either the plain matcher_ value or a SingleFieldBuilderV3 created by getMatcherBuilder, after
 * which matcher_ is cleared and the field builder owns the value. Bit 0 of bitField records that
 * the field was set, and buildPartial copies that bit into the message. Parsing, merging from
 * another HeaderFilter and reset all work through these fields, while the typed overrides only
 * cast the superclass builder's result.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.HeaderFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HeaderMatcher;

import java.io.IOException;

/**
 * Mutable builder for {@link HeaderFilter}.
 */
public final class HeaderFilterBuilder extends GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    /** Bitmask of populated fields; bit 0 marks the header matcher as set. */
    public int bitField;

    public HeaderMatcher matcher_;

    public SingleFieldBuilderV3 matcherBuilder_;

    /**
     * When the static check on HeaderFilter returns true, the field builder is created here rather
     * than on first use.
     */
    public HeaderFilterBuilder() {
        if (HeaderFilter.access$200()) {
            getMatcherBuilder();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderFilter.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AccessLogDescriptors.headerFilterDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccessLogDescriptors.headerFilterAccessorTable.ensureFieldAccessorsInitialized(
                HeaderFilter.class, HeaderFilterBuilder.class);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof HeaderFilter) {
            mergeFilter((HeaderFilter) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public HeaderFilter buildPartial() {
        // Takes the matcher from whichever form currently holds it; if bit 0 is clear, the message
        // field and its presence bit stay unset.
        HeaderFilter result = new HeaderFilter(this);
        result.c = -1;
        int from_bitField_ = this.bitField;
        int to_bitField_ = 0;
        if (from_bitField_ != 0) {
            if ((from_bitField_ & 1) != 0) {
                SingleFieldBuilderV3 builder = this.matcherBuilder_;
                result.b =
                        builder == null
                                ? this.matcher_
                                : (HeaderMatcher) builder.build();
                to_bitField_ |= 1;
            }
            result.a |= to_bitField_;
        }
        onBuilt();
        return result;
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
        return (HeaderFilterBuilder)
                super.addRepeatedField(field, value);
    }

    @Override
    public final Message build() {
        // Unlike buildPartial, throws UninitializedMessageException when the built message does
        // not report itself initialized.
        HeaderFilter result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void mergeFromStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    input.readMessage(getMatcherBuilder().getBuilder(), extensionRegistry);
                    bitField |= 1;
                } else {
                    // Unknown tags are kept as unknown fields; a false return means an end-group
                    // tag, which ends this message.
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true; // End of group
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse error is surfaced as its underlying IOException when one caused it.
            // onChanged in finally notifies the parent even when parsing stops partway.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Clears the superclass state, the presence bit and the plain value, then disposes the field
     * builder; the next getMatcherBuilder call creates a fresh one.
     */
    public final void resetBuilder() {
        super.clear();
        bitField = 0;
        matcher_ = null;
        SingleFieldBuilderV3 builder = matcherBuilder_;
        if (builder != null) {
            builder.dispose();
            matcherBuilder_ = null;
        }
    }

    @Override
    public GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (HeaderFilterBuilder)
                super.clearField(field);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    public final SingleFieldBuilderV3 getMatcherBuilder() {
        // Created on first use from the current plain value, or from the default HeaderMatcher.g
        // when none is set.
        if (matcherBuilder_ == null) {
            // Moves the plain matcher value into a newly created field builder.
            HeaderMatcher base;
            if (matcherBuilder_ == null) {
                base = matcher_ == null ? HeaderMatcher.g : matcher_;
            } else {
                base = (HeaderMatcher) matcherBuilder_.getMessage();
            }
            matcherBuilder_ =
                    new SingleFieldBuilderV3(
                            base, getParentForChildren(), isClean());
            // Clearing matcher_ leaves one owner: from here on, buildPartial and merges read the
            // field builder.
            matcher_ = null;
        }
        return matcherBuilder_;
    }

    /**
     * Merges {@code other} into this builder without replacing it.
     *
     * <p>{@code other} may be the default instance, in which case the merge is a no-op.
     */
    public final void mergeFilter(HeaderFilter other) {
        if (other == HeaderFilter.d) {
            return;
        }
        // Only a matcher that is set in other is merged. If this builder already holds a
        // non-default plain matcher with bit 0 set, the two are combined field by field through
        // the nested builder; otherwise other's matcher replaces it.
        if ((other.a & 1) != 0) {
            HeaderMatcher version = other.a();
            if (matcherBuilder_ == null) {
                if ((bitField & 1) != 0
                        && matcher_ != null
                        && matcher_ != HeaderMatcher.g) {
                    bitField |= 1;
                    onChanged();
                    ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.b)
                                    getMatcherBuilder().getBuilder())
                            .g(version);
                } else {
                    matcher_ = version;
                }
            } else {
                // An existing field builder merges the incoming matcher into its current value.
                matcherBuilder_.mergeFrom(version);
            }
            if (matcher_ != null) {
                bitField |= 1;
                onChanged();
            }
        }
        // Unknown fields from other are added to this builder's own unknown fields.
        HeaderFilterBuilder merged =
                (HeaderFilterBuilder) super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field, Object value) {
        return (HeaderFilterBuilder)
                super.setField(field, value);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
        return (HeaderFilterBuilder)
                super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
        return (HeaderFilterBuilder)
                super.setUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetBuilder();
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (HeaderFilterBuilder)
                super.clearOneof(oneof);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
        return (HeaderFilterBuilder)
                super.mergeUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder clone() {
        return (HeaderFilterBuilder)
                super.clone();
    }

    public HeaderFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }
}
