/*
 * UpgradeConfigBuilder builds RouteAction.UpgradeConfig messages from a string upgradeType, a
 * BoolValue enabled and a ConnectConfig, read from the wire as tags 10, 18 and 26. Each nested
 * message lives either in its plain field or, after its get...FieldBuilder method is called,
 * inside a SingleFieldBuilderV3 that takes over the value and nulls the plain field. bitField
 * records which of the three were set. buildPartial reads whichever form is active and maps
 * builder bits 1 and 2 to message bits 0 and 1. Input arrives through readFrom for wire data or
 * mergeFrom for another message, and clear puts everything back to plain, empty fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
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

import unnamed.NonForwardingDescriptors;

public final class UpgradeConfigBuilder extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        MessageOrBuilder {

  // Bit 0: upgradeType, bit 1: enabled, bit 2: connectConfig.
  public int bitField;
  /**
   * When RouteAction.UpgradeConfig.a() returns true, both nested fields start out in builder mode.
   */
  public UpgradeConfigBuilder() {
    upgradeType = "";
    if (RouteAction.UpgradeConfig.a()) {
      getEnabledFieldBuilder();
      getConnectConfigFieldBuilder();
    }
  }

  /**
   * Unlike the no-argument constructor, this one never creates the field builders up front.
   */
  public UpgradeConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    upgradeType = "";
  }
  public BoolValue enabled;
  public SingleFieldBuilderV3 enabledFieldBuilder;
  public RouteAction.UpgradeConfig.ConnectConfig connectConfig;
  public SingleFieldBuilderV3 connectConfigFieldBuilder;
  public String upgradeType;

  /**
   * Moves enabled into builder mode on first call, seeding the builder with the plain value or
   * with the BoolValue default when unset, then nulls the plain field. After this, only the
   * builder holds the value.
   */
  public final SingleFieldBuilderV3 getEnabledFieldBuilder() {
    if (enabledFieldBuilder == null) {
      BoolValue current;
      if (enabledFieldBuilder == null) {
        current = enabled;
        if (current == null) {
          current = BoolValue.getDefaultInstance();
        }
      } else {
        current = (BoolValue) enabledFieldBuilder.getMessage();
      }
      enabledFieldBuilder =
          new SingleFieldBuilderV3<>(
              current, getParentForChildren(), isClean());
      enabled = null;
    }
    return enabledFieldBuilder;
  }

  /**
   * Same switch as getEnabledFieldBuilder; an unset value is seeded with
   * RouteAction.UpgradeConfig.ConnectConfig.e.
   */
  public final SingleFieldBuilderV3 getConnectConfigFieldBuilder() {
    if (connectConfigFieldBuilder == null) {
      RouteAction.UpgradeConfig.ConnectConfig current;
      if (connectConfigFieldBuilder == null) {
        current = connectConfig;
        if (current == null) {
          current = RouteAction.UpgradeConfig.ConnectConfig.e;
        }
      } else {
        current = (RouteAction.UpgradeConfig.ConnectConfig) connectConfigFieldBuilder.getMessage();
      }
      connectConfigFieldBuilder =
          new SingleFieldBuilderV3<>(current,
                  getParentForChildren(), isClean());
      connectConfig = null;
    }
    return connectConfigFieldBuilder;
  }

  /**
   * Disposes both field builders to detach them from this builder, so later sets go back to the
   * plain fields.
   */
  public final void resetFields() {
    super.clear();
    bitField = 0;
    upgradeType = "";
    enabled = null;
    if (enabledFieldBuilder != null) {
      enabledFieldBuilder.dispose();
      enabledFieldBuilder = null;
    }
    connectConfig = null;
    if (connectConfigFieldBuilder != null) {
      connectConfigFieldBuilder.dispose();
      connectConfigFieldBuilder = null;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return NonForwardingDescriptors.internal_static_envoy_config_route_v3_RouteAction_UpgradeConfig_descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return NonForwardingDescriptors.internal_static_envoy_config_route_v3_RouteAction_UpgradeConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(RouteAction.UpgradeConfig.class, UpgradeConfigBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RouteAction.UpgradeConfig.f;
  }

  @Override
  public final Message build() {
    // Fails with an uninitialized-message exception when the built result reports it is not
    // initialized.
    RouteAction.UpgradeConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final RouteAction.UpgradeConfig buildPartial() {
    RouteAction.UpgradeConfig result = new RouteAction.UpgradeConfig(this);
    // Defaults for the new message before the set fields are copied.
    result.b = "";
    result.e = -1;
    // Bit 0 has no matching message bit because the string is copied as is. For example, bitField
    // 0b110 leaves result.b as "" and ORs 0b11 into result.a.
    int from_bitField = bitField;
    if (from_bitField != 0) {
      if (((from_bitField & 0x00000001) != 0)) {
        result.b = upgradeType;
      }
      int to_bitField = 0;
      if (((from_bitField & 0x00000002) != 0)) {
        // A field builder, when present, holds the current value and the plain field is null, so
        // it must be read first.
        result.c = enabledFieldBuilder == null
            ? enabled
            : (BoolValue) enabledFieldBuilder.build();
        to_bitField |= 0x00000001;
      }
      if (((from_bitField & 0x00000004) != 0)) {
        result.d = connectConfigFieldBuilder == null
            ? connectConfig
            : (RouteAction.UpgradeConfig.ConnectConfig) connectConfigFieldBuilder.build();
        to_bitField |= 0x00000002;
      }
      result.a |= to_bitField;
    }
    onBuilt();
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
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Messages of the same type take the typed merge; any other message goes through the
    // reflective merge in the superclass.
    if (other instanceof RouteAction.UpgradeConfig) {
      mergeFrom((RouteAction.UpgradeConfig) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeFrom(RouteAction.UpgradeConfig other) {
    // Merging the instance that getDefaultInstanceForType returns changes nothing, so it exits
    // before onChanged.
    if (other == RouteAction.UpgradeConfig.f) {
      return;
    }
    // Only a non-empty string overwrites, so an empty upgradeType in other never clears the one
    // held here.
    if (!other.d().isEmpty()) {
      upgradeType = other.b;
      bitField |= 0x00000001;
      onChanged();
    }
    if ((other.a & 0x00000001) != 0) {
      BoolValue value = other.c();
      // Without a builder, a non-default enabled already set here is merged field by field through
      // a new builder; otherwise other's value replaces it outright.
      if (enabledFieldBuilder == null) {
        if (((bitField & 0x00000002) != 0)
            && enabled != null
            && enabled != BoolValue.getDefaultInstance()) {
          bitField |= 0x00000002;
          onChanged();
          ((BoolValue.Builder) getEnabledFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          enabled = value;
        }
      } else {
        enabledFieldBuilder.mergeFrom(value);
      }
      if (enabled != null) {
        bitField |= 0x00000002;
        onChanged();
      }
    }
    // Only runs when other.e() returns true, and then follows the same replace-or-merge rules as
    // enabled.
    if (other.e()) {
      RouteAction.UpgradeConfig.ConnectConfig value = other.b();
      if (connectConfigFieldBuilder == null) {
        if (((bitField & 0x00000004) != 0)
            && connectConfig != null
            && connectConfig != RouteAction.UpgradeConfig.ConnectConfig.e) {
          bitField |= 0x00000004;
          onChanged();
          ((n1) getConnectConfigFieldBuilder().getBuilder()).e(value);
        } else {
          connectConfig = value;
        }
      } else {
        connectConfigFieldBuilder.mergeFrom(value);
      }
      if (connectConfig != null) {
        bitField |= 0x00000004;
        onChanged();
      }
    }
    // Unknown fields from other are kept alongside those already held.
    super.mergeUnknownFields(other.getUnknownFields());
    onChanged();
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
    readFrom(input, extensionRegistry);
    return this;
  }

  public final void readFrom(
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
        // A tag is the field number shifted left 3, ORed with the wire type: 10 is field 1, type 2
        // (length-delimited), 18 is field 2 and 26 is field 3. Tag 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8.
            upgradeType = input.readStringRequireUtf8();
            bitField |= 0x00000001;
            break;
            } // case 10
          case 18: {
            // Nested messages are merged into the field builder, so a repeated tag 18 merges with
            // the earlier value rather than replacing it.
            input.readMessage(
                getEnabledFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField |= 0x00000002;
            break;
            } // case 18
          case 26: {
            input.readMessage(
                getConnectConfigFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField |= 0x00000004;
            break;
            } // case 26
          default: {
            // Unrecognized tags are kept as unknown fields; a false return means an end-group tag,
            // which stops the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
            } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // When the parse error wraps an IOException, that underlying exception is thrown instead.
      throw e.unwrapIOException();
    } finally {
      // Runs even after a failed parse, because fields read before the error have already changed
      // this builder.
      onChanged();
    } // finally
  }
}
