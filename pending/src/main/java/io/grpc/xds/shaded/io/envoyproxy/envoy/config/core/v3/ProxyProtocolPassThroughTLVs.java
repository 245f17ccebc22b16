/*
 * Holds a protobuf message with an enum match type (field 1) and a packed list of unsigned 32-bit
 * TLV type numbers (field 2). The match type is kept as a raw int, so wire values outside the enum
 * survive, and it is left off the wire when it equals INCLUDE_ALL, the zero value.
 * getSerializedSize works out the byte length of the packed list and stores it in
 * tlvTypesSerializedSize. writeTo calls getSerializedSize first because it writes that length
 * before the elements. The nested PassTLVsMatchType maps numbers to constants and descriptors,
 * with UNRECOGNIZED standing for any number not in the enum.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;

import unnamed.HashUtil;
import unnamed.HashUtilV2;
import unnamed.ProxyProtocolPassThroughTLVsParser;
import unnamed.ProxyProtocolProto;
import unnamed.ThrowUtils;

public final class ProxyProtocolPassThroughTLVs extends GeneratedMessageV3
    implements MessageOrBuilder {
  public static final ProxyProtocolPassThroughTLVs defaultInstance;

  public static final ProxyProtocolPassThroughTLVsParser PARSER;

  private static final long serialVersionUID = 0L;

  /**
   * Raw enum number rather than a PassTLVsMatchType, so numbers read from the wire that match no
   * constant are kept and compared as plain ints.
   */
  public int matchType;
  public Internal.IntList tlvTypes;
  // Byte size of the packed tlvTypes payload, computed in getSerializedSize.
  public int tlvTypesSerializedSize;
  public byte memoizedIsInitialized;

  public ProxyProtocolPassThroughTLVs() {
    // Stays -1 until getSerializedSize runs; writeTo needs the real value for the length prefix.
    tlvTypesSerializedSize = -1;
    memoizedIsInitialized = -1;
    matchType = 0;
    tlvTypes = emptyIntList();
  }

  public ProxyProtocolPassThroughTLVs(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  @Override
  public final ProxyProtocolPassThroughTLVsBuilder toBuilder() {
    if (this == defaultInstance) {
      return new ProxyProtocolPassThroughTLVsBuilder();
    }
    ProxyProtocolPassThroughTLVsBuilder builder = new ProxyProtocolPassThroughTLVsBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ProxyProtocolPassThroughTLVs)) {
      return super.equals(obj);
    }
    ProxyProtocolPassThroughTLVs other = (ProxyProtocolPassThroughTLVs) obj;

    // Compared as plain ints, so two unknown numbers are equal only if they are the same number.
    if (matchType != other.matchType) {
      return false;
    }
    // List equality follows element order, so the same TLV types in another order make the
    // messages unequal.
    if (!tlvTypes.equals(other.tlvTypes)) {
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
    // INCLUDE_ALL has number 0, the proto3 default, so only a non-default match type costs bytes.
    if (matchType != PassTLVsMatchType.INCLUDE_ALL.getNumber()) {
      size += CodedOutputStream.computeEnumSize(1, matchType);
    }
    {
      int dataSize = 0;
      // Example: tlvTypes [1, 300] gives varint sizes 1 and 2, so dataSize is 3; the non-empty
      // list then adds one tag byte and one length byte, 5 bytes in all. An empty list adds
      // nothing.
      for (int i = 0; i < tlvTypes.size(); i++) {
        dataSize +=
            CodedOutputStream.computeUInt32SizeNoTag(tlvTypes.getInt(i));
      }
      size += dataSize;
      if (!tlvTypes.isEmpty()) {
        size += 1;
        size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
      }
      // Saved even when the size is already cached elsewhere, so writeTo can write the length
      // without summing again.
      tlvTypesSerializedSize = dataSize;
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final int hashCode() {
    int hash = memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    hash = HashUtil.seedFieldHash(ProxyProtocolProto.descriptor, 779, 37, 1, 53) + matchType;
    // An empty list contributes nothing, while matchType is always mixed in, even when it is 0.
    if (tlvTypes.size() > 0) {
      hash = HashUtilV2.combine(hash, 37, 2, 53) + tlvTypes.hashCode();
    }
    hash = hash * 29 + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return ProxyProtocolProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProxyProtocolPassThroughTLVs.class, ProxyProtocolPassThroughTLVsBuilder.class);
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
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    ProxyProtocolPassThroughTLVsBuilder builder = new ProxyProtocolPassThroughTLVsBuilder(parent);
    // New builders start with INCLUDE_ALL and an empty list, matching the no-argument constructor.
    builder.matchType = 0;
    builder.tlvTypes = emptyIntList();
    return builder;
  }

  @Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new ProxyProtocolPassThroughTLVs();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
      throws IOException {
    // Called for its side effect of filling tlvTypesSerializedSize; without it the length written
    // below could still be -1.
    getSerializedSize();
    if (matchType != PassTLVsMatchType.INCLUDE_ALL.getNumber()) {
      output.writeEnum(1, matchType);
    }
    if (tlvTypes.size() > 0) {
      // In the protobuf wire format a tag is field number times 8 plus wire type, so 18 is field 2
      // with the length-delimited type, written once for the whole packed list.
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(tlvTypesSerializedSize);
    }
    // Elements follow the length with no tag of their own; an empty list writes nothing at all.
    for (int i = 0; i < tlvTypes.size(); i++) {
      output.writeUInt32NoTag(tlvTypes.getInt(i));
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  static {
    defaultInstance = new ProxyProtocolPassThroughTLVs();
    PARSER = new ProxyProtocolPassThroughTLVsParser();
  }

  public enum PassTLVsMatchType implements ProtocolMessageEnum {
    /**
     * <code>INCLUDE_ALL = 0;</code>
     */
    INCLUDE_ALL(0),
    /**
     * <code>INCLUDE = 1;</code>
     */
    INCLUDE(1),
    /**
     * Stands for any number read from the wire that matches no declared constant; it has no
     * descriptor entry.
     */
    UNRECOGNIZED(-1),
    ;

    static {
      values();
    }

    public final int number;

    PassTLVsMatchType(int number) {
      this.number = number;
    }

    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      // Reading the default instance initializes the outer class first.
      ProxyProtocolPassThroughTLVs outer = ProxyProtocolPassThroughTLVs.defaultInstance;
      return ProxyProtocolProto.descriptor.getEnumTypes().get(0);
    }

    @Override
    public final int getNumber() {
      // Any constant but UNRECOGNIZED returns its stored number; for UNRECOGNIZED the call goes to
      // ThrowUtils.throwIllegalArgumentMessage, and the return after it only satisfies the
      // compiler.
      if (this != UNRECOGNIZED) {
        return number;
      }
      ThrowUtils.throwIllegalArgumentMessage("Can't get the number of an unknown enum value.");
      return 0;
    }

    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      if (this != UNRECOGNIZED) {
        // Reading the default instance initializes the outer class first.
        ProxyProtocolPassThroughTLVs outer = ProxyProtocolPassThroughTLVs.defaultInstance;
        // The constant's ordinal indexes the descriptor's value list, which works because
        // INCLUDE_ALL and INCLUDE are declared in the same order as their numbers 0 and 1.
        return ProxyProtocolProto.descriptor.getEnumTypes().get(0)
            .getValues().get(ordinal());
      }
      ThrowUtils.throwIllegalStateMessage("Can't get the descriptor of an unrecognized enum value.");
      return null;
    }
  }
}
