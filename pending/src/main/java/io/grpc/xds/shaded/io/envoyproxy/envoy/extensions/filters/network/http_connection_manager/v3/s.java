/*
 * Builds a ScopedRoutes.ScopeKeyBuilder message whose only field is a repeated list of
 * FragmentBuilder messages. The list lives either in b as a plain List or, while c is non-null, in
 * a RepeatedFieldBuilderV3, and buildPartial and both merge paths test c first to pick the live
 * holder. b starts as a shared immutable empty list and is copied into an ArrayList, with bit 0x1
 * of a set, before the first add, so lists adopted from other messages are never changed in place.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HttpConnectionManagerProto;

/**
 * Builder for {@link ScopedRoutes.ScopeKeyBuilder} messages.
 */
public final class s extends
    GeneratedMessageV3.Builder implements
        MessageOrBuilder {
  // bit 1 set while the fragment list is a private mutable copy
  public int a;
  /**
   * When non-null this holds the list and b is null.
   */
  public RepeatedFieldBuilderV3 c;
  public List b;

  public s() {
    b = Collections.emptyList();
  }

  public s(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    b = Collections.emptyList();
  }

  /**
   * When c exists it is cleared but kept and b becomes null; otherwise b returns to the shared
   * empty list.
   */
  public final void c() {
    super.clear();
    a = 0;
    if (c == null) {
      b = Collections.emptyList();
    } else {
      b = null;
      c.clear();
    }
    a = (a & ~0x00000001);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    c();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto.A;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRoutes.ScopeKeyBuilder.c;
  }

  @Override
  public final Message build() {
    ScopedRoutes.ScopeKeyBuilder result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ScopedRoutes.ScopeKeyBuilder buildPartial() {
    ScopedRoutes.ScopeKeyBuilder result = new ScopedRoutes.ScopeKeyBuilder(this);
    result.b = -1;
    if (c == null) {
      if (((a & 0x00000001) != 0)) {
        b = Collections.unmodifiableList(b);
        a = (a & ~0x00000001);
      }
      result.a = b;
    } else {
      result.a = c.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (s) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (s) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (s) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (s) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (s) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (s) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ScopedRoutes.ScopeKeyBuilder) {
      d((ScopedRoutes.ScopeKeyBuilder) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Example: with b empty and other holding 3 fragments, b adopts other's list without copying and
   * bit 0x1 is cleared; with b holding 2, b is first copied into an ArrayList and then extended to
   * 5.
   */
  public final void d(ScopedRoutes.ScopeKeyBuilder other) {
    if (other == ScopedRoutes.ScopeKeyBuilder.c) return;
    if (c == null) {
      if (!other.a.isEmpty()) {
        if (b.isEmpty()) {
          b = other.a;
          a = (a & ~0x00000001);
        } else {
          if ((a & 0x00000001) == 0) {
            b = new ArrayList<>(b);
            a |= 0x00000001;
          }
          b.addAll(other.a);
        }
        onChanged();
      }
    } else {
      if (!other.a.isEmpty()) {
        // An empty repeated builder is dropped and other's list adopted; a new builder is made
        // only if ScopedRoutes.ScopeKeyBuilder.a() returns true, otherwise c stays null and b
        // holds the list.
        if (c.isEmpty()) {
          c.dispose();
          c = null;
          b = other.a;
          a = (a & ~0x00000001);
          RepeatedFieldBuilderV3 fieldBuilder = null;
          if (ScopedRoutes.ScopeKeyBuilder.a()) {
            if (c == null) {
              c = new RepeatedFieldBuilderV3<>(
                  b,
                  ((a & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
              b = null;
            }
            fieldBuilder = c;
          }
          c = fieldBuilder;
        } else {
          // A non-empty repeated builder simply appends the incoming messages.
          c.addAllMessages(other.a);
        }
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto.B.ensureFieldAccessorsInitialized(ScopedRoutes.ScopeKeyBuilder.class, s.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  /**
   * Tag 10 is field 1 as a length-delimited message; each occurrence is parsed with
   * FragmentBuilder.e and appended, copying b first if it is still shared.
   */
  public final void e(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            ScopedRoutes.ScopeKeyBuilder.FragmentBuilder m =
                (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) input.readMessage(
                    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.e,
                    extensionRegistry);
            if (c == null) {
              if ((a & 0x00000001) == 0) {
                b = new ArrayList<>(b);
                a |= 0x00000001;
              }
              b.add(m);
            } else {
              c.addMessage(m);
            }
            break;
          } // case 10
          default: {
            // A false result means an end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so fragments appended before the error are reported to the
      // parent.
      onChanged();
    } // finally
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (s) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (s) super.mergeUnknownFields(unknownFields);
  }
}
