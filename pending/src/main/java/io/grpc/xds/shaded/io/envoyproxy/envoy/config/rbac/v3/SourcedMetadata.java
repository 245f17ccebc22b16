/*
 * SourcedMetadata is a protobuf message with an optional metadata matcher as field 1 and an enum
 * source, stored as its raw number, as field 2. writeTo and getSerializedSize apply the same
 * rules: field 1 only when bit 0 of bitField is set, and field 2 only when source_ differs from
 * DYNAMIC's number. Both must stay in step, because the size is cached in memoizedSize and the
 * hash in memoizedHashCode after the first call. Builders come from toBuilder, which copies this
 * message in through mergeFrom, or from newBuilderForType.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.MetadataMatcher;

import java.io.IOException;

import unnamed.HashUtilV2;
import unnamed.PolicyProto;
import unnamed.SourcedMetadataBuilder;
import unnamed.SourcedMetadataParser;

public final class SourcedMetadata extends com.google.protobuf.GeneratedMessageV3 implements
    MessageOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * toBuilder and newBuilderForType compare against this shared instance by identity.
   */
  public static final SourcedMetadata DEFAULT_INSTANCE = new SourcedMetadata();
  public static final SourcedMetadataParser PARSER = new SourcedMetadataParser();

  // Bit 0 is set when metadata_ is present.
  public int bitField;
  public MetadataMatcher metadata_;
  /**
   * -1 means not yet computed; 1 and 0 are the cached true and false results.
   */
  public byte memoizedIsInitialized;
  /**
   * Raw enum number, kept as an int so that numbers outside the known values can be stored; it
   * starts at 0.
   */
  public int source_;

  public SourcedMetadata(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }
  public SourcedMetadata() {
    memoizedIsInitialized = -1;
    source_ = 0;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final Object newInstance(
      UnusedPrivateParameter unused) {
    return new SourcedMetadata();
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return PolicyProto.internal_static_envoy_config_rbac_v3_SourcedMetadata_fieldAccessorTable
        .ensureFieldAccessorsInitialized(SourcedMetadata.class, SourcedMetadataBuilder.class);
  }

  public final MetadataMatcher getMetadata() {
    // Never returns null; it falls back to MetadataMatcher.g when no matcher is stored.
    return metadata_ == null ? MetadataMatcher.g : metadata_;
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call caches true and every later call returns it.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField & 0x00000001) != 0)) {
      output.writeMessage(1, getMetadata());
    }
    // A source equal to DYNAMIC's number writes no tag 2; getSerializedSize skips the same case so
    // the two stay consistent.
    if (source_ != MetadataSource.DYNAMIC.getNumber()) {
      output.writeEnum(2, source_);
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks the size as not yet computed; once computed it is returned as is, without rereading
    // the fields.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getMetadata());
    }
    if (source_ != MetadataSource.DYNAMIC.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(2, source_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof SourcedMetadata)) {
      return super.equals(obj);
    }
    SourcedMetadata other = (SourcedMetadata) obj;

    // Presence is compared first, so a set but empty matcher is not equal to an unset one.
    if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) return false;
    if (((bitField & 0x00000001) != 0)) {
      if (!getMetadata()
          .equals(other.getMetadata())) return false;
    }
    if (source_ != other.source_) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + PolicyProto.internal_static_envoy_config_rbac_v3_SourcedMetadata_descriptor.hashCode();
    // Each field contributes its field number and then its value.
    if (((bitField & 0x00000001) != 0)) {
      hash = HashUtilV2.hashField(hash, 37, 1, 53) + getMetadata().hashCode();
    }
    // Source always contributes, even at its default, unlike the matcher, which counts only when
    // bit 0 is set.
    hash = HashUtilV2.hashField(hash, 37, 2, 53) + source_;
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType() { return DEFAULT_INSTANCE.toBuilder(); }
  @Override
  public final SourcedMetadataBuilder toBuilder() {
    // The default instance has no fields to copy, so merging it would be wasted work.
    if (this == DEFAULT_INSTANCE) {
      return new SourcedMetadataBuilder();
    }
    SourcedMetadataBuilder builder = new SourcedMetadataBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(
      BuilderParent parent) {
    SourcedMetadataBuilder builder = new SourcedMetadataBuilder(parent);
    builder.source_ = 0;
    // When access$200() returns true, the metadata field builder is created at once rather than on
    // first use.
    if (access$200()) {
      builder.getMetadataFieldBuilder();
    }
    return builder;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
