/*
 * Builds NextHandshakeMessageReq messages that hold a single bytes payload, filled by merging
 * another message or by reading protobuf wire data. Bit 0 of bitField records that the payload was
 * set, and buildPartial copies the payload into the result only when that bit is on. Each merge
 * path calls onChanged so a parent builder learns of the change.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.alts.internal.NextHandshakeMessageReq;

import java.io.IOException;

/** Builder for {@link NextHandshakeMessageReq}. */
public final class NextHandshakeMessageReqBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Presence bits, of which only bit 0, for the payload, is read or written here.
   */
  public int bitField;
  public ByteString payload;

  public NextHandshakeMessageReqBuilder() {
    // Starts with an empty payload, as the parent-taking constructor does.
    payload = ByteString.EMPTY;
  }

  public NextHandshakeMessageReqBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    payload = ByteString.EMPTY;
  }

  /**
   * Reads tags until the end of input or an end-group tag. Tag 10 is field 1 with wire type 2 (1
   * << 3 | 2 = 10), so its bytes replace the payload and set bit 0, while any other tag is kept as
   * an unknown field.
   */
  public final void mergeFromStream(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Forces a NullPointerException for a null registry before any input is consumed.
    extensionRegistry.getClass();
    boolean done = false;
    while (!done) {
      try {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              payload = input.readBytes();
              bitField |= 1;
              break;
            default:
              // parseUnknownField returns false on an end-group tag, which ends the loop.
              done = !super.parseUnknownField(input, extensionRegistry, tag);
          }
        } catch (InvalidProtocolBufferException e) {
          // Rethrows the underlying I/O error when the parse exception wraps one.
          throw e.unwrapIOException();
        }
      } catch (Throwable e) {
        // Notifies the parent even when parsing fails, since fields read before the failure are
        // already stored.
        onChanged();
        throw e;
      }
    }
    onChanged();
  }

  @Override
  public NextHandshakeMessageReqBuilder clone() {
    return (NextHandshakeMessageReqBuilder) super.clone();
  }

  @Override
  public NextHandshakeMessageReqBuilder addRepeatedField(Descriptors.FieldDescriptor field,
          Object value) {
    return (NextHandshakeMessageReqBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public NextHandshakeMessageReqBuilder clear() {
    super.clear();
    bitField = 0;
    // Resetting both the bit and the payload makes a later build produce an empty payload.
    payload = ByteString.EMPTY;
    return this;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return NextHandshakeMessageReq.c;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(Message other) {
    // A message of this exact type takes the typed merge, and anything else goes through the
    // generic reflection-based merge.
    if (other instanceof NextHandshakeMessageReq) {
      mergeRequest((NextHandshakeMessageReq) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return HandshakeProtoDescriptors.nextHandshakeMessageReqDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HandshakeProtoDescriptors.nextHandshakeMessageReqAccessorTable.ensureFieldAccessorsInitialized(
        NextHandshakeMessageReq.class, NextHandshakeMessageReqBuilder.class);
  }

  @Override
  public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public NextHandshakeMessageReqBuilder setRepeatedField(Descriptors.FieldDescriptor field,
          int index, Object value) {
    return (NextHandshakeMessageReqBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public NextHandshakeMessageReqBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (NextHandshakeMessageReqBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * No field is required, so this builder always reports itself initialized.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public NextHandshakeMessageReqBuilder clearField(Descriptors.FieldDescriptor field) {
    return (NextHandshakeMessageReqBuilder) super.clearField(field);
  }

  @Override
  public NextHandshakeMessageReqBuilder setField(Descriptors.FieldDescriptor field,
          Object value) {
    return (NextHandshakeMessageReqBuilder) super.setField(field, value);
  }

  @Override
  public NextHandshakeMessageReq build() {
    NextHandshakeMessageReq result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NextHandshakeMessageReqBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (NextHandshakeMessageReqBuilder) super.clearOneof(oneof);
  }

  @Override
  public NextHandshakeMessageReq buildPartial() {
    NextHandshakeMessageReq result = new NextHandshakeMessageReq(this);
    int from_bitField = bitField;
    // The result's fields start at their empty values before the optional copy, so a builder with
    // bitField 0 yields an empty payload even if payload was assigned directly.
    result.a = ByteString.EMPTY;
    result.b = -1;
    if (from_bitField != 0 && (from_bitField & 1) != 0) {
      result.a = payload;
    }
    onBuilt();
    return result;
  }

  @Override
  public NextHandshakeMessageReqBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (NextHandshakeMessageReqBuilder) super.setUnknownFields(unknownFields);
  }

  public final void mergeRequest(NextHandshakeMessageReq other) {
    // The exact object that getDefaultInstanceForType returns is skipped entirely, and its unknown
    // fields are not merged either.
    if (other == NextHandshakeMessageReq.c) {
      return;
    }
    // This is a reference comparison with the shared EMPTY constant, so any other ByteString
    // object, even an empty one, overwrites the payload and sets bit 0.
    if (other.a != ByteString.EMPTY) {
      ByteString inBytes = other.a;
      // Throws NullPointerException for a null payload before anything is stored.
      inBytes.getClass();
      payload = inBytes;
      bitField |= 1;
      onChanged();
    }
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }
}
