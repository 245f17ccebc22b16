/*
 * Builds SingleConstraint protobuf messages, which hold a key string and a oneof that carries
 * either a string value or an Exists message. The state lives in c (presence bits), d (key), a
 * (oneof case) and b (oneof value), plus a nested Exists builder e that is created lazily. Merging
 * from another message through e(...) and parsing from the wire through f(...) both write into
 * these fields, and buildPartial copies them into a new message. d() moves any Exists value held
 * in b into the nested builder and selects the Exists case.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.DynamicParameterConstraintsProto;

public final class e
    extends GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  // Presence bits; bit 1 marks the key as set.
  public int c;
  
  // The key.
  public String d;
  
  // Which oneof field is held: 0 none, 2 the string value in b, 3 the Exists message.
  public int a;
  /**
   * Holds the oneof value chosen by a: a String when a is 2, or an Exists message when a is 3 and
   * no nested builder exists yet. It is null after clear, or once d() hands the value to e.
   */
  public Object b;
  
  // Builder for the Exists message once one has been requested; null before that.
  public SingleFieldBuilderV3 e;
  
  /**
   * The key starts as the empty string, so an unset key is never null, and a starts at 0, meaning
   * no oneof field is held.
   */
  public e() {
    a = 0;
    d = "";
  }

  public e(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    d = "";
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return DynamicParameterConstraintsProto.singleConstraintDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return DynamicParameterConstraintsProto.singleConstraintAccessorTable.
        ensureFieldAccessorsInitialized(
          DynamicParameterConstraints.SingleConstraint.class,
          e.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DynamicParameterConstraints.SingleConstraint.DEFAULT_INSTANCE;
  }

  @Override
  public final DynamicParameterConstraints.SingleConstraint buildPartial() {
    DynamicParameterConstraints.SingleConstraint result = new DynamicParameterConstraints.SingleConstraint(this);
    // Result fields are reset first, so only what the checks below copy ends up in the message.
    result.a = 0;
    result.key_ = "";
    result.memoizedIsInitialized = -1;
    // The key is copied only when presence bit 1 is set; with c == 0 the result keeps the empty
    // key even if d holds text.
    if (this.c != 0 && (this.c & 0x000001) != 0) {
      result.key_ = d;
    }
    result.a = a;
    result.b = this.b;
    // Once d() has created the nested builder, b is null for case 3, so the Exists value has to
    // come from e.build().
    if (a == (3) && 
      e != null) {
      result.b = e.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final Message build() {
    DynamicParameterConstraints.SingleConstraint result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof DynamicParameterConstraints.SingleConstraint) {
      e((DynamicParameterConstraints.SingleConstraint)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void e(DynamicParameterConstraints.SingleConstraint other) {
    // Merging the shared default instance changes nothing, not even the unknown fields or the
    // change notification.
    if (other == DynamicParameterConstraints.SingleConstraint.DEFAULT_INSTANCE) return;
    // An empty key in other leaves the current key alone; a non-empty key replaces it and sets
    // presence bit 1.
    if (!other.getKey().isEmpty()) {
      d = other.key_;
      c |= 0x00000001;
      onChanged();
    }
    // Ordinal 0: the string value is set; ordinal 1: the Exists message is set.
    switch (other.a().ordinal()) {
      // The string case replaces any held value; a nested builder e, if present, is left as it is,
      // but buildPartial ignores it because a becomes 2.
      case 0: {
        a = 2;
        b = other.b;
        onChanged();
        break;
      }
      case 1: {
        DynamicParameterConstraints.SingleConstraint.Exists value = other.b();
        if (e == null) {
          // Without a nested builder, a non-default Exists already held is merged with other's
          // Exists through a g builder; otherwise other's Exists simply replaces b.
          if (a == 3 &&
              b != DynamicParameterConstraints.SingleConstraint.Exists.DEFAULT_INSTANCE) {
            g builder = DynamicParameterConstraints.SingleConstraint.Exists.DEFAULT_INSTANCE.toBuilder();
            builder.c((DynamicParameterConstraints.SingleConstraint.Exists) b);
            builder.c(value);
            b = builder.buildPartial();
          } else {
            b = value;
          }
          onChanged();
        } else {
          // With a nested builder, other's Exists is merged into it only when the Exists case was
          // already active; otherwise it overwrites the builder.
          if (a == 3) {
            e.mergeFrom(value);
          } else {
            e.setMessage(value);
          }
        }
        a = 3;
        break;
      }
      default: {
        break;
      }
    }
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    f(input, extensionRegistry);
    return this;
  }

  /**
   * Reads fields until tag 0 or until parseUnknownField rejects a tag. Each tag is the field
   * number times 8 plus wire type 2: the key (field 1) gives 10, the string value (field 2) gives
   * 18 and Exists (field 3) gives 26.
   */
  public final void f(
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
          } case 18: {
            java.lang.String s = input.readStringRequireUtf8();
            a = 2;
            b = s;
            break;
          } case 26: {
            // d() switches to case 3 and returns the nested builder, so the parsed Exists merges
            // into any Exists already held.
            input.readMessage(
                d().getBuilder(),
                extensionRegistry);
            a = 3;
            break;
          } default: {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; 
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so fields read before the error still count as changes.
      onChanged();
      } 
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    c();
    return this;
  }

  /**
   * Resets every field; the nested builder is cleared but kept, so a later d() reuses it instead
   * of creating a new one.
   */
  public final void c() {
    super.clear();
    c = 0;
    d = "";
    if (e != null) {
      e.clear();
    }
    a = 0;
    b = null;
  }

  public final SingleFieldBuilderV3 d() {
    // The first call seeds the nested builder from b when case 3 is active, and otherwise from the
    // default Exists; b is then nulled because e now owns the value.
    if (e == null) {
      if (!(a == 3)) {
        b = DynamicParameterConstraints.SingleConstraint.Exists.DEFAULT_INSTANCE;
      }
      e = new SingleFieldBuilderV3<>(
              (DynamicParameterConstraints.SingleConstraint.Exists) b,
              getParentForChildren(),
              isClean());
      b = null;
    }
    // Case 3 is set on every call, even when the builder already exists, so asking for the builder
    // selects the Exists field.
    a = 3;
    onChanged();
    return e;
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }
}
