/*
 * Holds an optional ConfigSource message as field 1 and a string as field 2 in a protobuf message.
 * Presence of field 1 is tracked in bit 0 of a, and writeTo, getSerializedSize, equals and
 * hashCode each test that bit before touching the message. Field 2 is skipped whenever it is
 * empty. Size and hash are cached in the inherited memoized fields. RdsBuilder instances come from
 * toBuilder or newBuilderForType, starting from the default instance e.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;

import java.io.IOException;

import unnamed.HashUtilV2;
import unnamed.HttpConnectionManagerProto;
import unnamed.RdsBuilder;
import unnamed.RdsParser;

public final class Rds extends GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    public Rds(GeneratedMessageV3.Builder builder) {
      super(builder);
      d = -1;
    }

    public Rds() {
      c = "";
      d = -1;
    }

    // Static accessor for the protected alwaysUseFieldBuilders flag.
    public static boolean access$200() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    @SuppressWarnings({"unused"})
    public final Object newInstance(
        UnusedPrivateParameter unused) {
      return new Rds();
    }

    @Override
    public final FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HttpConnectionManagerProto.rdsFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  Rds.class, RdsBuilder.class);
    }

    // Presence bits; bit 0 marks field 1 as set.
    public int a;
    // Message field 1, null when unset.
    public ConfigSource b;
    public boolean c() {
      return ((a & 0x00000001) != 0);
    }
    public final ConfigSource a() {
      // An unset field 1 reads as ConfigSource.h rather than null, so a() never hands back null.
      // Use c() to tell unset from set.
      return b == null ? ConfigSource.h : b;
    }

    // String field 2.
    public volatile String c;
    // Decodes and caches the field when it is not already held as a String.
    public final String b() {
      Object ref = c;
      if (ref != null) {
        return (String) ref;
      }
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      c = s;
      return s;
    }

    // Cached isInitialized() result: -1 unknown, 0 false, 1 true.
    public byte d;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = d;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      d = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // The test is on the presence bit rather than on the value, so a ConfigSource that was set
      // explicitly is written even when it is empty.
      if (((a & 0x00000001) != 0)) {
        output.writeMessage(1, a());
      }
      if (!isStringEmpty(c)) {
        writeString(output, 2, c);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((a & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(1, a());
      }
      if (!isStringEmpty(c)) {
        size += computeStringSize(2, c);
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
      if (!(obj instanceof Rds)) {
        return super.equals(obj);
      }
      Rds other = (Rds) obj;

      // Presence is compared first, and the ConfigSource values are compared only when both sides
      // have one. Two messages without field 1 therefore match whatever b holds.
      if (c() != other.c()) return false;
      if (c()) {
        if (!a()
            .equals(other.a())) return false;
      }
      if (!b()
          .equals(other.b())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // The hash is built in this order. Start from the descriptor hash plus 779. If field 1 is
      // present, mix in 37, field number 1 and 53, then add its hash. Next mix in field number 2,
      // add the string hash, multiply by 29, and add the unknown-field hash. Leaving field 1 out
      // when it is absent keeps the hash consistent with equals.
      int hash = HttpConnectionManagerProto.rdsDescriptor.hashCode() + 779;
      if (c()) {
        hash = HashUtilV2.mixFieldHash(hash, 37, 1, 53) + a().hashCode();
      }
      hash = HashUtilV2.mixFieldHash(hash, 37, 2, 53);
      hash = (b().hashCode() + hash) * 29;
      hash = getUnknownFields().hashCode() + hash;
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() { return e.toBuilder(); }
    @Override
    public final RdsBuilder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder is returned without
      // mergeFrom.
      if (this == e) {
        return new RdsBuilder();
      }
      RdsBuilder builder = new RdsBuilder();
      builder.mergeFrom(this);
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
      RdsBuilder builder = new RdsBuilder(parent);
      builder.routeConfigName = "";
      // When GeneratedMessageV3.alwaysUseFieldBuilders is on, the ConfigSource field builder is
      // created at once rather than on first access.
      if (access$200()) {
        builder.getConfigSourceFieldBuilder();
      }
      return builder;
    }

    /**
     * Shared empty instance behind getDefaultInstanceForType and newBuilderForType().
     */
    public static final Rds e;
    static {
      e = new Rds();
    }

    public static final RdsParser
        f = new RdsParser();

    @Override
    public final Parser getParserForType() {
      return f;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return e;
    }

  }
