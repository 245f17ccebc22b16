/*
 * Holds a protobuf message made of a string path (field 1), an optional WatchedDirectory
 * sub-message (field 2) and any unknown fields kept from parsing. Bit 0 of bitField records
 * whether the sub-message is present, and equals, hashCode, getSerializedSize and writeTo all test
 * that bit before reading it. A present directory equal to its default instance is therefore still
 * told apart from an absent one. The path is left off the wire when empty. Size and hash are
 * cached in inherited fields on first use, and the cached values stay valid only while the fields
 * keep their contents.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.CoreProto;
import unnamed.HashUtil;
import unnamed.HashUtilV2;
import unnamed.PathConfigSourceBuilder;
import unnamed.PathConfigSourceParser;

public final class PathConfigSource extends GeneratedMessageV3 implements MessageOrBuilder {

  /**
   * Shared empty instance; toBuilder compares against it by identity to skip merging.
   */
  public static final PathConfigSource defaultInstance;

  public static final PathConfigSourceParser PARSER;

  private static final long serialVersionUID = 0L;

  // Bit 0 is set when watchedDirectory is present.
  public int bitField;
  public volatile String path;
  public WatchedDirectory watchedDirectory;
  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  public byte memoizedIsInitialized;

  public PathConfigSource() {
    memoizedIsInitialized = -1;
    path = "";
  }

  public PathConfigSource(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  public static boolean access$200() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public final WatchedDirectory getWatchedDirectory() {
    // Returns the shared default when unset, so callers never get null; whether the field is
    // present must be read from bit 0, not from a null check on the result.
    return watchedDirectory == null ? WatchedDirectory.defaultInstance : watchedDirectory;
  }

  @Override
  public final PathConfigSourceBuilder toBuilder() {
    // Merging the empty default would copy nothing, so a fresh builder is returned directly.
    if (this == defaultInstance) {
      return new PathConfigSourceBuilder();
    }
    PathConfigSourceBuilder builder = new PathConfigSourceBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // Objects of another type go to the superclass comparison instead of returning false here.
    if (!(obj instanceof PathConfigSource)) {
      return super.equals(obj);
    }
    PathConfigSource other = (PathConfigSource) obj;

    if (!getPath().equals(other.getPath())) {
      return false;
    }
    // Presence is compared before content, so an absent directory and one set to its default
    // instance are unequal.
    if (((bitField & 0x00000001) != 0) != (
        (other.bitField & 0x00000001) != 0)) {
      return false;
    }
    if ((bitField & 0x00000001) != 0) {
      if (!getWatchedDirectory().equals(other.getWatchedDirectory())) {
        return false;
      }
    }
    // Unknown fields count, so two messages parsed from bytes that differ only in extra fields are
    // unequal.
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

  public final String getPath() {
    Object ref = path;
    // A non-String reference is treated as a ByteString, decoded as UTF-8 and stored back into
    // path, so later calls return the String without decoding again.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      path = s;
      return s;
    }
  }

  @Override
  public final int getSerializedSize() {
    // -1 marks the size as not yet computed; any other value is returned as cached.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // An empty path adds nothing, so the default instance has size 0 unless it carries unknown
    // fields.
    if (!isStringEmpty(path)) {
      size += computeStringSize(1, path);
    }
    if ((bitField & 0x00000001) != 0) {
      size += CodedOutputStream
        .computeMessageSize(2, getWatchedDirectory());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final int hashCode() {
    int hash = memoizedHashCode;
    // 0 doubles as the not-computed marker, so a message whose hash works out to 0 recomputes it
    // on every call.
    if (hash != 0) {
      return hash;
    }
    hash = HashUtil.seedFieldHash(CoreProto.descriptor, 779, 37, 1, 53) + getPath().hashCode();
    // The path's hash is always mixed in, even when empty, but the directory's only when bit 0 is
    // set, which matches the presence test in equals.
    if ((bitField & 0x00000001) != 0) {
      hash = HashUtilV2.combine(hash, 37, 2, 53) + getWatchedDirectory().hashCode();
    }
    hash = hash * 29 + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return CoreProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            PathConfigSource.class, PathConfigSourceBuilder.class);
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
    PathConfigSourceBuilder builder = new PathConfigSourceBuilder(parent);

    // New builders start with an empty path, matching the no-argument constructor.
    builder.path = "";

    if (access$200()) {
      builder.maybeForceBuilderInitialization();
    }
    return builder;
  }

  @Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new PathConfigSource();
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in field-number order, followed by unknown fields, and contribute exactly the
    // bytes getSerializedSize counts.
    if (!isStringEmpty(path)) {
      writeString(output, 1, path);
    }
    if ((bitField & 0x00000001) != 0) {
      output.writeMessage(2, getWatchedDirectory());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  static {
    defaultInstance = new PathConfigSource();
    PARSER = new PathConfigSourceParser();
  }
}
