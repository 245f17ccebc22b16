/*
 * Accumulates the single boolean of a cache-control message and turns it into a
 * Resource.CacheControl. Values arrive either by decoding wire bytes in parseFields or by copying
 * from another message in mergeCacheControl. Both paths set doNotCache and raise bit 1 of
 * bitField, and buildPartial copies doNotCache into the result only when that bit is set. clear
 * resets both fields, so a reused builder goes back to producing the default value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.ResourceDescriptors;

/** Builder for {@link Resource.CacheControl}. */
public final class CacheControlBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Presence mask where bit 1 means doNotCache was written by parsing or merging; no other bit is
   * used.
   */
  public int bitField;
  public boolean doNotCache;

  public CacheControlBuilder() {}

  public CacheControlBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.bitField = 0;
    this.doNotCache = false;
    return this;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ResourceDescriptors.cacheControlDescriptor;
  }

  public final Message getDefaultInstanceForType() {
    return Resource.CacheControl.DEFAULT_INSTANCE;
  }

  /**
   * Unlike buildPartial, this rejects a result whose own isInitialized check fails by throwing the
   * uninitialized-message exception.
   */
  public final Message build() {
    Resource.CacheControl result = this.buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  public final Resource.CacheControl buildPartial() {
    Resource.CacheControl result = new Resource.CacheControl(this);
    // The result starts at the default false with memoizedIsInitialized at -1, so its
    // initialization state is computed on first request; doNotCache is copied over only when bit 1
    // is set.
    result.doNotCache_ = false;
    result.memoizedIsInitialized = -1;
    int from_bitField = this.bitField;
    if (from_bitField != 0) {
      if ((from_bitField & 1) != 0) {
        result.doNotCache_ = this.doNotCache;
      }

    }

    this.onBuilt();
    return result;
  }

  public final GeneratedMessageV3.Builder clone() {
    return (CacheControlBuilder)super.clone();
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (CacheControlBuilder)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (CacheControlBuilder)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (CacheControlBuilder)super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (CacheControlBuilder)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (CacheControlBuilder)super.addRepeatedField(field, value);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (CacheControlBuilder)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (CacheControlBuilder)super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.parseFields(input, extensionRegistry);
    return this;
  }

  public final void parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // getClass() throws NullPointerException on a null registry before any bytes are read.
    extensionRegistry.getClass();
    boolean done = false;

    try {
      while(!done) {
        // Tag 0 marks end of input. Tag 8 is field 1 with varint wire type (1 << 3 | 0), the
        // doNotCache flag. Any other tag is kept as an unknown field, and parseUnknownField
        // returns false on an end-group tag, which also stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            this.doNotCache = input.readBool();
            this.bitField |= 1;
            break;
          default:
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A wrapped IOException is rethrown as itself. The finally block still calls onChanged, so
      // values read before the failure stay set and the change is reported.
      throw e.unwrapIOException();
    } finally {
      this.onChanged();
    }

  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Resource.CacheControl) {
      this.mergeCacheControl((Resource.CacheControl)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeCacheControl(Resource.CacheControl other) {
    // Merging the default instance changes nothing, so it returns at once.
    if (other == Resource.CacheControl.DEFAULT_INSTANCE) {
      return;
    }
    // Only true is copied, because false is the default and carries no presence. A merged message
    // holding false therefore leaves this builder's value as it was.
    boolean value = other.doNotCache_;
    if (value) {
      this.doNotCache = value;
      this.bitField |= 1;
      this.onChanged();
    }

    // Unknown fields of other are merged into this builder's set, so they are kept when the result
    // is rebuilt.
    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceDescriptors.cacheControlAccessorTable.ensureFieldAccessorsInitialized(Resource.CacheControl.class, CacheControlBuilder.class);
  }
}
