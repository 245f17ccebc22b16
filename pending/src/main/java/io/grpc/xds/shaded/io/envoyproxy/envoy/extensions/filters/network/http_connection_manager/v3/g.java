/*
 * Builds a message with two optional PathTransformation fields. Each field is held either as a
 * plain value (b, d) or inside a SingleFieldBuilderV3 (c, e) that d() and e() create lazily. Bits
 * 1 and 2 of a mark which fields are set, and buildPartial copies only the marked ones, reading
 * from the field builder when one exists. Parsing, and merging into a non-default value, create
 * the builders through d() and e(). From then on the plain value is null and only the builder is
 * read, until c() disposes of it.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.PathTransformation;

import java.io.IOException;

import unnamed.HttpConnectionManagerProto;

public final class g extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  // Bit 1: first transformation set. Bit 2: second transformation set.
  public int a;

  // First transformation, used while c is null.
  public PathTransformation b;
  public SingleFieldBuilderV3 c;

  // Second transformation, used while e is null.
  public PathTransformation d;
  public SingleFieldBuilderV3 e;

  // Constructors.
  public g() {
    // When this check holds, both field builders are created up front, so b and d stay null until
    // c() runs.
    if (HttpConnectionManager.PathNormalizationOptions.access$4200()) {
      d();
      e();
    }
  }

  public g(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HttpConnectionManager.PathNormalizationOptions.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto
        .internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_PathNormalizationOptions_descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto
        .internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_PathNormalizationOptions_fieldAccessorTable
        .ensureFieldAccessorsInitialized(HttpConnectionManager.PathNormalizationOptions.class, g.class);
  }

  @Override
  public final Message build() {
    HttpConnectionManager.PathNormalizationOptions result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HttpConnectionManager.PathNormalizationOptions buildPartial() {
    HttpConnectionManager.PathNormalizationOptions result = new HttpConnectionManager.PathNormalizationOptions(this);
    
    result.d = -1;
    // Only fields marked in a are assigned; for example, a == 2 copies only the second
    // transformation and sets bit 2 in the result.
    int from_bitField = a;
    int to_bitField = 0;
    if (a != 0) {
      if ((from_bitField & 0x00000001) != 0) {
        result.b = c == null
            ? b
            : (PathTransformation) c.build();
        to_bitField |= 0x00000001;
      }
      if ((from_bitField & 0x00000002) != 0) {
        result.c = e == null
            ? d
            : (PathTransformation) e.build();
        to_bitField |= 0x00000002;
      }
    }
    // ORed rather than assigned, which keeps any bits result.a already holds.
    result.a |= to_bitField;
    onBuilt();
    return result;
  }

  /**
   * The field builders are disposed of and dropped, so the next d() or e() starts again from the
   * default instance.
   */
  public final void c() {
    super.clear();
    a = 0;
    b = null;
    if (c != null) {
      c.dispose();
      c = null;
    }
    d = null;
    if (e != null) {
      e.dispose();
      e = null;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    c();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (g) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (g) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (g) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (g) super.clearOneof(oneof);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof HttpConnectionManager.PathNormalizationOptions) {
      f((HttpConnectionManager.PathNormalizationOptions) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the default instance returns at once, and a field not set in other leaves the current
   * value alone.
   */
  public final void f(HttpConnectionManager.PathNormalizationOptions other) {
    if (other == HttpConnectionManager.PathNormalizationOptions.DEFAULT_INSTANCE) {
      return;
    }
    if ((other.a & 0x00000001) != 0) {
      PathTransformation value = other.a();
      if (c == null) {
        // Example: if the first field is unset here, b simply takes other's value. If it is set to
        // a non-default value, d() wraps b in a builder, other's fields are merged into it, and b
        // becomes null.
        if (((a & 0x00000001) != 0) &&
          b != null &&
          b != PathTransformation.DEFAULT_INSTANCE) {
          a |= 0x00000001;
          onChanged();
          ((io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.a) d().getBuilder()).mergeFrom(value);
        } else {
          b = value;
        }
      } else {
        c.mergeFrom(value);
      }
      // Marks the field as set when it is held as a plain value.
      if (b != null) {
        a |= 0x00000001;
        onChanged();
      }
    }
    // Same steps as above for the second field, using e() and the d and e pair.
    if (other.c()) {
      PathTransformation value = other.b();
      if (e == null) {
        if (((a & 0x00000002) != 0) &&
          d != null &&
          d != PathTransformation.DEFAULT_INSTANCE) {
          a |= 0x00000002;
          onChanged();
          ((io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.a) e().getBuilder()).mergeFrom(value);
        } else {
          d = value;
        }
      } else {
        e.mergeFrom(value);
      }
      if (d != null) {
        a |= 0x00000002;
        onChanged();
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
    g(input, extensionRegistry);
    return this;
  }

  /**
   * Tag 10 is (1<<3)|2 and tag 18 is (2<<3)|2, both length-delimited. Each is read into its field
   * builder, so a field that appears twice has its second occurrence merged into the first rather
   * than replacing it. Tag 0, or an end-group tag, stops the loop, and onChanged in finally runs
   * even on failure.
   */
  public final void g(CodedInputStream input,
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
            input.readMessage(
                d().getBuilder(),
                extensionRegistry);
            a |= 0x00000001;
            break;
          } // case 10
          case 18: {
            input.readMessage(
                e().getBuilder(),
                extensionRegistry);
            a |= 0x00000002;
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
      onChanged();
    } // finally
  }

  /**
   * On first call wraps the current first value, or the default instance when there is none, in a
   * field builder and nulls b. From then on the builder alone holds the value.
   */
  public final SingleFieldBuilderV3 d() {
    if (c == null) {
      c = new SingleFieldBuilderV3(
              b == null ? PathTransformation.DEFAULT_INSTANCE : b,
              getParentForChildren(),
              isClean());
      b = null;
    }
    return c;
  }

  /**
   * Same as d() for the second field: moves d into the builder e.
   */
  public final SingleFieldBuilderV3 e() {
    if (e == null) {
      e = new SingleFieldBuilderV3(
              d == null ? PathTransformation.DEFAULT_INSTANCE : d,
              getParentForChildren(),
              isClean());
      d = null;
    }
    return e;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (g) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (g) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (g) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (g) super.mergeUnknownFields(unknownFields);
  }


}
