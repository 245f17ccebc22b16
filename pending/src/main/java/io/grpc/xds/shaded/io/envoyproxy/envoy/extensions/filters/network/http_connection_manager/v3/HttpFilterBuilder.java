/*
 * Builds HttpFilter protobuf messages: values come in by merging another HttpFilter or by reading
 * wire-format tags, and buildPartial copies them into a new message. A bit field records which
 * scalar fields were set, so buildPartial copies only those and leaves the others at their
 * defaults. The config is a oneof tracked by configCase. Its value sits in configValue until a
 * nested builder for that case is requested; from then on the builder holds it and configValue is
 * null, so buildPartial and the merge code check both places.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionConfigSource;

import java.io.IOException;

import unnamed.ExtensionConfigSourceBuilder;
import unnamed.HttpConnectionManagerProto;

public final class HttpFilterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Holds the oneof value (an Any or an ExtensionConfigSource) while no nested builder owns the
   * active case; it is set to null when a nested builder takes the value over.
   */
  public GeneratedMessageV3 configValue;
  /**
   * Presence bits: 1 name, 8 disabled, 16 optional.
   */
  public int bitField;
  public SingleFieldBuilderV3 typedConfigBuilder;
  public SingleFieldBuilderV3 configSourceBuilder;
  public boolean disabled_;
  public boolean optional_;
  /**
   * Oneof selector: 0 none, 4 typed config, 5 config source, matching the field numbers that
   * readFrom decodes.
   */
  public int configCase;
  public String name_;

  public HttpFilterBuilder() {
    this.configCase = 0;
    this.name_ = "";
  }

  @Override
  public final HttpFilter buildPartial() {
    HttpFilter filter = new HttpFilter(this);
    // The message starts from defaults, so any field whose presence bit is unset keeps its
    // default.
    filter.configCase = 0;
    filter.name = "";
    filter.disabled = false;
    filter.optional = false;
    filter.memoizedSize = -1;
    // Example: bitField 9 (1|8) copies name and disabled but leaves optional false.
    int fromBits = this.bitField;
    if(fromBits != 0) {
      if((fromBits & 1) != 0) {
        filter.name = this.name_;
      }

      if((fromBits & 8) != 0) {
        filter.disabled = this.disabled_;
      }

      if((fromBits & 16) != 0) {
        filter.optional = this.optional_;
      }
    }

    filter.configCase = this.configCase;
    // The raw configValue is copied first; if a nested builder owns the active case, configValue
    // is null and the builder's built message replaces it.
    filter.configValue = this.configValue;
    if(this.configCase == 4 && this.typedConfigBuilder != null) {
      filter.configValue = this.typedConfigBuilder.build();
    }

    if(this.configCase == 5 && this.configSourceBuilder != null) {
      filter.configValue = this.configSourceBuilder.build();
    }

    this.onBuilt();
    return filter;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (HttpFilterBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final Message build() {
    HttpFilter filter = this.buildPartial();
    // build differs from buildPartial only in throwing when the result reports itself
    // uninitialized.
    if(!filter.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(filter);
    }
    return filter;
  }

  public final void resetFields() {
    super.clear();
    this.bitField = 0;
    this.name_ = "";
    // Nested builders are cleared and kept rather than discarded; with configCase back at 0,
    // buildPartial ignores them.
    if(this.typedConfigBuilder != null) {
      this.typedConfigBuilder.clear();
    }

    if(this.configSourceBuilder != null) {
      this.configSourceBuilder.clear();
    }

    this.disabled_ = false;
    this.optional_ = false;
    this.configCase = 0;
    this.configValue = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (HttpFilterBuilder)super.clearField(field);
  }

  /**
   * On first call, wraps the stored config source in a SingleFieldBuilderV3, or the default
   * ExtensionConfigSource if another case is active, and nulls configValue. It always switches
   * configCase to 5, even when the typed config was active, so asking for this builder selects the
   * oneof case.
   */
  public final SingleFieldBuilderV3 getConfigSourceFieldBuilder() {
    if(this.configSourceBuilder == null) {
      if(this.configCase != 5) {
        this.configValue = ExtensionConfigSource.defaultInstance;
      }

      this.configSourceBuilder = new SingleFieldBuilderV3((ExtensionConfigSource)this.configValue, this.getParentForChildren(), this.isClean());
      this.configValue = null;
    }

    this.configCase = 5;
    this.onChanged();
    return this.configSourceBuilder;
  }

  /**
   * Same scheme for the typed config: it starts from the default Any unless case 4 is already
   * active, and always switches configCase to 4.
   */
  public final SingleFieldBuilderV3 getTypedConfigFieldBuilder() {
    if(this.typedConfigBuilder == null) {
      if(this.configCase != 4) {
        this.configValue = Any.getDefaultInstance();
      }

      this.typedConfigBuilder = new SingleFieldBuilderV3((Any)this.configValue, this.getParentForChildren(), this.isClean());
      this.configValue = null;
    }

    this.configCase = 4;
    this.onChanged();
    return this.typedConfigBuilder;
  }

  /**
   * Only a non-empty name and true booleans are copied, each also setting its presence bit, so an
   * empty name or false flag in other never clears this builder's values. The default instance is
   * skipped entirely.
   */
  public final void mergeHttpFilter(HttpFilter other) {
    if(other == HttpFilter.defaultInstance) {
      return;
    }
    if(!other.getName().isEmpty()) {
      this.name_ = other.name;
      this.bitField |= 1;
      this.onChanged();
    }

    if(other.disabled) {
      this.disabled_ = other.disabled;
      this.bitField |= 8;
      this.onChanged();
    }

    if(other.optional) {
      this.optional_ = other.optional;
      this.bitField |= 16;
      this.onChanged();
    }

    // ordinal 0 is the typed config, ordinal 1 the config source
    int ordinal = other.getConfigTypeCase().ordinal();
    if(ordinal == 0) {
      Any typedConfig = other.getTypedConfig();
      if(this.typedConfigBuilder == null) {
        // If this builder already holds a non-default typed config, the two Any messages are
        // merged; otherwise the incoming one replaces whatever was stored, including a config
        // source.
        if(this.configCase == 4 && this.configValue != Any.getDefaultInstance()) {
          this.configValue = Any.newBuilder((Any)this.configValue).mergeFrom(typedConfig).buildPartial();
        } else {
          this.configValue = typedConfig;
        }

        this.onChanged();
      } else if(this.configCase == 4) {
        this.typedConfigBuilder.mergeFrom(typedConfig);
      } else {
        this.typedConfigBuilder.setMessage(typedConfig);
      }

      this.configCase = 4;
    } else if(ordinal == 1) {
      ExtensionConfigSource configSource = other.getConfigSource();
      if(this.configSourceBuilder == null) {
        // Existing and incoming config sources are merged into a fresh builder, in that order.
        if(this.configCase == 5 && this.configValue != ExtensionConfigSource.defaultInstance) {
          ExtensionConfigSource existing = (ExtensionConfigSource)this.configValue;
          ExtensionConfigSourceBuilder merged = ExtensionConfigSource.defaultInstance.toBuilder();
          merged.mergeExtensionConfigSource(existing);
          merged.mergeExtensionConfigSource(configSource);
          this.configValue = merged.buildPartial();
        } else {
          this.configValue = configSource;
        }

        this.onChanged();
      } else if(this.configCase == 5) {
        this.configSourceBuilder.mergeFrom(configSource);
      } else {
        this.configSourceBuilder.setMessage(configSource);
      }

      this.configCase = 5;
    }

    super.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  /**
   * Reads fields until tag 0 or until parseUnknownField returns false. A tag is the field number
   * shifted left by 3, OR'd with the wire type: 10 is field 1 length-delimited, 34 and 42 are
   * fields 4 and 5, and 48 and 56 are fields 6 and 7 as varints.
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
          this.name_ = input.readStringRequireUtf8();
          this.bitField |= 1;
          break;
        case 34:
          // The nested message is read straight into the builder returned by the getter, and that
          // getter also switches the oneof case.
          input.readMessage(this.getTypedConfigFieldBuilder().getBuilder(), extensionRegistry);
          this.configCase = 4;
          break;
        case 42:
          input.readMessage(this.getConfigSourceFieldBuilder().getBuilder(), extensionRegistry);
          this.configCase = 5;
          break;
        case 48:
          this.disabled_ = input.readBool();
          this.bitField |= 8;
          break;
        case 56:
          this.optional_ = input.readBool();
          this.bitField |= 16;
          break;
        default:
          if(!super.parseUnknownField(input, extensionRegistry, tag)) {
            done = true;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // unwrapIOException rethrows an underlying IOException if one caused the failure; the
      // finally block still calls onChanged for fields read before the error.
      throw e.unwrapIOException();
    } finally {
      this.onChanged();
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HttpFilter.defaultInstance;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HttpConnectionManagerProto.internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpFilter_descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HttpConnectionManagerProto.internal_static_envoy_extensions_filters_network_http_connection_manager_v3_HttpFilter_fieldAccessorTable.ensureFieldAccessorsInitialized(HttpFilter.class, HttpFilterBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always true: the builder checks no field for presence.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type messages take the field-aware merge; any other message goes to the reflective
    // merge of the base class.
    if(other instanceof HttpFilter) {
      this.mergeHttpFilter((HttpFilter)other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (HttpFilterBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (HttpFilterBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (HttpFilterBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (HttpFilterBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (HttpFilterBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clone() {
    return (HttpFilterBuilder)super.clone();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    this.readFrom(input, extensionRegistry);
    return this;
  }

  /**
   * Builder attached to a parent; configCase is not set here, but Java already initializes it to
   * 0.
   */
  public HttpFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.name_ = "";
  }
}
