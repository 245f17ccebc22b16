/*
 * Accumulates the fields of a discovery Resource and builds a Resource from them: the name,
 * aliases and version strings plus five nested messages. Each nested message lives in a plain
 * field until its get...FieldBuilder is first called. From then on it lives in a
 * SingleFieldBuilderV3 that holds the value, and the plain field is nulled. parseFields and
 * mergeResource fill the fields and raise one bit per field in bitField. buildPartial copies over
 * only fields whose bit is set and translates the nested-message bits into the result's own
 * bitField0_, while clearFields resets everything and disposes any nested builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;

import java.io.IOException;

import unnamed.MetadataBuilder;
import unnamed.ResourceDescriptors;
import unnamed.ResourceNameBuilder;

/** Builder for {@link Resource}. */
public final class ResourceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Presence mask: 1 name, 2 resourceName, 4 aliases, 8 version, 16 resource, 32 ttl, 64
   * cacheControl, 128 metadata. Parsing and merging set bits, buildPartial reads them, and
   * clearFields resets them to zero.
   */
  public int bitField;
  /**
   * Each nested message has a plain field and a field builder. Once the field builder exists, the
   * value lives there and the plain field is null.
   */
  public ResourceName resourceName;
  public SingleFieldBuilderV3 resourceNameBuilder;
  public String name;
  /**
   * This may be the shared empty list, a list adopted from a merged message, or a list frozen and
   * shared by buildPartial. Parsing and merging copy it into a new LazyStringArrayList before
   * adding when it is not modifiable.
   */
  public LazyStringArrayList aliases;
  public String version;
  public Any resource;
  public SingleFieldBuilderV3 resourceBuilder;
  public Duration ttl;
  public SingleFieldBuilderV3 ttlBuilder;
  public Resource.CacheControl cacheControl;
  public SingleFieldBuilderV3 cacheControlBuilder;
  public Metadata metadata;
  public SingleFieldBuilderV3 metadataBuilder;

  /**
   * Strings start empty and aliases points at the shared empty list, so nothing is allocated until
   * a value arrives.
   */
  public ResourceBuilder() {
    name = "";
    aliases = LazyStringArrayList.emptyList();
    version = "";
    maybeForceBuilderInitialization();
  }

  public ResourceBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    name = "";
    aliases = LazyStringArrayList.emptyList();
    version = "";
    maybeForceBuilderInitialization();
  }

  // Eagerly creates the nested field builders when the message class asks for it.
  private void maybeForceBuilderInitialization() {
    if (Resource.access$600()) {
      this.getResourceNameFieldBuilder();
      this.getResourceFieldBuilder();
      this.getTtlFieldBuilder();
      this.getCacheControlFieldBuilder();
      this.getMetadataFieldBuilder();
    }
  }

  public final GeneratedMessageV3.Builder clear() {
    this.clearFields();
    return this;
  }

  public final void clearFields() {
    // super.clear() runs first so base-class state such as unknown fields is reset as well.
    super.clear();
    this.bitField = 0;
    this.name = "";
    this.resourceName = null;
    if (this.resourceNameBuilder != null) {
      // Each nested builder is disposed before being dropped so it stops reporting changes to this
      // builder.
      this.resourceNameBuilder.dispose();
      this.resourceNameBuilder = null;
    }
    this.aliases = LazyStringArrayList.emptyList();
    this.version = "";
    this.resource = null;
    if (this.resourceBuilder != null) {
      this.resourceBuilder.dispose();
      this.resourceBuilder = null;
    }
    this.ttl = null;
    if (this.ttlBuilder != null) {
      this.ttlBuilder.dispose();
      this.ttlBuilder = null;
    }
    this.cacheControl = null;
    if (this.cacheControlBuilder != null) {
      this.cacheControlBuilder.dispose();
      this.cacheControlBuilder = null;
    }

    this.metadata = null;
    if (this.metadataBuilder != null) {
      this.metadataBuilder.dispose();
      this.metadataBuilder = null;
    }
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ResourceDescriptors.resourceDescriptor;
  }

  public final Message getDefaultInstanceForType() {
    return Resource.DEFAULT_INSTANCE;
  }

  public final Message build() {
    Resource result = this.buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  public final Resource buildPartial() {
    Resource result = new Resource(this);
    // Result fields start at their empty defaults and are overwritten only for bits set in
    // bitField. Example: bitField 18 (16 | 2) leaves name_ empty, copies resourceName_ and
    // resource_, and sets result.bitField0_ to 1 | 2 = 3.
    result.name_ = "";
    result.aliases_ = LazyStringArrayList.emptyList();
    result.version_ = "";
    result.memoizedIsInitialized = -1;
    int from_bitField = this.bitField;
    if (from_bitField != 0) {
      if ((from_bitField & 1) != 0) {
        result.name_ = this.name;
      }

      // to_bitField records presence in the message's own layout, which covers only the five
      // nested messages: 1 resourceName, 2 resource, 4 ttl, 8 cacheControl, 16 metadata.
      int to_bitField = 0;
      if ((from_bitField & 2) != 0) {
        // When a field builder exists it holds the value and is built; otherwise the plain field
        // is used directly.
        result.resourceName_ = this.resourceNameBuilder == null ? this.resourceName : (ResourceName)this.resourceNameBuilder.build();
        to_bitField |= 1;
      }

      if ((from_bitField & 4) != 0) {
        // The list is frozen and shared with the result rather than copied. Parsing and merging
        // check isModifiable and copy before adding, so later additions here leave the built
        // message unchanged.
        this.aliases.makeImmutable();
        result.aliases_ = this.aliases;
      }

      if ((from_bitField & 8) != 0) {
        result.version_ = this.version;
      }

      if ((from_bitField & 16) != 0) {
        result.resource_ = this.resourceBuilder == null ? this.resource : (Any)this.resourceBuilder.build();
        to_bitField |= 2;
      }

      if ((from_bitField & 32) != 0) {
        result.ttl_ = this.ttlBuilder == null ? this.ttl : (Duration)this.ttlBuilder.build();
        to_bitField |= 4;
      }

      if ((from_bitField & 64) != 0) {
        result.cacheControl_ = this.cacheControlBuilder == null ? this.cacheControl : (Resource.CacheControl)this.cacheControlBuilder.build();
        to_bitField |= 8;
      }

      if ((from_bitField & 128) != 0) {
        result.metadata_ = this.metadataBuilder == null ? this.metadata : (Metadata)this.metadataBuilder.build();
        to_bitField |= 16;
      }

      result.bitField0_ |= to_bitField;
    }

    this.onBuilt();
    return result;
  }

  /**
   * On the first call this creates the nested builder, seeded with the current plain value or the
   * default instance when unset, and passes on this builder's isClean() state. It then nulls
   * cacheControl so the builder alone holds the value, and later calls return that same builder.
   */
  public final SingleFieldBuilderV3 getCacheControlFieldBuilder() {
    if (this.cacheControlBuilder == null) {
      Resource.CacheControl value;
      if (this.cacheControlBuilder == null) {
        value = this.cacheControl;
        if (value == null) {
          value = Resource.CacheControl.DEFAULT_INSTANCE;
        }
      } else {
        value = (Resource.CacheControl)this.cacheControlBuilder.getMessage();
      }
      this.cacheControlBuilder = new SingleFieldBuilderV3<>(value, this.getParentForChildren(), this.isClean());
      this.cacheControl = null;
    }
    return this.cacheControlBuilder;
  }

  /**
   * Same lazy create-and-hand-over as getCacheControlFieldBuilder, for metadata, seeded from
   * Metadata.DEFAULT_INSTANCE when unset.
   */
  public final SingleFieldBuilderV3 getMetadataFieldBuilder() {
    if (this.metadataBuilder == null) {
      Metadata value;
      if (this.metadataBuilder == null) {
        value = this.metadata;
        if (value == null) {
          value = Metadata.DEFAULT_INSTANCE;
        }
      } else {
        value = (Metadata)this.metadataBuilder.getMessage();
      }
      this.metadataBuilder = new SingleFieldBuilderV3<>(value, this.getParentForChildren(), this.isClean());
      this.metadata = null;
    }
    return this.metadataBuilder;
  }

  /**
   * Same lazy create-and-hand-over, for the Any payload, seeded from Any's default instance when
   * unset.
   */
  public final SingleFieldBuilderV3 getResourceFieldBuilder() {
    if (this.resourceBuilder == null) {
      Any value;
      if (this.resourceBuilder == null) {
        value = this.resource;
        if (value == null) {
          value = Any.getDefaultInstance();
        }
      } else {
        value = (Any)this.resourceBuilder.getMessage();
      }
      this.resourceBuilder = new SingleFieldBuilderV3<>(value, this.getParentForChildren(), this.isClean());
      this.resource = null;
    }
    return this.resourceBuilder;
  }

  /**
   * Same lazy create-and-hand-over, for resourceName, seeded from ResourceName.DEFAULT_INSTANCE
   * when unset.
   */
  public final SingleFieldBuilderV3 getResourceNameFieldBuilder() {
    if (this.resourceNameBuilder == null) {
      ResourceName value;
      if (this.resourceNameBuilder == null) {
        value = this.resourceName;
        if (value == null) {
          value = ResourceName.DEFAULT_INSTANCE;
        }
      } else {
        value = (ResourceName)this.resourceNameBuilder.getMessage();
      }
      this.resourceNameBuilder = new SingleFieldBuilderV3<>(value, this.getParentForChildren(), this.isClean());
      this.resourceName = null;
    }
    return this.resourceNameBuilder;
  }

  /**
   * Same lazy create-and-hand-over, for ttl, seeded from Duration's default instance when unset.
   */
  public final SingleFieldBuilderV3 getTtlFieldBuilder() {
    if (this.ttlBuilder == null) {
      Duration value;
      if (this.ttlBuilder == null) {
        value = this.ttl;
        if (value == null) {
          value = Duration.getDefaultInstance();
        }
      } else {
        value = (Duration)this.ttlBuilder.getMessage();
      }
      this.ttlBuilder = new SingleFieldBuilderV3<>(value, this.getParentForChildren(), this.isClean());
      this.ttl = null;
    }
    return this.ttlBuilder;
  }

  public final GeneratedMessageV3.Builder clone() {
    return (ResourceBuilder)super.clone();
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ResourceBuilder)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (ResourceBuilder)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ResourceBuilder)super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (ResourceBuilder)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (ResourceBuilder)super.addRepeatedField(field, value);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ResourceBuilder)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ResourceBuilder)super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.parseFields(input, extensionRegistry);
    return this;
  }

  public final void parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // getClass() throws NullPointerException on a null registry before any bytes are read.
    extensionRegistry.getClass();
    boolean done = false;

    try {
      while(!done) {
        // Each tag is field number << 3 | wire type 2 (length-delimited). The cases are 10 version
        // (field 1), 18 resource (2), 26 name (3), 34 alias (4), 50 ttl (6), 58 cacheControl (7),
        // 66 resourceName (8) and 74 metadata (9).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            this.version = input.readStringRequireUtf8();
            this.bitField |= 8;
            break;
          case 18:
            // Nested messages are decoded into the field builder, so a repeated occurrence of the
            // same field merges into the earlier value instead of replacing it.
            input.readMessage(this.getResourceFieldBuilder().getBuilder(), extensionRegistry);
            this.bitField |= 16;
            break;
          case 26:
            this.name = input.readStringRequireUtf8();
            this.bitField |= 1;
            break;
          case 34:
            String s = input.readStringRequireUtf8();
            // The list is copied first when it is the shared empty list or one frozen by
            // buildPartial; each alias tag appends one string.
            if (!this.aliases.isModifiable()) {
              this.aliases = new LazyStringArrayList(this.aliases);
            }

            this.bitField |= 4;
            ((AbstractProtobufList)this.aliases).add(s);
            break;
          case 50:
            input.readMessage(this.getTtlFieldBuilder().getBuilder(), extensionRegistry);
            this.bitField |= 32;
            break;
          case 58:
            input.readMessage(this.getCacheControlFieldBuilder().getBuilder(), extensionRegistry);
            this.bitField |= 64;
            break;
          case 66:
            input.readMessage(this.getResourceNameFieldBuilder().getBuilder(), extensionRegistry);
            this.bitField |= 2;
            break;
          case 74:
            input.readMessage(this.getMetadataFieldBuilder().getBuilder(), extensionRegistry);
            this.bitField |= 128;
            break;
          default:
            // Unrecognised tags are stored as unknown fields, and an end-group tag makes
            // parseUnknownField return false, which ends the loop.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // A wrapped IOException is rethrown as itself, and onChanged still runs so values parsed
      // before the failure are reported.
      throw e.unwrapIOException();
    } finally {
      this.onChanged();
    }

  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Resource) {
      this.mergeResource((Resource)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeResource(Resource other) {
    if (other == Resource.DEFAULT_INSTANCE) {
      return;
    }
    // Strings are merged only when non-empty, because empty is the default and counts as unset. A
    // non-empty value replaces this builder's value.
    if (!other.getName().isEmpty()) {
      this.name = other.name_;
      this.bitField |= 1;
      this.onChanged();
    }

    if ((other.bitField0_ & 1) != 0) {
      // When this builder holds a non-default resourceName and no field builder, a field builder
      // is created and other's value is merged into it field by field. Otherwise other's message
      // replaces the plain value or is merged into the existing field builder.
      ResourceName value = other.getResourceName();
      if (this.resourceNameBuilder == null) {
        if ((this.bitField & 2) != 0 && this.resourceName != null && this.resourceName != ResourceName.DEFAULT_INSTANCE) {
          this.bitField |= 2;
          this.onChanged();
          ((ResourceNameBuilder)this.getResourceNameFieldBuilder().getBuilder()).mergeResourceName(value);
        } else {
          this.resourceName = value;
        }
      } else {
        this.resourceNameBuilder.mergeFrom(value);
      }
      if (this.resourceName != null) {
        this.bitField |= 2;
        this.onChanged();
      }
    }

    // Aliases from other are appended after this builder's, keeping duplicates. When this list is
    // empty, other's list is adopted as is and is copied before any later addition.
    if (!other.aliases_.isEmpty()) {
      if (this.aliases.isEmpty()) {
        this.aliases = other.aliases_;
        this.bitField |= 4;
      } else {
        if (!this.aliases.isModifiable()) {
          this.aliases = new LazyStringArrayList(this.aliases);
        }
        this.bitField |= 4;
        this.aliases.addAll(other.aliases_);
      }

      this.onChanged();
    }

    if (!other.getVersion().isEmpty()) {
      this.version = other.version_;
      this.bitField |= 8;
      this.onChanged();
    }

    // The same merge-or-replace rule as resourceName applies to resource, ttl, cacheControl and
    // metadata. Example: when this.ttl holds a non-default Duration and other has a ttl, a ttl
    // builder is created from it and other's Duration is merged in.
    if (other.hasResource()) {
      Any value = other.getResource();
      if (this.resourceBuilder == null) {
        if ((this.bitField & 16) != 0 && this.resource != null && this.resource != Any.getDefaultInstance()) {
          this.bitField |= 16;
          this.onChanged();
          ((Any.Builder)this.getResourceFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          this.resource = value;
        }
      } else {
        this.resourceBuilder.mergeFrom(value);
      }
      if (this.resource != null) {
        this.bitField |= 16;
        this.onChanged();
      }
    }

    if (other.hasTtl()) {
      Duration value = other.getTtl();
      if (this.ttlBuilder == null) {
        if ((this.bitField & 32) != 0 && this.ttl != null && this.ttl != Duration.getDefaultInstance()) {
          this.bitField |= 32;
          this.onChanged();
          ((Duration.Builder)this.getTtlFieldBuilder().getBuilder()).mergeFrom(value);
        } else {
          this.ttl = value;
        }
      } else {
        this.ttlBuilder.mergeFrom(value);
      }
      if (this.ttl != null) {
        this.bitField |= 32;
        this.onChanged();
      }
    }

    if (other.hasCacheControl()) {
      Resource.CacheControl value = other.getCacheControl();
      if (this.cacheControlBuilder == null) {
        if ((this.bitField & 64) != 0 && this.cacheControl != null && this.cacheControl != Resource.CacheControl.DEFAULT_INSTANCE) {
          this.bitField |= 64;
          this.onChanged();
          ((CacheControlBuilder)this.getCacheControlFieldBuilder().getBuilder()).mergeCacheControl(value);
        } else {
          this.cacheControl = value;
        }
      } else {
        this.cacheControlBuilder.mergeFrom(value);
      }
      if (this.cacheControl != null) {
        this.bitField |= 64;
        this.onChanged();
      }
    }

    if (other.hasMetadata()) {
      Metadata value = other.getMetadata();
      if (this.metadataBuilder == null) {
        if ((this.bitField & 128) != 0 && this.metadata != null && this.metadata != Metadata.DEFAULT_INSTANCE) {
          this.bitField |= 128;
          this.onChanged();
          ((MetadataBuilder)this.getMetadataFieldBuilder().getBuilder()).mergeMetadata(value);
        } else {
          this.metadata = value;
        }
      } else {
        this.metadataBuilder.mergeFrom(value);
      }
      if (this.metadata != null) {
        this.bitField |= 128;
        this.onChanged();
      }
    }

    // Unknown fields of other are merged into this builder's set after all known fields.
    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  /**
   * Binds the reflective field accessors to Resource and this builder class; setField, clearField
   * and the other reflective calls inherited from the base builder go through this table.
   */
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ResourceDescriptors.resourceAccessorTable.ensureFieldAccessorsInitialized(Resource.class, ResourceBuilder.class);
  }
}
