/*
 * Holds a protobuf message of three numbers: level and type as optional UInt32Value wrappers
 * (fields 1 and 2), and value as a plain uint32 (field 3). The wrappers carry presence bits, bit 0
 * for level and bit 1 for type. A zero set explicitly in a wrapper is therefore kept apart from
 * unset, while value has no presence and is simply left off the wire when 0. equals, hashCode,
 * getSerializedSize and writeTo visit the fields in the same order with the same presence tests.
 * Size and hash are cached in inherited fields on first use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;

import java.io.IOException;

import unnamed.HashUtilV2;
import unnamed.SocketCmsgHeadersBuilder;
import unnamed.SocketCmsgHeadersParser;
import unnamed.SocketProto;

public final class SocketCmsgHeaders extends GeneratedMessageV3
    implements MessageOrBuilder {
  public static final SocketCmsgHeaders defaultInstance;

  public static final SocketCmsgHeadersParser PARSER;

  private static final long serialVersionUID = 0L;

  // Bit 0: level is set; bit 1: type is set.
  public int bitField;
  /**
   * May be null when unset; bit 0, not this reference, decides presence.
   */
  public UInt32Value level;
  public UInt32Value type;
  /**
   * Sent as unsigned 32 bits but held in a Java int, so a wire value of 4294967295 reads here as
   * -1 and is written back as a 5-byte varint.
   */
  public int value;
  public byte memoizedIsInitialized;

  public SocketCmsgHeaders() {
    memoizedIsInitialized = -1;
    value = 0;
  }

  public SocketCmsgHeaders(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * <code>.google.protobuf.UInt32Value level = 1;</code>
   */
  public final UInt32Value getLevel() {
    // Unset reads as the UInt32Value default, whose value is 0, so a caller must check bit 0 to
    // tell unset from an explicit 0.
    return level == null ? UInt32Value.getDefaultInstance() : level;
  }

  /**
   * <code>.google.protobuf.UInt32Value type = 2;</code>
   */
  public final UInt32Value getType() {
    return type == null ? UInt32Value.getDefaultInstance() : type;
  }

  @Override
  public final SocketCmsgHeadersBuilder toBuilder() {
    // Merging the empty default would copy nothing, so a fresh builder is returned directly.
    if (this == defaultInstance) {
      return new SocketCmsgHeadersBuilder();
    }
    SocketCmsgHeadersBuilder builder = new SocketCmsgHeadersBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SocketCmsgHeaders)) {
      return super.equals(obj);
    }
    SocketCmsgHeaders other = (SocketCmsgHeaders) obj;

    // Presence is compared before content for both wrappers, so an absent level and a level set to
    // 0 are unequal.
    if (((bitField & 0x00000001) != 0) != (
        (other.bitField & 0x00000001) != 0)) {
      return false;
    }
    if ((bitField & 0x00000001) != 0) {
      if (!getLevel().equals(other.getLevel())) {
        return false;
      }
    }
    if (hasType() != other.hasType()) {
      return false;
    }
    if (hasType()) {
      if (!getType().equals(other.getType())) {
        return false;
      }
    }
    // value has no presence bit, so plain int comparison is enough; 0 and not written mean the
    // same.
    if (value != other.value) {
      return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @Override
  public final com.google.protobuf.Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((bitField & 0x00000001) != 0) {
      size += CodedOutputStream
        .computeMessageSize(1, getLevel());
    }
    if ((bitField & 0x00000002) != 0) {
      size += CodedOutputStream
        .computeMessageSize(2, getType());
    }
    // Example: value 5 adds 2 bytes, one tag byte for field 3 and one varint byte; value 0 adds
    // nothing.
    if (value != 0) {
      size += CodedOutputStream
        .computeUInt32Size(3, value);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * <code>.google.protobuf.UInt32Value type = 2;</code>
   */
  public final boolean hasType() {
    return (bitField & 0x00000002) != 0;
  }

  @Override
  public final int hashCode() {
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = SocketProto.descriptor.hashCode() + 779;
    // Each wrapper adds to the hash only when its bit is set, matching the presence checks in
    // equals.
    if ((bitField & 0x00000001) != 0) {
      hash = HashUtilV2.combine(hash, 37, 1, 53) + getLevel().hashCode();
    }
    if (hasType()) {
      hash = HashUtilV2.combine(hash, 37, 2, 53) + getType().hashCode();
    }
    // value is always mixed in, even when 0, which stays consistent with equals comparing it
    // directly.
    hash = HashUtilV2.combine(hash, 37, 3, 53) + value;
    // 0 doubles as the not-computed marker, so a hash that works out to 0 is recomputed on each
    // call.
    hash = hash * 29 + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return SocketProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SocketCmsgHeaders.class, SocketCmsgHeadersBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is checked here, so the first call records 1 and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    SocketCmsgHeadersBuilder builder = new SocketCmsgHeadersBuilder(parent);

    // When access$200 returns true, both wrapper field builders are created here up front;
    // otherwise none is created by this method.
    if (access$200()) {
      builder.getLevelFieldBuilder();
      builder.getTypeFieldBuilder();
    }
    return builder;
  }

  @Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new SocketCmsgHeaders();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // A wrapper whose bit is set is written even if it holds 0, keeping the explicit zero after a
    // round trip.
    if ((bitField & 0x00000001) != 0) {
      output.writeMessage(1, getLevel());
    }
    if ((bitField & 0x00000002) != 0) {
      output.writeMessage(2, getType());
    }
    // A zero value is skipped, which matches getSerializedSize.
    if (value != 0) {
      output.writeUInt32(3, value);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  static {
    defaultInstance = new SocketCmsgHeaders();
    PARSER = new SocketCmsgHeadersParser();
  }
}
