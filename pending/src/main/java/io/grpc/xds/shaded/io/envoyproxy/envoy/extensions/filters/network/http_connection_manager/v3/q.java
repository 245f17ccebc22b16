/*
 * Collects the parts of a ScopedRoutes message: a name string, a ScopedRoutes.ScopeKeyBuilder
 * message, a ConfigSource message and one of two alternative messages, then builds the message
 * from them. Each message field is held either as a plain value (e, g, b) or, once a nested
 * builder is requested through e(), d(), g() or f(), as a SingleFieldBuilderV3 (f, h, i, j), after
 * which the plain value is nulled and the nested builder is the live copy. Bits in c record which
 * of name, scope key and config source were set, while a records the active alternative. Input
 * comes through h (merge from a message) or i (wire parse), and buildPartial reads whichever
 * holder is live.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;

import java.io.IOException;

import unnamed.HttpConnectionManagerProto;
import unnamed.ScopedRdsBuilder;
import unnamed.ScopedRouteConfigurationsListBuilder;

/**
 * Builder for {@link ScopedRoutes} messages.
 */
public final class q extends
    GeneratedMessageV3.Builder implements
        MessageOrBuilder {
  // value of the active oneof field (4 or 5)
  public GeneratedMessageV3 b;
  /**
   * Presence bits: 0x1 means d holds a name, 0x2 the scope key, 0x4 the config source;
   * buildPartial maps 0x2 and 0x4 onto result bits 0x1 and 0x2.
   */
  public int c;
  /**
   * Plain scope key value, used only while f is null; e() moves it into f and sets it to null.
   */
  public ScopedRoutes.ScopeKeyBuilder e;
  public SingleFieldBuilderV3 f;
  /**
   * Plain config source value, used only while h is null; d() moves it into h and sets it to null.
   */
  public ConfigSource g;
  public SingleFieldBuilderV3 h;
  /**
   * Nested builder for alternative 4, created by g(); j is the one for alternative 5, created by
   * f().
   */
  public SingleFieldBuilderV3 i;
  public SingleFieldBuilderV3 j;
  // number of the active oneof field, 0 when none is set
  public int a;
  public String d;

  public q() {
    a = 0;
    d = "";
    // When ScopedRoutes.access$2800() returns true, the nested builders for the scope key and
    // config source are created up front, so f and h start out holding default instances.
    if (ScopedRoutes.access$2800()) {
      e();
      d();
    }
  }

  public q(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    d = "";
  }

  /**
   * Resets every field; f and h are disposed and dropped, but i and j are only cleared and kept,
   * so a later g() or f() hands back the same builder object.
   */
  public final void c() {
    super.clear();
    c = 0;
    d = "";
    e = null;
    if (f != null) {
      f.dispose();
      f = null;
    }
    g = null;
    if (h != null) {
      h.dispose();
      h = null;
    }
    if (i != null) {
      i.clear();
    }
    if (j != null) {
      j.clear();
    }
    a = 0;
    b = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    c();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto.y;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRoutes.h;
  }

  @Override
  public final Message build() {
    ScopedRoutes result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ScopedRoutes buildPartial() {
    // Example: with c = 0x5 (name and config source set), result.d gets the name, result.f gets
    // the config source, and result.a gains bit 0x2 only.
    ScopedRoutes result = new ScopedRoutes(this);
    int from_bitField0_ = c;
    result.b = 0;
    result.d = "";
    result.g = -1;
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.d = d;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // A live nested builder wins over the plain value, because e() nulls e once f exists.
        result.e = f == null
            ? e : (ScopedRoutes.ScopeKeyBuilder) f.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.f = h == null
            ? g : (ConfigSource) h.build();
        to_bitField0_ |= 0x00000002;
      }
      result.a |= to_bitField0_;
    }
    // The alternative is copied regardless of presence bits; b is null whenever a nested builder
    // exists, so the built value from i or j replaces it for the matching case.
    result.b = a;
    result.c = b;
    if (a == 4
        && i != null) {
      result.c = i.build();
    }
    if (a == 5
        && j != null) {
      result.c = j.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (q) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (q) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (q) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (q) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (q) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (q) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ScopedRoutes) {
      h((ScopedRoutes) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merge rules: the default instance is ignored, the name is overwritten only when non-empty,
   * message fields that already hold a non-default value are merged into, otherwise they are
   * replaced, and the alternative is merged when the same case is active and replaced when it is
   * not.
   */
  public final void h(ScopedRoutes other) {
    if (other == ScopedRoutes.h) return;
    if (!other.getName().isEmpty()) {
      d = other.d;
      c |= 0x00000001;
      onChanged();
    }
    if ((other.a & 0x00000001) != 0) {
      ScopedRoutes.ScopeKeyBuilder value = other.c();
      if (f == null) {
        // An existing non-default scope key is combined with the incoming one through the nested
        // builder; otherwise the incoming value is simply taken.
        if (((c & 0x00000002) != 0)
            && e != null
            && e != ScopedRoutes.ScopeKeyBuilder.c) {
          c |= 0x00000002;
          onChanged();
          ((s) e().getBuilder()).d(value);
        } else {
          e = value;
        }
      } else {
        f.mergeFrom(value);
      }
      // On the merge path e() has already nulled e, so this only fires when the plain value was
      // assigned; the merge path set the bit itself above.
      if (e != null) {
        c |= 0x00000002;
        onChanged();
      }
    }
    if (other.f()) {
      ConfigSource value = other.b();
      if (h == null) {
        if (((c & 0x00000004) != 0)
            && g != null
            && g != ConfigSource.h) {
          c |= 0x00000004;
          onChanged();
          ((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.c) d().getBuilder()).j(value);
        } else {
          g = value;
        }
      } else {
        h.mergeFrom(value);
      }
      if (g != null) {
        c |= 0x00000004;
        onChanged();
      }
    }
    // ordinal 0 is the scoped route configurations list, ordinal 1 is scoped RDS
    switch (other.a().ordinal()) {
      case 0: {
        ScopedRouteConfigurationsList value = other.e();
        if (i == null) {
          // Example: if alternative 4 is active with a list, a fresh builder from the default
          // merges the old list and then the incoming one; if alternative 5 was active, b is
          // replaced outright and the ScopedRds value is discarded.
          if (a == 4
              && b != ScopedRouteConfigurationsList.c) {
            ScopedRouteConfigurationsListBuilder listBuilder = ScopedRouteConfigurationsList.c.toBuilder();
            listBuilder.mergeScopedRouteConfigurationsList((ScopedRouteConfigurationsList) b);
            listBuilder.mergeScopedRouteConfigurationsList(value);
            b = listBuilder.buildPartial();
          } else {
            b = value;
          }
          onChanged();
        } else {
          // With a nested builder live, its content is merged only if case 4 was already active;
          // otherwise setMessage replaces it.
          if (a == 4) {
            i.mergeFrom(value);
          } else {
            i.setMessage(value);
          }
        }
        a = 4;
        break;
      }
      case 1: {
        ScopedRds value = other.d();
        if (j == null) {
          if (a == 5
              && b != ScopedRds.e) {
            ScopedRdsBuilder rdsBuilder = ScopedRds.e.toBuilder();
            rdsBuilder.mergeScopedRds((ScopedRds) b);
            rdsBuilder.mergeScopedRds(value);
            b = rdsBuilder.buildPartial();
          } else {
            b = value;
          }
          onChanged();
        } else {
          if (a == 5) {
            j.mergeFrom(value);
          } else {
            j.setMessage(value);
          }
        }
        a = 5;
        break;
      }
      default: {
        break;
      }
    }
    // Fields of other that this builder does not recognise are carried over as unknown fields.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto.z.ensureFieldAccessorsInitialized(ScopedRoutes.class, q.class);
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
    i(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until 0 (end of input); each tag is field number times 8 plus wire type 2, so 10,
   * 18, 26, 34 and 42 are fields 1 to 5, e.g. 34 / 8 = 4 gives alternative 4.
   */
  public final void i(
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
            d = input.readStringRequireUtf8();
            c |= 0x00000001;
            break;
          } // case 10
          case 18: {
            // Reading into the nested builder merges repeated occurrences of the field instead of
            // replacing the earlier one.
            input.readMessage(
                e().getBuilder(),
                extensionRegistry);
            c |= 0x00000002;
            break;
          } // case 18
          case 26: {
            input.readMessage(
                d().getBuilder(),
                extensionRegistry);
            c |= 0x00000004;
            break;
          } // case 26
          case 34: {
            // g() switches the active case to 4, so a field 4 read after field 5 makes alternative
            // 4 the one that buildPartial uses.
            input.readMessage(
                g().getBuilder(),
                extensionRegistry);
            a = 4;
            break;
          } // case 34
          case 42: {
            input.readMessage(
                f().getBuilder(),
                extensionRegistry);
            a = 5;
            break;
          } // case 42
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // unwrapIOException surfaces an IOException wrapped inside the protobuf exception, if there
      // is one.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so the parent learns of fields merged before the error.
      onChanged();
    } // finally
  }

  /**
   * Lazily creates the nested builder seeded with e or, if unset, the default instance, then drops
   * e; later calls return the same builder. Callers reach the value through getBuilder().
   */
  public final SingleFieldBuilderV3 e() {
    if (f == null) {
      ScopedRoutes.ScopeKeyBuilder value;
      if (f == null) {
        value = e;
        if (value == null) {
          value = ScopedRoutes.ScopeKeyBuilder.c;
        }
      } else {
        value = (ScopedRoutes.ScopeKeyBuilder) f.getMessage();
      }
      f = new SingleFieldBuilderV3<>(
          value,
          getParentForChildren(),
          isClean());
      e = null;
    }
    return f;
  }

  /**
   * Same lazy pattern as e(), for the config source held in g and h.
   */
  public final SingleFieldBuilderV3 d() {
    if (h == null) {
      ConfigSource value;
      if (h == null) {
        value = g;
        if (value == null) {
          value = ConfigSource.h;
        }
      } else {
        value = (ConfigSource) h.getMessage();
      }
      h = new SingleFieldBuilderV3<>(
          value,
          getParentForChildren(),
          isClean());
      g = null;
    }
    return h;
  }

  /**
   * Seeds the builder with the current value only if case 4 is active, otherwise with the default
   * list; a is set to 4 and onChanged runs on every call, even when i already exists.
   */
  public final SingleFieldBuilderV3 g() {
    if (i == null) {
      if (!(a == 4)) {
        b = ScopedRouteConfigurationsList.c;
      }
      i = new SingleFieldBuilderV3<>(
              (ScopedRouteConfigurationsList) b,
              getParentForChildren(),
              isClean());
      b = null;
    }
    a = 4;
    onChanged();
    return i;
  }

  /**
   * Same as g() for alternative 5, holding a ScopedRds in j.
   */
  public final SingleFieldBuilderV3 f() {
    if (j == null) {
      if (!(a == 5)) {
        b = ScopedRds.e;
      }
      j = new SingleFieldBuilderV3<>(
              (ScopedRds) b,
              getParentForChildren(),
              isClean());
      b = null;
    }
    a = 5;
    onChanged();
    return j;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q) super.mergeUnknownFields(unknownFields);
  }
}
