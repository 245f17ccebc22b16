/*
 * Holds one string field, number 1, as a protobuf message and supplies the serialization,
 * equality, hashing and builder hooks that GeneratedMessageV3 calls. writeTo, getSerializedSize,
 * equals and hashCode each use that field plus the unknown-field set. The size and hash are cached
 * in the inherited memoizedSize and memoizedHashCode. New values come from AudienceBuilder through
 * toBuilder or newBuilderForType, and the shared empty instance c is the default.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.gcp_authn.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.AudienceBuilder;
import unnamed.AudienceParser;
import unnamed.GcpAuthnProto;
import unnamed.HashUtil;

public final class Audience extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public Audience(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public Audience() {
      a = "";
      b = -1;
    }

    @Override
    @SuppressWarnings({"unused"})
    public final Object newInstance(
        UnusedPrivateParameter unused) {
      return new Audience();
    }

    @Override
    public final FieldAccessorTable
        internalGetFieldAccessorTable() {
      return GcpAuthnProto.audienceFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Audience.class, AudienceBuilder.class);
    }

    // String field 1.
    public volatile String a;

    // Decodes and caches the field when it is not already held as a String.
    public final String getUrl() {
      Object ref = a;
      if (ref != null) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      a = s;
      return s;
    }

    // Cached isInitialized() result: -1 unknown, 0 false, 1 true.
    public byte b;
    @Override
    public final boolean isInitialized() {
      // -1 means not yet computed. A message with only a string field has nothing required, so the
      // first call stores 1 and every later call returns true from the cache.
      byte isInitialized = b;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      b = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Proto3 skips a string field equal to the empty string, so the default "" writes no bytes.
      // Unknown fields are written afterwards so fields that were read but not recognised survive
      // a round trip.
      if (!isStringEmpty(a)) {
        writeString(output, 1, a);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!isStringEmpty(a)) {
        size += computeStringSize(1, a);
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
      if (!(obj instanceof Audience)) {
        return super.equals(obj);
      }
      Audience other = (Audience) obj;

      if (!getUrl()
          .equals(other.getUrl())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Zero marks "not computed", so a hash that works out to exactly 0 is recomputed on every
      // call, though it still gives the same value.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The seed comes from the descriptor and the constants 779, 37, field number 1 and 53 passed
      // to HashUtil.mixFieldHash. The string hash is then added and the sum multiplied by 29, and
      // the unknown-field hash is added last.
      int hash = HashUtil.mixFieldHash(GcpAuthnProto.audienceDescriptor, 779, 37, 1, 53);
      hash = (getUrl().hashCode() + hash) * 29;
      hash = getUnknownFields().hashCode() + hash;
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() { return c.toBuilder(); }
    @Override
    public final AudienceBuilder toBuilder() {
      // The default instance has nothing to copy, so it skips mergeFrom and returns a fresh
      // builder.
      if (this == c) {
        return new AudienceBuilder();
      }
      AudienceBuilder builder = new AudienceBuilder();
      builder.mergeFrom(this);
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
      AudienceBuilder builder = new AudienceBuilder(parent);
      builder.url = "";
      return builder;
    }

    public static final Audience c;
    static {
      c = new Audience();
    }

    public static final AudienceParser
        d = new AudienceParser();

    @Override
    public final Parser getParserForType() {
      return d;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return c;
    }

  }
