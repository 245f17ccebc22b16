/*
 * Builds SingleConstraint.Exists messages; this builder reads no fields of its own, so all the
 * content it carries is unknown fields. Merging from another Exists through c(...) copies that
 * message's unknown fields, and parsing through d(...) passes every tag except 0 to
 * parseUnknownField. buildPartial turns the builder into a new message. The SingleConstraint
 * builder in e uses c and buildPartial to combine two Exists values.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.DynamicParameterConstraintsProto;

public final class g extends GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  public g() {
  }

  /**
   * The parent builder is passed to the superclass, which is notified when onChanged runs.
   */
  public g(GeneratedMessageV3.BuilderParent parent) {
    super(parent);

  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return DynamicParameterConstraintsProto.existsDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is bound to Exists and g on first use; later calls return the table that
    // is already initialized.
    return DynamicParameterConstraintsProto.existsAccessorTable.
        ensureFieldAccessorsInitialized(
          DynamicParameterConstraints.SingleConstraint.Exists.class,
          g.class);
  }

  @Override
  public final boolean isInitialized() {
    // No required fields are checked, so the builder always reports itself as initialized.
    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DynamicParameterConstraints.SingleConstraint.Exists.DEFAULT_INSTANCE;
  }

  @Override
  public final DynamicParameterConstraints.SingleConstraint.Exists buildPartial() {
    // The message is built from the builder's state; setting memoizedIsInitialized to -1 leaves
    // the initialization check to be computed on first request.
    DynamicParameterConstraints.SingleConstraint.Exists result = new DynamicParameterConstraints.SingleConstraint.Exists(this);
    result.memoizedIsInitialized = -1;
    onBuilt();
    return result;
  }

  @Override
  public final Message build() {
    DynamicParameterConstraints.SingleConstraint.Exists result = buildPartial();
    // Throws when the new message reports itself as not initialized.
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
    if (other instanceof DynamicParameterConstraints.SingleConstraint.Exists) {
      c((DynamicParameterConstraints.SingleConstraint.Exists)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void c(DynamicParameterConstraints.SingleConstraint.Exists other) {
    // Merging the shared default instance is skipped entirely, with no change notification.
    if (other == DynamicParameterConstraints.SingleConstraint.Exists.DEFAULT_INSTANCE) return;
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    d(input, extensionRegistry);
    return this;
  }

  /**
   * Tag 0 marks the end of input; every other tag is passed to parseUnknownField, and a false
   * return, as for an end-group tag, stops the loop.
   */
  public final void d(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any input is read.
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
          default: {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; 
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors that wrap an IOException are rethrown as that IOException.
      throw e.unwrapIOException();
    } finally {
      // Notifies listeners even after a failed parse, because unknown fields read so far stay in
      // the builder.
      onChanged();
      } 
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Only the superclass state, including unknown fields, needs resetting, because this builder
    // holds nothing else.
    super.clear();
    return this;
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
