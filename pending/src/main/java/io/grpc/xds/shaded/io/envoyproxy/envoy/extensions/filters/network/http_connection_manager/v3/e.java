/*
 * Builds a message holding one boolean and a list of CidrRange entries, either by merging another
 * message of the same type or by parsing the wire format. The list lives in c until a
 * RepeatedFieldBuilderV3 exists in d, after which that builder holds it, so every method checks d
 * for null to choose between them. Bit 2 of a marks c as a private ArrayList that may be appended
 * to. buildPartial freezes c and clears that bit, so a later append copies the list instead of
 * changing the one the built message holds.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HttpConnectionManagerProto;

public final class e extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  // Bit 1: b is set. Bit 2: c is a private, mutable copy.
  public int a;

  /**
   * Copied into the built message only when bit 1 of a is set.
   */
  public boolean b;

  // CIDR ranges, used while d is null.
  public List c = Collections.emptyList();
  /**
   * When non-null, this owns the list and c is not read; c() sets c to null in that case.
   */
  public RepeatedFieldBuilderV3 d;

  // Constructors.
  public e() {
  }

  public e(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HttpConnectionManager.InternalAddressConfig.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto
        .internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_InternalAddressConfig_descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto
        .internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_InternalAddressConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(HttpConnectionManager.InternalAddressConfig.class, e.class);
  }

  @Override
  public final Message build() {
    HttpConnectionManager.InternalAddressConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HttpConnectionManager.InternalAddressConfig buildPartial() {
    HttpConnectionManager.InternalAddressConfig result = new HttpConnectionManager.InternalAddressConfig(this);
    
    // Both result fields are reset here before the list and the flag are copied in below.
    result.a = false;
    result.c = -1;
    if (d == null) {
      // Once c is wrapped as unmodifiable and bit 2 is cleared, the next append in d() or e()
      // makes a fresh copy first.
      if ((a & 0x00000002) != 0) {
        c = Collections.unmodifiableList(c);
        a = (a & ~0x00000002);
      }
      result.b = c;
    } else {
      result.b = d.build();
    }

    // b is copied only when bit 1 is set; otherwise result.a keeps the false assigned above.
    if (a != 0) {
      if ((a & 0x00000001) != 0) {
        result.a = b;
      }
    }
    onBuilt();
    return result;
  }

  /**
   * Resets to the empty state. An existing field builder is kept and emptied, and c becomes null
   * because d owns the list.
   */
  public final void c() {
    super.clear();
    a = 0;
    b = false;
    if (d == null) {
      c = Collections.emptyList();
    } else {
      c = null;
      d.clear();
    }
    a = (a & ~0x00000002);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    c();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (e) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (e) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (e) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (e) super.clearOneof(oneof);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof HttpConnectionManager.InternalAddressConfig) {
      d((HttpConnectionManager.InternalAddressConfig) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the default instance returns at once. The boolean is copied only when other's is true,
   * so a false value never overwrites a true one set here. CIDR ranges from other are appended
   * after the existing ones.
   */
  public final void d(HttpConnectionManager.InternalAddressConfig other) {
    if (other == HttpConnectionManager.InternalAddressConfig.DEFAULT_INSTANCE) {
      return;
    }
    if (other.a) {
      b = other.a;
      a |= 0x00000001;
      onChanged();
    }
    if (d == null) {
      if (!other.b.isEmpty()) {
        // When c is empty it simply shares other's list, with bit 2 cleared so any later append
        // copies it first. Otherwise c becomes a private ArrayList once and other's ranges are
        // appended; for example, 2 ranges here plus 3 in other gives 5, in that order.
        if (c.isEmpty()) {
          c = other.b;
          a = (a & ~0x00000002);
        } else {
          if ((a & 0x00000002) == 0) {
            c = new ArrayList(c);
            a |= 0x00000002;
          }
          c.addAll(other.b);
        }
        onChanged();
      }
    } else {
      if (!other.b.isEmpty()) {
        // An empty field builder is dropped so that other's list can be shared without copying, as
        // in the branch above.
        if (d.isEmpty()) {
          d.dispose();
          d = null;
          c = other.b;
          a = (a & ~0x00000002);
          // Recreate the field builder right away when field builders are forced.
          if (HttpConnectionManager.InternalAddressConfig.access$1900()) {
            d = new RepeatedFieldBuilderV3(
                c,
                ((a & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
            c = null;
          }
        } else {
          d.addAllMessages(other.b);
        }
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until tag 0 (end of input) or an end-group tag. Tag 8 is (1<<3)|0, field 1 as a
   * varint, which is the boolean. Tag 18 is (2<<3)|2, one length-delimited CidrRange appended per
   * occurrence, so repeated entries build up in arrival order. All other tags go to the
   * unknown-field set.
   */
  public final void e(CodedInputStream input,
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
          case 8: {
            b = input.readBool();
            a |= 0x00000001;
            break;
          } // case 8
          case 18: {
            CidrRange m =
                (CidrRange) input.readMessage(
                    CidrRange.PARSER,
                    extensionRegistry);
            if (d == null) {
              // c may still be the shared empty list or a list taken from another message, so it
              // is copied once before the first add.
              if ((a & 0x00000002) == 0) {
                c = new ArrayList(c);
                a |= 0x00000002;
              }
              c.add(m);
            } else {
              d.addMessage(m);
            }
            break;
          } // case 18
          default: {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the parse error wraps one.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails partway, and the entries read before the failure stay in the
      // builder.
      onChanged();
    } // finally
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (e) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (e) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (e) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (e) super.mergeUnknownFields(unknownFields);
  }


}
