/*
 * Protobuf message that holds two scalars: an unsigned 64-bit count as field 1 and a double value
 * as field 2. Neither field has a presence bit, so a field holding its default is left off the
 * wire. getSerializedSize and writeTo apply the same tests in the same order, so the predicted
 * size matches the bytes written. Size, hash and init state are cached after the first
 * computation, toBuilder copies the fields into a builder, and parsing goes through PARSER.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.HashUtil;
import unnamed.UnnamedEndpointLoadMetricStatsBuilder;
import unnamed.UnnamedEndpointLoadMetricStatsDescriptors;
import unnamed.UnnamedEndpointLoadMetricStatsParser;

public final class UnnamedEndpointLoadMetricStats extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Written as an unsigned varint, so a negative long takes the full ten bytes on the wire.
     */
    public long count;
    public double value;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized caches its result here.
     */
    public byte memoizedInitState;
    public static final UnnamedEndpointLoadMetricStats DEFAULT_INSTANCE = new UnnamedEndpointLoadMetricStats();
    public static final UnnamedEndpointLoadMetricStatsParser PARSER = new UnnamedEndpointLoadMetricStatsParser();
    public UnnamedEndpointLoadMetricStats(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedInitState = (byte) -1;
    }

    public UnnamedEndpointLoadMetricStats() {
        this.memoizedInitState = (byte) -1;
        this.count = 0;
        this.value = 0.0d;
    }

    @Override
    public final UnnamedEndpointLoadMetricStatsBuilder toBuilder() {
        if (this == DEFAULT_INSTANCE) {
            return new UnnamedEndpointLoadMetricStatsBuilder();
        }
        UnnamedEndpointLoadMetricStatsBuilder builder = new UnnamedEndpointLoadMetricStatsBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnnamedEndpointLoadMetricStats)) {
            return super.equals(obj);
        }
        UnnamedEndpointLoadMetricStats other = (UnnamedEndpointLoadMetricStats) obj;
        // doubleToLongBits makes NaN equal to NaN but 0.0 unequal to -0.0, which is not how the ==
        // operator treats them.
        return this.count == other.count && Double.doubleToLongBits(this.value) == Double.doubleToLongBits(other.value) && getUnknownFields().equals(other.getUnknownFields());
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
        // Zero is the default and is left off; count 5 costs one tag byte plus one varint byte, 2
        // in all.
        if (this.count != 0) {
            size2 = 0 + CodedOutputStream.computeUInt64Size(1, this.count);
        }
        // Testing the raw bits instead of value != 0 means -0.0 and any NaN are still written, and
        // only +0.0 is skipped. A double costs a tag byte plus 8, so count 5 with value 1.5 totals
        // 2 + 9 = 11 bytes.
        if (Double.doubleToRawLongBits(this.value) != 0) {
            size2 += CodedOutputStream.computeDoubleSize(2, this.value);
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
        // Both fields are mixed in on every call, even at their defaults, in field order 1 then 2,
        // with each field number multiplied in.
        int hash = HashUtil.combine(UnnamedEndpointLoadMetricStatsDescriptors.descriptor, 779, 37, 1, 53) + Internal.hashLong(this.count);
        // Hashes the bit pattern of value, the same form equals compares, so equal messages get
        // equal hashes.
        int hash2 = (29 * ((53 * ((hash * 37) + 2)) + Internal.hashLong(Double.doubleToLongBits(this.value)))) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UnnamedEndpointLoadMetricStatsDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(UnnamedEndpointLoadMetricStats.class, UnnamedEndpointLoadMetricStatsBuilder.class);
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

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new UnnamedEndpointLoadMetricStatsBuilder(parent);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UnnamedEndpointLoadMetricStats();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Must use the same tests as getSerializedSize, because an enclosing message writes its
        // length prefix from that size.
        if (this.count != 0) {
            output.writeUInt64(1, this.count);
        }
        if (Double.doubleToRawLongBits(this.value) != 0) {
            output.writeDouble(2, this.value);
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }
}
