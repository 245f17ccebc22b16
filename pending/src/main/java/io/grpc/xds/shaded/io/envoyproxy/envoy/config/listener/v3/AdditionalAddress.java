/*
 * Protobuf message with two optional submessages: an Address as field 1 and a
 * SocketOptionsOverride as field 2. Presence is kept in bitField0, bit 1 for the address and bit 2
 * for the socket options. The methods that serialize, compare or hash check those bits, not
 * whether the fields are null. The getters return each type's default instance when a field is
 * null, so they never return null. Size, hash and init state are cached after first use, and
 * builders come from toBuilder or from the parent-aware newBuilderForType.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride;

import java.io.IOException;

import unnamed.AdditionalAddressBuilder;
import unnamed.AdditionalAddressDescriptors;
import unnamed.AdditionalAddressParser;
import unnamed.HashUtilV2;

public final class AdditionalAddress extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Bit 1 (0x1) marks address as set and bit 2 (0x2) marks socketOptions as set; no other bits
     * are read here.
     */
    public int bitField0;
    public SocketOptionsOverride socketOptions;
    public Address address;
    public byte memoizedInitState;
    public static final AdditionalAddress DEFAULT_INSTANCE = new AdditionalAddress();
    public static final AdditionalAddressParser PARSER = new AdditionalAddressParser();
    public AdditionalAddress(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedInitState = (byte) -1;
    }

    public AdditionalAddress() {
        this.memoizedInitState = (byte) -1;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final AdditionalAddressBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new AdditionalAddressBuilder();
        }
        AdditionalAddressBuilder builder = new AdditionalAddressBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdditionalAddress)) {
            return super.equals(obj);
        }
        AdditionalAddress other = (AdditionalAddress) obj;
        // Presence must match first: a set address never equals an unset one, even when the set
        // one holds an empty Address.
        if (((this.bitField0 & 1) != 0) != ((other.bitField0 & 1) != 0)) {
            return false;
        }
        if (((this.bitField0 & 1) != 0 && !getAddress().equals(other.getAddress())) || hasSocketOptions() != other.hasSocketOptions()) {
            return false;
        }
        // Socket options are compared only when this message has them, since presence was already
        // checked to match above.
        if ((!hasSocketOptions() || getSocketOptions().equals(other.getSocketOptions())) && getUnknownFields().equals(other.getUnknownFields())) {
            return true;
        }
        return false;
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
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A set bit writes the field even when it holds the default: an empty Address costs a tag
        // byte plus a zero length byte, 2 bytes, and a 10-byte address costs 12.
        if ((this.bitField0 & 1) != 0) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getAddress());
        }
        if ((this.bitField0 & 2) != 0) {
            size2 += CodedOutputStream.computeMessageSize(2, getSocketOptions());
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final int hashCode() {
        int hashValue = this.memoizedHashCode;
        if (hashValue != 0) {
            return hashValue;
        }
        int hash = (41 * 19) + AdditionalAddressDescriptors.descriptor.hashCode();
        // Only present fields feed the hash, each with its field number, which keeps hashCode
        // consistent with the presence-aware equals.
        if ((this.bitField0 & 1) != 0) {
            hash = HashUtilV2.combine(hash, 37, 1, 53) + getAddress().hashCode();
        }
        if (hasSocketOptions()) {
            hash = HashUtilV2.combine(hash, 37, 2, 53) + getSocketOptions().hashCode();
        }
        int hash2 = (29 * hash) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AdditionalAddressDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(AdditionalAddress.class, AdditionalAddressBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedInitState;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is checked here: an unset state is recorded as initialized and true is
        // returned.
        this.memoizedInitState = 1;
        return true;
    }

    public final Address getAddress() {
        Address result = this.address;
        // A null field yields the shared default, so a set presence bit with a null field still
        // writes an empty message instead of failing.
        return result == null ? Address.DEFAULT_INSTANCE : result;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        AdditionalAddressBuilder builder = new AdditionalAddressBuilder(parent);
        // When the runtime flag asks for field builders, both nested builders are created up
        // front, not on first access.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            builder.getAddressFieldBuilder();
            builder.getSocketOptionsFieldBuilder();
        }
        return builder;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AdditionalAddress();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes field 1 and then field 2, using the same bits as getSerializedSize; if the two
        // tests differ, enclosing length prefixes no longer match the bytes.
        if ((this.bitField0 & 1) != 0) {
            output.writeMessage(1, getAddress());
        }
        if ((this.bitField0 & 2) != 0) {
            output.writeMessage(2, getSocketOptions());
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final SocketOptionsOverride getSocketOptions() {
        SocketOptionsOverride socketOptionsOverride = this.socketOptions;
        return socketOptionsOverride == null ? SocketOptionsOverride.DEFAULT_INSTANCE : socketOptionsOverride;
    }

    /**
     * Presence comes only from bit 2, not from whether socketOptions is non-null.
     */
    public final boolean hasSocketOptions() {
        return (this.bitField0 & 2) != 0;
    }

}
