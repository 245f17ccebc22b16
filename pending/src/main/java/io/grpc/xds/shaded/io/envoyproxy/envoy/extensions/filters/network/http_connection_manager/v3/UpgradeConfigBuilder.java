/*
 * Builds HttpConnectionManager.UpgradeConfig messages from an upgrade type string, a repeated list
 * of HttpFilter messages and an optional BoolValue enabled flag. The filters and enabled values
 * live in plain fields until their getter is called; after that a nested field builder owns the
 * value and the plain field becomes null. In bitField, bit 1 marks the upgrade type as set, bit 2
 * marks filters_ as a private mutable copy, and bit 4 marks enabled as set. Values come in through
 * mergeUpgradeConfig or readFrom and go out through buildPartial.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.HttpConnectionManagerProto;

public final class UpgradeConfigBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  public int bitField;
  public RepeatedFieldBuilderV3 filtersBuilder_;
  public BoolValue enabled_;
  public SingleFieldBuilderV3 enabledBuilder_;
  public String upgradeType_;
  /**
   * The list may be shared or unmodifiable until bit 2 is set, so code copies it into an ArrayList
   * before the first add.
   */
  public List filters_;

  public UpgradeConfigBuilder() {
    this.upgradeType_ = "";
    this.filters_ = Collections.emptyList();
    // Both nested builders are created at construction only when this call on UpgradeConfig
    // returns true.
    if(HttpConnectionManager.UpgradeConfig.access$3200()) {
      this.getFiltersFieldBuilder();
      this.getEnabledFieldBuilder();
    }
  }

  @Override
  public final HttpConnectionManager.UpgradeConfig buildPartial() {
    HttpConnectionManager.UpgradeConfig config = new HttpConnectionManager.UpgradeConfig(this);
    config.upgradeType_ = "";
    config.memoizedSize = -1;
    // Without a nested builder, the list is made unmodifiable and bit 2 is cleared, so the message
    // and the builder share it, and any later add first makes a fresh copy.
    if(this.filtersBuilder_ == null) {
      if((this.bitField & 2) != 0) {
        this.filters_ = Collections.unmodifiableList(this.filters_);
        // -3 equals ~2, so this clears only bit 2; for example, 7 & -3 = 5.
        this.bitField &= -3;
      }

      config.filters_ = this.filters_;
    } else {
      config.filters_ = this.filtersBuilder_.build();
    }

    int fromBits = this.bitField;
    if(fromBits != 0) {
      if((fromBits & 1) != 0) {
        config.upgradeType_ = this.upgradeType_;
      }

      // the message keeps only the presence bit of the enabled field
      int toBits = 0;
      // Builder bit 4 maps to message bit 1; for example, builder bits 5 (1|4) copy the type and
      // enabled and set message bit 1.
      if((fromBits & 4) != 0) {
        config.enabled_ = this.enabledBuilder_ == null?this.enabled_:(BoolValue)this.enabledBuilder_.build();
        toBits = 1;
      }

      config.bitField |= toBits;
    }

    this.onBuilt();
    return config;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (UpgradeConfigBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final Message build() {
    HttpConnectionManager.UpgradeConfig config = this.buildPartial();
    if(!config.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(config);
    }
    return config;
  }

  public final void resetFields() {
    super.clear();
    this.bitField = 0;
    this.upgradeType_ = "";
    // With a nested builder, filters_ stays null and the builder is cleared but kept; otherwise
    // the list goes back to the shared empty list.
    if(this.filtersBuilder_ == null) {
      this.filters_ = Collections.emptyList();
    } else {
      this.filters_ = null;
      this.filtersBuilder_.clear();
    }
    this.bitField &= -3;
    this.enabled_ = null;
    if(this.enabledBuilder_ != null) {
      // The enabled builder is disposed of and dropped, so the next getEnabledFieldBuilder call
      // starts from the default BoolValue.
      this.enabledBuilder_.dispose();
      this.enabledBuilder_ = null;
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (UpgradeConfigBuilder)super.clearField(field);
  }

  /**
   * On first call, wraps enabled_ (or the default BoolValue if it is null) in a nested builder and
   * nulls enabled_; later calls return the same builder. It does not set bit 4; readFrom sets it
   * after reading.
   */
  public final SingleFieldBuilderV3 getEnabledFieldBuilder() {
    if(this.enabledBuilder_ == null) {
      BoolValue value = this.enabledBuilder_ == null?(this.enabled_ == null?BoolValue.getDefaultInstance():this.enabled_):(BoolValue)this.enabledBuilder_.getMessage();
      this.enabledBuilder_ = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
      this.enabled_ = null;
    }

    return this.enabledBuilder_;
  }

  /**
   * Passes the current list and its mutability flag (bit 2) to a RepeatedFieldBuilderV3 that owns
   * the list from then on; because filters_ becomes null, all later list access must go through
   * the builder.
   */
  public final RepeatedFieldBuilderV3 getFiltersFieldBuilder() {
    if(this.filtersBuilder_ == null) {
      this.filtersBuilder_ = new RepeatedFieldBuilderV3(this.filters_, (this.bitField & 2) != 0, this.getParentForChildren(), this.isClean());
      this.filters_ = null;
    }

    return this.filtersBuilder_;
  }

  /**
   * A non-empty upgrade type in other overwrites this one and its filters are appended; enabled is
   * touched only when other marks it present. The default instance is skipped.
   */
  public final void mergeUpgradeConfig(HttpConnectionManager.UpgradeConfig other) {
    if(other == HttpConnectionManager.UpgradeConfig.defaultInstance) {
      return;
    }
    if(!other.getUpgradeType().isEmpty()) {
      this.upgradeType_ = other.upgradeType_;
      this.bitField |= 1;
      this.onChanged();
    }

    if(this.filtersBuilder_ == null) {
      if(!other.filters_.isEmpty()) {
        // An empty local list adopts other's list without copying and clears bit 2 so it is copied
        // before any mutation; a non-empty local list is copied once and extended. Example: local
        // [a] and other [b, c] give [a, b, c].
        if(this.filters_.isEmpty()) {
          this.filters_ = other.filters_;
          this.bitField &= -3;
        } else {
          if((this.bitField & 2) == 0) {
            this.filters_ = new ArrayList(this.filters_);
            this.bitField |= 2;
          }
          this.filters_.addAll(other.filters_);
        }

        this.onChanged();
      }
    } else if(!other.filters_.isEmpty()) {
      // An empty nested builder is dropped and other's list adopted directly; a new nested builder
      // is made only when the UpgradeConfig call returns true.
      if(this.filtersBuilder_.isEmpty()) {
        this.filtersBuilder_.dispose();
        this.filtersBuilder_ = null;
        this.filters_ = other.filters_;
        this.bitField &= -3;
        this.filtersBuilder_ = HttpConnectionManager.UpgradeConfig.access$3800()?this.getFiltersFieldBuilder():null;
      } else {
        this.filtersBuilder_.addAllMessages(other.filters_);
      }
    }

    // Bit 1 of the message marks its enabled value as present.
    if((other.bitField & 1) != 0) {
      BoolValue value = other.getEnabled();
      if(this.enabledBuilder_ == null) {
        if((this.bitField & 4) != 0 && this.enabled_ != null && this.enabled_ != BoolValue.getDefaultInstance()) {
          this.bitField |= 4;
          this.onChanged();
          ((BoolValue.Builder)this.getEnabledFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          this.enabled_ = value;
        }
      } else {
        this.enabledBuilder_.mergeFrom(value);
      }

      if(this.enabled_ != null) {
        this.bitField |= 4;
        this.onChanged();
      }
    }

    super.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  /**
   * Reads fields until tag 0 or until parseUnknownField returns false. Tags 10, 18 and 26 are
   * fields 1, 2 and 3, all length-delimited, and repeated filter tags accumulate in wire order.
   */
  public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    if(extensionRegistry == null) {
      throw new NullPointerException();
    }

    try {
      boolean done = false;

      while(!done) {
        int tag = input.readTag();
        switch(tag) {
        case 0:
          done = true;
          break;
        case 10:
          this.upgradeType_ = input.readStringRequireUtf8();
          this.bitField |= 1;
          break;
        case 18:
          // Each filter is parsed as a complete message and then appended to whichever of the list
          // or the nested builder currently owns the filters.
          HttpFilter filter = (HttpFilter)input.readMessage(HttpFilter.PARSER, extensionRegistry);
          if(this.filtersBuilder_ == null) {
            if((this.bitField & 2) == 0) {
              this.filters_ = new ArrayList(this.filters_);
              this.bitField |= 2;
            }
            this.filters_.add(filter);
          } else {
            this.filtersBuilder_.addMessage(filter);
          }
          break;
        case 26:
          // The value is read into the enabled builder, so a second enabled tag merges with the
          // first instead of replacing it.
          input.readMessage(this.getEnabledFieldBuilder().getBuilder(), extensionRegistry);
          this.bitField |= 4;
          break;
        default:
          if(!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // onChanged runs even on failure, so any fields read before the error are still reported.
      this.onChanged();
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HttpConnectionManager.UpgradeConfig.defaultInstance;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto.internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_UpgradeConfig_descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto.internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpConnectionManager_UpgradeConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.UpgradeConfig.class, UpgradeConfigBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always true: the builder checks no field for presence.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if(other instanceof HttpConnectionManager.UpgradeConfig) {
      this.mergeUpgradeConfig((HttpConnectionManager.UpgradeConfig)other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (UpgradeConfigBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (UpgradeConfigBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (UpgradeConfigBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (UpgradeConfigBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (UpgradeConfigBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (UpgradeConfigBuilder)super.clone();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    this.readFrom(input, extensionRegistry);
    return this;
  }

  /**
   * Builder attached to a parent: it starts from the shared empty list and never creates nested
   * builders at construction.
   */
  public UpgradeConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.upgradeType_ = "";
    this.filters_ = Collections.emptyList();
  }
}
