/*
 * Holds a protobuf message with two optional google.protobuf.Duration intervals, primary (field 1)
 * and secondary (field 2). Bit 0 of bitField records whether primary is present and bit 1 whether
 * secondary is. equals, hashCode, getSerializedSize and writeTo all test those bits rather than
 * null. The getters return the Duration default instance when a field is unset, so reading never
 * yields null but cannot tell unset from zero. Size and hash are cached in inherited fields on
 * first use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.HashUtilV2;
import unnamed.QuicKeepAliveSettingsBuilder;
import unnamed.QuicKeepAliveSettingsParser;
import unnamed.QuicProto;

public final class QuicKeepAliveSettings extends GeneratedMessageV3
    implements MessageOrBuilder {
  public static final QuicKeepAliveSettings defaultInstance;

  public static final QuicKeepAliveSettingsParser PARSER;

  private static final long serialVersionUID = 0L;

  // Bit 0: primaryInterval is set; bit 1: secondaryInterval is set.
  public int bitField;
  /**
   * May be null when unset; presence is decided by bit 0, not by this reference.
   */
  public Duration primaryInterval;
  public Duration secondaryInterval;
  public byte memoizedIsInitialized;

  public QuicKeepAliveSettings() {
    memoizedIsInitialized = -1;
  }

  public QuicKeepAliveSettings(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * <code>.google.protobuf.Duration secondary_interval = 2;</code>
   */
  public final Duration getSecondaryInterval() {
    // Unset reads as the zero Duration, not null.
    return secondaryInterval == null ? Duration.getDefaultInstance() : secondaryInterval;
  }

  /**
   * <code>.google.protobuf.Duration primary_interval = 1;</code>
   */
  public final Duration getPrimaryInterval() {
    return primaryInterval == null ? Duration.getDefaultInstance() : primaryInterval;
  }

  /**
   * <code>.google.protobuf.Duration secondary_interval = 2;</code>
   */
  public final boolean hasSecondaryInterval() {
    // Only the secondary interval has a presence accessor; the primary's bit 0 is tested directly
    // elsewhere in this class.
    return (bitField & 0x00000002) != 0;
  }

  @Override
  public final QuicKeepAliveSettingsBuilder toBuilder() {
    // Merging the empty default would copy nothing, so a fresh builder is returned directly.
    if (this == defaultInstance) {
      return new QuicKeepAliveSettingsBuilder();
    }
    QuicKeepAliveSettingsBuilder builder = new QuicKeepAliveSettingsBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof QuicKeepAliveSettings)) {
      return super.equals(obj);
    }
    QuicKeepAliveSettings other = (QuicKeepAliveSettings) obj;

    // Presence is compared before content, so an absent interval and one set to a zero Duration
    // are unequal.
    if (((bitField & 0x00000001) != 0) != (
        (other.bitField & 0x00000001) != 0)) {
      return false;
    }
    if ((bitField & 0x00000001) != 0) {
      if (!getPrimaryInterval().equals(other.getPrimaryInterval())) {
        return false;
      }
    }
    if (hasSecondaryInterval() != other.hasSecondaryInterval()) {
      return false;
    }
    if (hasSecondaryInterval()) {
      if (!getSecondaryInterval().equals(other.getSecondaryInterval())) {
        return false;
      }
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
    // Example: a primary interval of 30 seconds encodes as 2 bytes inside, plus 1 tag and 1 length
    // byte, adding 4; a present but zero Duration still adds 2, so it survives a round trip as
    // present.
    if ((bitField & 0x00000001) != 0) {
      size += CodedOutputStream
        .computeMessageSize(1, getPrimaryInterval());
    }
    if ((bitField & 0x00000002) != 0) {
      size += CodedOutputStream
        .computeMessageSize(2, getSecondaryInterval());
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
    // The descriptor's hash seeds the result; each interval adds to it only when its bit is set.
    hash = QuicProto.descriptor.hashCode() + 779;
    if ((bitField & 0x00000001) != 0) {
      hash = HashUtilV2.combine(hash, 37, 1, 53) + getPrimaryInterval().hashCode();
    }
    if (hasSecondaryInterval()) {
      hash = HashUtilV2.combine(hash, 37, 2, 53) + getSecondaryInterval().hashCode();
    }
    // 0 doubles as the not-computed marker, so a hash that works out to 0 is recomputed on each
    // call.
    hash = hash * 29 + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return QuicProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            QuicKeepAliveSettings.class, QuicKeepAliveSettingsBuilder.class);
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
    QuicKeepAliveSettingsBuilder builder = new QuicKeepAliveSettingsBuilder(parent);

    // When access$200 returns true, both field builders are created here up front; otherwise none
    // is created by this method.
    if (access$200()) {
      builder.getPrimaryIntervalFieldBuilder();
      builder.getSecondaryIntervalFieldBuilder();
    }
    return builder;
  }

  @Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new QuicKeepAliveSettings();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Intervals go out in field-number order, each only when its bit is set, followed by unknown
    // fields.
    if ((bitField & 0x00000001) != 0) {
      output.writeMessage(1, getPrimaryInterval());
    }
    if ((bitField & 0x00000002) != 0) {
      output.writeMessage(2, getSecondaryInterval());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  static {
    defaultInstance = new QuicKeepAliveSettings();
    PARSER = new QuicKeepAliveSettingsParser();
  }
}
