/*
 * Holds at most one of two payloads, an InitialLoadBalanceRequest or a ClientStats, and builds a
 * LoadBalanceRequest from it. Field a names the current payload case, and b holds the payload
 * message until a nested builder is requested. Calls to f and e move the value out of b into field
 * builder c or d and null out b, so from then on the field builder owns it. buildPartial, the
 * merge in g and the parser in h each consult a together with whichever of b, c and d is live, and
 * d resets all of them.
 */
package io.grpc.lb.v1;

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

import java.io.IOException;

import unnamed.InitialLoadBalanceRequestBuilder;
import unnamed.LoadBalanceProto;
import unnamed.ClientStatsBuilder;

public final class a extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  // which payload is set: 0 none, 1 initial request, 2 client stats
  public int a;
  // payload message while no field builder is in use
  public GeneratedMessageV3 b;

  // field builder for the initial request payload
  public SingleFieldBuilderV3 c;
  // field builder for the client stats payload
  public SingleFieldBuilderV3 d;

  /**
   * A fresh builder starts with no payload selected.
   */
  public a() {
    a = 0;
  }

  @Override
  public final LoadBalanceRequest build() {
    LoadBalanceRequest message = buildPartial();
    if (!message.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(message);
    }
    return message;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (a) super.addRepeatedField(field, value);
  }

  @Override
  public final LoadBalanceRequest buildPartial() {
    LoadBalanceRequest result = new LoadBalanceRequest(this);
    result.c = -1;
    // Case and raw payload are copied first, and a live field builder for the selected case then
    // supersedes b, which is null once that builder exists.
    result.a = a;
    result.b = b;
    if (a == 1) {
      if (c != null) {
        result.b = (InitialLoadBalanceRequest) c.build();
      }
    }
    if (a == 2) {
      if (d != null) {
        result.b = (ClientStats) d.build();
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (a) super.clearField(field);
  }

  /**
   * Builders c and d are cleared rather than dropped, so later calls to e or f hand back the same
   * field builder objects.
   */
  public final void d() {
    super.clear();
    if (c != null)
      c.clear();
    if (d != null)
      d.clear();
    a = 0;
    b = null;
  }

  public final SingleFieldBuilderV3 e() {
    // Seeds the new field builder from b only when client stats is already the current case;
    // otherwise it uses ClientStats.i, so an InitialLoadBalanceRequest held in b is never cast to
    // ClientStats.
    if (d == null) {
      if (a != 2) {
        b = ClientStats.i;
      }
      d = new SingleFieldBuilderV3<>((ClientStats) b,
            getParentForChildren(),
            isClean());
      // From here on the value lives in d, which g and buildPartial read whenever it is non-null.
      b = null;
    }
    // Requesting the builder selects the client stats case even if nothing is set on it, so a
    // later build carries a ClientStats payload.
    a = 2;
    onChanged();
    return d;
  }

  /**
   * Mirrors e for the initial request case, using case value 1, builder c and the seed
   * InitialLoadBalanceRequest.c.
   */
  public final SingleFieldBuilderV3 f() {
    if (c == null) {
      if (a != 1) {
        b = InitialLoadBalanceRequest.c;
      }
      c = new SingleFieldBuilderV3<>((InitialLoadBalanceRequest) b,
            getParentForChildren(),
            isClean());
      b = null;
    }
    a = 1;
    onChanged();
    return c;
  }

  public final void g(LoadBalanceRequest other) {
    // Merging the instance returned by getDefaultInstanceForType changes nothing.
    if (other == LoadBalanceRequest.d) return;
    // payload case ordinal: 0 initial request, 1 client stats
    switch (other.c().ordinal()) {
      case 0: {
        InitialLoadBalanceRequest initialRequest = other.b();
        if (c == null) {
          // With no field builder, a held payload of the same case that is not
          // InitialLoadBalanceRequest.c is merged into a new message, held value first and
          // incoming second; otherwise the incoming message replaces b outright.
          if (a == 1 && b != InitialLoadBalanceRequest.c) {
            InitialLoadBalanceRequestBuilder builder = InitialLoadBalanceRequest.c.toBuilder();
            builder.mergeInitialRequest((InitialLoadBalanceRequest) b);
            builder.mergeInitialRequest(initialRequest);
            b = builder.buildPartial();
          } else {
            b = initialRequest;
          }
          onChanged();
        } else if (a == 1) {
          c.mergeFrom(initialRequest);
        } else {
          c.setMessage(initialRequest);
        }
        // The incoming payload's case becomes this builder's case on every path.
        a = 1;
        break;
      }
      // Client stats follow the same three paths, using case 2, builder d and ClientStats.i.
      case 1: {
        ClientStats stats = other.a();
        if (d == null) {
          if (a == 2 && b != ClientStats.i) {
            ClientStatsBuilder builder = ClientStats.i.toBuilder();
            builder.mergeClientStats((ClientStats) b);
            builder.mergeClientStats(stats);
            b = builder.buildPartial();
          } else {
            b = stats;
          }
          onChanged();
        } else if (a == 2) {
          d.mergeFrom(stats);
        } else {
          d.setMessage(stats);
        }
        a = 2;
        break;
      }
    }
    // Unknown fields are merged whatever the payload case was.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return LoadBalanceRequest.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return LoadBalanceProto.descriptor;
  }

  public final void h(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Throws NullPointerException for a null registry before anything is read.
    extensionRegistry.getClass();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1, length-delimited (1 << 3 | 2); reading into the nested builder from
          // f merges the bytes into whatever that builder already holds.
          case 10: {
            input.readMessage(f().getBuilder(), extensionRegistry);
            a = 1;
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2), read into the nested builder from e
          // the same way, so a later payload of the other case switches a.
          case 18: {
            input.readMessage(e().getBuilder(), extensionRegistry);
            a = 2;
            break;
          }
          default: {
            // Unrecognized tags are kept as unknown fields, and a false return ends parsing.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Surfaces the wrapped IOException when there is one, rather than the protobuf exception.
      throw e.unwrapIOException();
    } finally {
      onChanged();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return LoadBalanceProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(LoadBalanceRequest.class, a.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type messages use the oneof-aware merge in g, and others use the superclass's
    // reflective merge.
    if (other instanceof LoadBalanceRequest) {
      g((LoadBalanceRequest)other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (a) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (a) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (a) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Delegates to d, which also clears the superclass state.
    d();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (a) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (a) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (a) super.clone();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    h(input, extensionRegistry);
    return this;
  }

  public a(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

}
