/*
 * Protobuf message that holds one repeated message field, options, with field number 1. writeTo
 * walks the list in order, writing each element as field 1 and then the unknown fields, and
 * getSerializedSize must count the same bytes so that the two stay in step. Size, hash and init
 * state are cached in fields that start at a "not yet computed" value, so later calls reuse the
 * first result. toBuilder copies a message into a builder through mergeFrom, and parsing goes
 * through the shared PARSER.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.HashUtilV2;
import unnamed.SocketOptionsOverrideBuilder;
import unnamed.SocketOptionsOverrideDescriptors;
import unnamed.SocketOptionsOverrideParser;

public final class SocketOptionsOverride extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; isInitialized reads this and
     * may set it.
     */
    public byte memoizedInitState;
    /**
     * Raw list whose elements are cast to MessageLite. getSerializedSize, hashCode, equals and
     * writeTo call it directly, so it must be non-null before they run. The no-argument
     * constructor sets it to an empty list, but the builder constructor leaves it as it is.
     */
    public List options;
    public static final SocketOptionsOverride DEFAULT_INSTANCE = new SocketOptionsOverride();
    public static final SocketOptionsOverrideParser PARSER = new SocketOptionsOverrideParser();

    public SocketOptionsOverride(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedInitState = -1;
    }

    public SocketOptionsOverride() {
        this.memoizedInitState = -1;
        this.options = Collections.emptyList();
    }

    public static boolean access$400() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final SocketOptionsOverrideBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder already matches it and the
        // merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new SocketOptionsOverrideBuilder();
        }
        SocketOptionsOverrideBuilder builder = new SocketOptionsOverrideBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SocketOptionsOverride)) {
            return super.equals(obj);
        }
        SocketOptionsOverride other = (SocketOptionsOverride) obj;
        // List.equals compares position by position, so the same options in a different order make
        // the messages unequal; unknown fields must match too.
        return (this.options.equals(other.options) && getUnknownFields().equals(other.getUnknownFields()));
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks the size as not yet computed; once a size is stored it is returned unchanged.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.options.size(); i++) {
            // Each element costs a tag byte for field 1, a varint length and its own bytes, so an
            // option of 5 bytes adds 1 + 1 + 5 = 7.
            size2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.options.get(i));
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final int hashCode() {
        int hashValue = this.memoizedHashCode;
        // 0 doubles as "not cached", so a message whose hash works out to 0 is recomputed on every
        // call.
        if (hashValue != 0) {
            return hashValue;
        }
        int hash = (41 * 19) + SocketOptionsOverrideDescriptors.descriptor.hashCode();
        // The field adds to the hash only when the list is non-empty, so an empty list hashes the
        // same as an absent field.
        if (this.options.size() > 0) {
            hash = HashUtilV2.combine(hash, 37, 1, 53) + this.options.hashCode();
        }
        int hash2 = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SocketOptionsOverrideDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(SocketOptionsOverride.class, SocketOptionsOverrideBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b2 = this.memoizedInitState;
        if (b2 == 1) {
            return true;
        }
        if (b2 == 0) {
            return false;
        }
        // No field is checked here: an unset state is recorded as initialized and true is
        // returned.
        this.memoizedInitState = (byte) 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        SocketOptionsOverrideBuilder builder = new SocketOptionsOverrideBuilder(parent);
        builder.options = Collections.emptyList();
        return builder;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new SocketOptionsOverride();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.options.size(); i++) {
            output.writeMessage(1, (MessageLite) this.options.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Goes through toBuilder on the default instance, so the result is a fresh empty builder
        // with no parent.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
