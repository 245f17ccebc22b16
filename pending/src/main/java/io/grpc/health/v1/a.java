/*
 * Accumulates one status enum value, either copied from another response or read off the protobuf
 * wire, and turns it into a HealthCheckResponse. Field b holds the value and bit 1 of field a
 * records that it was assigned. buildPartial copies b into the response only when that bit is set,
 * and clear resets both fields to zero. Parsing in d and merging in c both end in onChanged, and
 * build wraps buildPartial with the message's own initialization check.
 */
package io.grpc.health.v1;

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

import unnamed.HealthProto;

public final class a extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  // bit 1 set once the status has been assigned
  public int a;
  // status enum value
  public int b;

  /**
   * Starts with status 0 and no presence bit, the same state that clear() restores.
   */
  public a() {
    b = 0;
  }

  @Override
  public final Message build() {
    // Differs from buildPartial only by throwing when the produced message reports itself
    // uninitialized.
    HealthCheckResponse message = buildPartial();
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
  public final HealthCheckResponse buildPartial() {
    // The response receives this builder in its constructor, and the fields below are then
    // overwritten explicitly.
    HealthCheckResponse result = new HealthCheckResponse(this);
    result.a = 0;
    result.b = -1;
    int from_bitField0_ = a;
    // Without bit 1, result.a stays 0, so a value written straight into the public field b without
    // setting the bit is not carried over.
    if (from_bitField0_ != 0) {
      if ((from_bitField0_ & 1) != 0) {
        result.a = b;
      }
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (a) super.clearField(field);
  }

  public final void c(HealthCheckResponse other) {
    // Merging the shared instance returned by getDefaultInstanceForType does nothing, skipping
    // even the unknown-field merge and change notification.
    if (other == HealthCheckResponse.c) return;
    // A zero status counts as unset, so merging a response whose value is 0 never overwrites a
    // status held here; a nonzero value replaces it and sets bit 1.
    if (other.a != 0) {
      b = other.a;
      a |= 1;
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HealthCheckResponse.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HealthProto.descriptor;
  }

  public final void d(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Calling getClass throws NullPointerException for a null registry before any input is
    // consumed.
    extensionRegistry.getClass();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 signals the end of input.
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a repeated occurrence simply
          // overwrites b, so the last value read wins.
          case 8: {
            b = input.readEnum();
            a |= 1;
            break;
          }
          default: {
            // Unrecognized tags are kept as unknown fields, and a false return, as for an
            // end-group tag, stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows the underlying IOException when the parse error wraps one, so callers see the
      // original I/O failure.
      throw e.unwrapIOException();
    } finally {
      // Runs after a failure too, so values assigned before the error are still signalled as
      // changes.
      onChanged();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HealthProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(HealthCheckResponse.class, a.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type messages take the field-level merge in c, and any other message goes through the
    // reflective merge in the superclass.
    if (other instanceof HealthCheckResponse) {
      c((HealthCheckResponse)other);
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
    super.clear();
    // Resets the presence bit and the status after the superclass clears its own state.
    a = 0;
    b = 0;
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
    d(input, extensionRegistry);
    return this;
  }

  public a(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
  }

}
