/*
 * Holds one block of recognised text as an immutable protocol buffer message, with an optional
 * text property, an optional bounding box, a list of paragraphs, a block type and a confidence
 * score. The nested Builder collects field values, and buildPartial copies them into a new Block.
 * The static parseFrom methods run input through PARSER, which fills a Builder through its
 * tag-reading mergeFrom loop. Presence of the two message fields is tracked in bitField0_, and
 * writeTo, getSerializedSize, equals and hashCode all test those bits before reading the fields.
 * The nested BlockType enum maps wire numbers to named constants, and UNRECOGNIZED stands in for
 * any other number.
 */
package com.google.cloud.vision.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ThrowUtils;

/**
 * Instances are immutable once built. The list fields are set to lists that no builder will change
 * afterwards, so a Block can be shared freely after construction.
 */
public final class Block extends GeneratedMessageV3
    implements BlockOrBuilder {
  private static final long serialVersionUID = 0L;

  
  /**
   * Leaves every field at its Java default. buildPartial then assigns the fields that were set on
   * the builder, after this constructor has passed the builder's unknown fields to the superclass.
   */
  private Block(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used only for DEFAULT_INSTANCE and newInstance. It gives an empty paragraph list and block
   * type 0, so the getters never see null for the repeated field.
   */
  private Block() {
    paragraphs_ = Collections.emptyList();
    blockType_ = 0;
  }

  @Override
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new Block();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return TextAnnotationProto.internal_static_google_cloud_vision_v1_Block_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TextAnnotationProto.internal_static_google_cloud_vision_v1_Block_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Block.class, Block.Builder.class);
  }

  /**
   * Only bits 0x1 (property) and 0x2 (bounding box) are ever set on a built message, because
   * Builder.buildPartial0 copies just those two bits into the result.
   */
  private int bitField0_;
  public static final int PROPERTY_FIELD_NUMBER = 1;
  private TextAnnotation.TextProperty property_;
  
  @Override
  public boolean hasProperty() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  
  @Override
  public TextAnnotation.TextProperty getProperty() {
    // An unset field returns the shared default TextProperty rather than null. Use hasProperty,
    // not a null check, to tell "unset" from "set to an empty value".
    return property_ == null ? TextAnnotation.TextProperty.getDefaultInstance() : property_;
  }
  
  @Override
  public TextAnnotation.TextPropertyOrBuilder getPropertyOrBuilder() {
    return property_ == null ? TextAnnotation.TextProperty.getDefaultInstance() : property_;
  }

  public static final int BOUNDING_BOX_FIELD_NUMBER = 2;
  private BoundingPoly boundingBox_;
  
  @Override
  public boolean hasBoundingBox() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  
  @Override
  public BoundingPoly getBoundingBox() {
    return boundingBox_ == null ? BoundingPoly.getDefaultInstance() : boundingBox_;
  }
  
  @Override
  public BoundingPolyOrBuilder getBoundingBoxOrBuilder() {
    return boundingBox_ == null ? BoundingPoly.getDefaultInstance() : boundingBox_;
  }

  public static final int PARAGRAPHS_FIELD_NUMBER = 3;
  /**
   * On a built message this holds either the shared empty list or a list the builder has already
   * wrapped as unmodifiable. The list getters below return it directly, without copying.
   */
  private List<Paragraph> paragraphs_;
  
  @Override
  public List<Paragraph> getParagraphsList() {
    return paragraphs_;
  }
  
  @Override
  public List<? extends ParagraphOrBuilder>
      getParagraphsOrBuilderList() {
    return paragraphs_;
  }
  
  @Override
  public int getParagraphsCount() {
    return paragraphs_.size();
  }
  
  @Override
  public Paragraph getParagraphs(int index) {
    return paragraphs_.get(index);
  }
  
  @Override
  public ParagraphOrBuilder getParagraphsOrBuilder(
      int index) {
    return paragraphs_.get(index);
  }

  public static final int BLOCK_TYPE_FIELD_NUMBER = 4;
  /**
   * Keeps the raw wire number, so values this enum does not know survive a parse and a
   * re-serialise unchanged.
   */
  private int blockType_ = 0;
  
  @Override
  public int getBlockTypeValue() {
    return blockType_;
  }

  @Override
  public BlockType getBlockType() {
    // For a raw value of 7, forNumber returns null, so the getter reports UNRECOGNIZED, while
    // getBlockTypeValue still returns 7.
    BlockType result = BlockType.forNumber(blockType_);
    return result == null ? BlockType.UNRECOGNIZED : result;
  }

  public static final int CONFIDENCE_FIELD_NUMBER = 5;
  private float confidence_ = 0F;
  
  @Override
  public float getConfidence() {
    return confidence_;
  }

  /**
   * Cache for isInitialized. The value -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first call always records and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending field-number order. Scalar fields equal to their default are
   * skipped, in line with proto3 implicit presence.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getProperty());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getBoundingBox());
    }
    // Each paragraph is written as its own length-delimited record with tag 3, so an empty list
    // writes nothing.
    for (int i = 0; i < paragraphs_.size(); i++) {
      output.writeMessage(3, paragraphs_.get(i));
    }
    if (blockType_ != BlockType.UNKNOWN.getNumber()) {
      output.writeEnum(4, blockType_);
    }
    // This compares raw bits, not float values. So -0.0f, whose raw bits are 0x80000000, is still
    // written, while +0.0f is omitted.
    if (java.lang.Float.floatToRawIntBits(confidence_) != 0) {
      output.writeFloat(5, confidence_);
    }
    // Fields that were parsed but not recognised are appended last, so data from a newer schema is
    // preserved on a round trip.
    getUnknownFields().writeTo(output);
  }

  /**
   * It must count exactly the fields that writeTo emits, under the same conditions. Otherwise the
   * length prefixes of nested or delimited output would be wrong.
   */
  @Override
  public int getSerializedSize() {
    // The message is immutable, so the size is computed once and cached in memoizedSize. The value
    // -1 means not yet computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getProperty());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getBoundingBox());
    }
    for (int i = 0; i < paragraphs_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, paragraphs_.get(i));
    }
    if (blockType_ != BlockType.UNKNOWN.getNumber()) {
      size += CodedOutputStream.computeEnumSize(4, blockType_);
    }
    if (java.lang.Float.floatToRawIntBits(confidence_) != 0) {
      size += CodedOutputStream.computeFloatSize(5, confidence_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type goes to the superclass comparison rather than returning false
    // outright.
    if (!(obj instanceof Block)) {
      return super.equals(obj);
    }
    Block other = (Block) obj;

    // Presence must match before the values are compared, so an unset property never equals a
    // property explicitly set to its default.
    if (hasProperty() != other.hasProperty()) return false;
    if (hasProperty()) {
      if (!getProperty()
          .equals(other.getProperty())) return false;
    }
    if (hasBoundingBox() != other.hasBoundingBox()) return false;
    if (hasBoundingBox()) {
      if (!getBoundingBox()
          .equals(other.getBoundingBox())) return false;
    }
    if (!getParagraphsList()
        .equals(other.getParagraphsList())) return false;
    if (blockType_ != other.blockType_) return false;
    // Comparing floatToIntBits makes two NaN scores equal and makes 0.0f differ from -0.0f, unlike
    // the == operator.
    if (java.lang.Float.floatToIntBits(getConfidence())
        != java.lang.Float.floatToIntBits(
            other.getConfidence())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The cached value 0 means "not computed", so a hash that really works out to 0 is computed
    // again on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Optional and repeated fields are mixed in only when present. Block type and confidence are
    // always mixed in, so two messages that are equal under equals produce the same hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasProperty()) {
      hash = ((37 * hash) + PROPERTY_FIELD_NUMBER) * 53 + getProperty().hashCode();
    }
    if (hasBoundingBox()) {
      hash = ((37 * hash) + BOUNDING_BOX_FIELD_NUMBER) * 53 + getBoundingBox().hashCode();
    }
    if (getParagraphsCount() > 0) {
      hash = ((37 * hash) + PARAGRAPHS_FIELD_NUMBER) * 53 + getParagraphsList().hashCode();
    }
    // Block type and confidence are folded with fixed multipliers. For example, a block type of 1
    // adds 1 to the running hash before the multiplication by 37 for field 5.
    hash = ((37 * hash) + BLOCK_TYPE_FIELD_NUMBER) * 53;
    hash = ((37 * (hash + blockType_)) + CONFIDENCE_FIELD_NUMBER) * 53;
    hash = (java.lang.Float.floatToIntBits(
        getConfidence()) + hash) * 29;
    hash = getUnknownFields().hashCode() + hash;
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER. Malformed bytes raise
   * InvalidProtocolBufferException, which carries whatever part of the message was read.
   */
  public static Block parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Block parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Block parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Block parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Block parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Block parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads use parseWithIOException so that read failures surface as plain
   * IOException rather than as a protocol error.
   */
  public static Block parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Block parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * one after another from the same stream.
   */
  public static Block parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Block parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Block parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Block parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }
  /**
   * Every new builder starts from DEFAULT_INSTANCE.toBuilder(), which returns a fresh empty
   * Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Block prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so the merge is skipped for it.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent is notified whenever this builder changes. This is used when a Block is edited as a
   * nested field of an enclosing builder.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  
  /**
   * A field is held either as a plain value or through a lazily created field builder, never both.
   * Every accessor first checks whether the field builder exists. bitField0_ here also uses bit
   * 0x4 to mark the paragraph list as a private mutable copy, and bits 0x8 and 0x10 to mark block
   * type and confidence as set.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BlockOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return TextAnnotationProto.internal_static_google_cloud_vision_v1_Block_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return TextAnnotationProto.internal_static_google_cloud_vision_v1_Block_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Block.class, Block.Builder.class);
    }

    // Construct using Block.newBuilder()
    private Builder() {
      // Field builders are created eagerly only when the library-wide alwaysUseFieldBuilders flag
      // is on. Otherwise they appear the first time a nested builder is requested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Creating the three field builders here moves the current values into them, which is why the
     * plain fields become null afterwards.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPropertyFieldBuilder();
        getBoundingBoxFieldBuilder();
        getParagraphsFieldBuilder();
      }
    }
    /**
     * Nested field builders are disposed of so they stop notifying this builder. A paragraph
     * builder is cleared and kept, because other code may still hold its child builders.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      property_ = null;
      if (propertyBuilder_ != null) {
        propertyBuilder_.dispose();
        propertyBuilder_ = null;
      }
      boundingBox_ = null;
      if (boundingBoxBuilder_ != null) {
        boundingBoxBuilder_.dispose();
        boundingBoxBuilder_ = null;
      }
      if (paragraphsBuilder_ == null) {
        paragraphs_ = Collections.emptyList();
      } else {
        paragraphs_ = null;
        paragraphsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000004);
      blockType_ = 0;
      confidence_ = 0F;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return TextAnnotationProto.internal_static_google_cloud_vision_v1_Block_descriptor;
    }

    @Override
    public Block getDefaultInstanceForType() {
      return Block.getDefaultInstance();
    }

    /**
     * The isInitialized check always passes, since the message has no required fields, so build
     * behaves like buildPartial.
     */
    @Override
    public Block build() {
      Block result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Repeated fields are handed over first. The scalar and message fields are copied only when at
     * least one presence bit is set, which saves work for an empty builder.
     */
    @Override
    public Block buildPartial() {
      Block result = new Block(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * When the builder owns a mutable list (bit 0x4), the list is wrapped as unmodifiable and the
     * bit is cleared. The result can then share the list, and the next edit on the builder copies
     * it first.
     */
    private void buildPartialRepeatedFields(Block result) {
      if (paragraphsBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0)) {
          paragraphs_ = Collections.unmodifiableList(paragraphs_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.paragraphs_ = paragraphs_;
      } else {
        result.paragraphs_ = paragraphsBuilder_.build();
      }
    }

    /**
     * Only bits 0x1 and 0x2 are carried into the result. Block type and confidence need no
     * presence bit, because a zero value already means "unset".
     */
    private void buildPartial0(Block result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.property_ = propertyBuilder_ == null
            ? property_ : propertyBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.boundingBox_ = boundingBoxBuilder_ == null
            ? boundingBox_ : boundingBoxBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // A block type left unset keeps the result's default of 0.
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.blockType_ = blockType_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.confidence_ = confidence_;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Only another Block takes the typed, field-by-field merge. Any other message goes through the
     * superclass's reflection-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Block) {
        return mergeFrom((Block)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges field by field. Set message fields are merged recursively, paragraphs are appended,
     * and non-zero scalars overwrite. Merging the default instance returns at once.
     */
    public Builder mergeFrom(Block other) {
      if (other == Block.getDefaultInstance()) return this;
      if (other.hasProperty()) {
        mergeProperty(other.getProperty());
      }
      if (other.hasBoundingBox()) {
        mergeBoundingBox(other.getBoundingBox());
      }
      // This path is taken when paragraphs are still held as a plain list.
      if (paragraphsBuilder_ == null) {
        if (!other.paragraphs_.isEmpty()) {
          // When this list is empty, the other message's immutable list is adopted without
          // copying. Bit 0x4 is cleared so that any later add makes a copy first.
          if (paragraphs_.isEmpty()) {
            paragraphs_ = other.paragraphs_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the list is copied into a private ArrayList, if it is not one already,
            // before the other message's paragraphs are appended.
            ensureParagraphsIsMutable();
            paragraphs_.addAll(other.paragraphs_);
          }
          onChanged();
        }
      } else {
        if (!other.paragraphs_.isEmpty()) {
          // An empty paragraph builder is dropped so the other list can be shared in the same way.
          // A new paragraph builder is created again only if alwaysUseFieldBuilders is set.
          if (paragraphsBuilder_.isEmpty()) {
            paragraphsBuilder_.dispose();
            paragraphsBuilder_ = null;
            paragraphs_ = other.paragraphs_;
            bitField0_ = (bitField0_ & ~0x00000004);
            paragraphsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getParagraphsFieldBuilder() : null;
          } else {
            paragraphsBuilder_.addAllMessages(other.paragraphs_);
          }
        }
      }
      // A block type of 0 in the other message means "unset", so it never overwrites a value
      // already in this builder.
      if (other.blockType_ != 0) {
        setBlockTypeValue(other.getBlockTypeValue());
      }
      // Since -0.0f equals 0F, a negative-zero confidence in the other message is not copied here.
      if (other.getConfidence() != 0F) {
        setConfidence(other.getConfidence());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Reads tags until the end of input. Each known tag is routed to its field, and anything else
     * is kept as an unknown field.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A registry is required even though this message declares no extensions. Passing null fails
      // here, before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input or of the enclosing length-delimited region.
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The nested message is merged into
            // the field builder, so repeated occurrences combine instead of replacing each other.
            case 10: {
              input.readMessage(
                  getPropertyFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
            case 18: {
              input.readMessage(
                  getBoundingBoxFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). Each occurrence appends one
            // Paragraph, so paragraphs keep the order in which they appear on the wire.
            case 26: {
              Paragraph m =
                  input.readMessage(
                      Paragraph.parser(),
                      extensionRegistry);
              if (paragraphsBuilder_ == null) {
                ensureParagraphsIsMutable();
                paragraphs_.add(m);
              } else {
                paragraphsBuilder_.addMessage(m);
              }
              break;
            } // case 26
            // Tag 32 is field 4 as a varint (4 << 3 | 0). Unknown enum numbers are stored as they
            // are.
            case 32: {
              blockType_ = input.readEnum();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            // Tag 45 is field 5 as a fixed 32-bit value (5 << 3 | 5).
            case 45: {
              confidence_ = input.readFloat();
              bitField0_ |= 0x00000010;
              break;
            } // case 45
            // parseUnknownField returns false on an end-group tag, which ends this message's loop.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // If the protocol error wraps an IOException from the stream, the original IOException is
        // rethrown.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so parent builders learn about fields that were already
        // merged.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits: 0x1 property, 0x2 bounding box, 0x4 paragraph list is privately owned
     * and mutable, 0x8 block type set, 0x10 confidence set.
     */
    private int bitField0_;

    private TextAnnotation.TextProperty property_;
    /**
     * Once created, this builder owns the property value, and property_ stays null.
     */
    private SingleFieldBuilderV3<
        TextAnnotation.TextProperty, TextAnnotation.TextProperty.Builder, TextAnnotation.TextPropertyOrBuilder> propertyBuilder_;
    
    public boolean hasProperty() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public TextAnnotation.TextProperty getProperty() {
      if (propertyBuilder_ == null) {
        return property_ == null ? TextAnnotation.TextProperty.getDefaultInstance() : property_;
      } else {
        return propertyBuilder_.getMessage();
      }
    }
    /**
     * A null value is rejected on the plain-field path. On the field-builder path, the field
     * builder handles null.
     */
    public Builder setProperty(TextAnnotation.TextProperty value) {
      if (propertyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        property_ = value;
      } else {
        propertyBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * The given builder is built immediately, so later changes to it do not reach this message.
     */
    public Builder setProperty(
        TextAnnotation.TextProperty.Builder builderForValue) {
      if (propertyBuilder_ == null) {
        property_ = builderForValue.build();
      } else {
        propertyBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default value. Otherwise the value replaces whatever is there,
     * so merging into an unset field simply stores the argument.
     */
    public Builder mergeProperty(TextAnnotation.TextProperty value) {
      if (propertyBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0) &&
          property_ != null &&
          property_ != TextAnnotation.TextProperty.getDefaultInstance()) {
          getPropertyBuilder().mergeFrom(value);
        } else {
          property_ = value;
        }
      } else {
        propertyBuilder_.mergeFrom(value);
      }
      // The presence bit is set only when a plain value is held.
      if (property_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * Drops both the value and any field builder. Nested builders taken earlier are then detached
     * from this one.
     */
    public Builder clearProperty() {
      bitField0_ = (bitField0_ & ~0x00000001);
      property_ = null;
      if (propertyBuilder_ != null) {
        propertyBuilder_.dispose();
        propertyBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks the field as present before returning the builder. Requesting the nested builder
     * therefore sets the property even if nothing is changed on it.
     */
    public TextAnnotation.TextProperty.Builder getPropertyBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getPropertyFieldBuilder().getBuilder();
    }
    public TextAnnotation.TextPropertyOrBuilder getPropertyOrBuilder() {
      if (propertyBuilder_ != null) {
        return propertyBuilder_.getMessageOrBuilder();
      } else {
        return property_ == null ?
            TextAnnotation.TextProperty.getDefaultInstance() : property_;
      }
    }
    /**
     * On first use, the current value (or the default) seeds the field builder, and property_ is
     * nulled so that only one copy exists.
     */
    private SingleFieldBuilderV3<
        TextAnnotation.TextProperty, TextAnnotation.TextProperty.Builder, TextAnnotation.TextPropertyOrBuilder> 
        getPropertyFieldBuilder() {
      if (propertyBuilder_ == null) {
        propertyBuilder_ = new SingleFieldBuilderV3<
            TextAnnotation.TextProperty, TextAnnotation.TextProperty.Builder, TextAnnotation.TextPropertyOrBuilder>(
                getProperty(),
                getParentForChildren(),
                isClean());
        property_ = null;
      }
      return propertyBuilder_;
    }

    /**
     * Managed exactly like property_: a plain value until getBoundingBoxFieldBuilder moves it into
     * boundingBoxBuilder_, with presence held in bit 0x2.
     */
    private BoundingPoly boundingBox_;
    private SingleFieldBuilderV3<
        BoundingPoly, BoundingPoly.Builder, BoundingPolyOrBuilder> boundingBoxBuilder_;
    
    public boolean hasBoundingBox() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public BoundingPoly getBoundingBox() {
      if (boundingBoxBuilder_ == null) {
        return boundingBox_ == null ? BoundingPoly.getDefaultInstance() : boundingBox_;
      } else {
        return boundingBoxBuilder_.getMessage();
      }
    }
    public Builder setBoundingBox(BoundingPoly value) {
      if (boundingBoxBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        boundingBox_ = value;
      } else {
        boundingBoxBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    public Builder setBoundingBox(
        BoundingPoly.Builder builderForValue) {
      if (boundingBoxBuilder_ == null) {
        boundingBox_ = builderForValue.build();
      } else {
        boundingBoxBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default value and otherwise replaces it, as mergeProperty does.
     * The presence bit is set only while a plain value is held.
     */
    public Builder mergeBoundingBox(BoundingPoly value) {
      if (boundingBoxBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          boundingBox_ != null &&
          boundingBox_ != BoundingPoly.getDefaultInstance()) {
          getBoundingBoxBuilder().mergeFrom(value);
        } else {
          boundingBox_ = value;
        }
      } else {
        boundingBoxBuilder_.mergeFrom(value);
      }
      if (boundingBox_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    public Builder clearBoundingBox() {
      bitField0_ = (bitField0_ & ~0x00000002);
      boundingBox_ = null;
      if (boundingBoxBuilder_ != null) {
        boundingBoxBuilder_.dispose();
        boundingBoxBuilder_ = null;
      }
      onChanged();
      return this;
    }
    public BoundingPoly.Builder getBoundingBoxBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return getBoundingBoxFieldBuilder().getBuilder();
    }
    public BoundingPolyOrBuilder getBoundingBoxOrBuilder() {
      if (boundingBoxBuilder_ != null) {
        return boundingBoxBuilder_.getMessageOrBuilder();
      } else {
        return boundingBox_ == null ?
            BoundingPoly.getDefaultInstance() : boundingBox_;
      }
    }
    /**
     * Seeds the field builder with the current bounding box and then drops the plain reference,
     * after which the getters read through the field builder.
     */
    private SingleFieldBuilderV3<
        BoundingPoly, BoundingPoly.Builder, BoundingPolyOrBuilder> 
        getBoundingBoxFieldBuilder() {
      if (boundingBoxBuilder_ == null) {
        boundingBoxBuilder_ = new SingleFieldBuilderV3<
            BoundingPoly, BoundingPoly.Builder, BoundingPolyOrBuilder>(
                getBoundingBox(),
                getParentForChildren(),
                isClean());
        boundingBox_ = null;
      }
      return boundingBoxBuilder_;
    }

    /**
     * Starts as the shared immutable empty list. It is copied into an ArrayList only on the first
     * change, through ensureParagraphsIsMutable.
     */
    private List<Paragraph> paragraphs_ =
      Collections.emptyList();
    /**
     * Copy-on-write guard. Bit 0x4 clear means the list may be shared with a built message or with
     * another Block, so it is copied before any change.
     */
    private void ensureParagraphsIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        paragraphs_ = new ArrayList<Paragraph>(paragraphs_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Once created, it holds the paragraphs and paragraphs_ stays null. Every list method below
     * checks it first.
     */
    private RepeatedFieldBuilderV3<
        Paragraph, Paragraph.Builder, ParagraphOrBuilder> paragraphsBuilder_;

    /**
     * The plain list is wrapped as unmodifiable, so callers cannot bypass the copy-on-write rule.
     */
    public List<Paragraph> getParagraphsList() {
      if (paragraphsBuilder_ == null) {
        return Collections.unmodifiableList(paragraphs_);
      } else {
        return paragraphsBuilder_.getMessageList();
      }
    }
    public int getParagraphsCount() {
      if (paragraphsBuilder_ == null) {
        return paragraphs_.size();
      } else {
        return paragraphsBuilder_.getCount();
      }
    }
    public Paragraph getParagraphs(int index) {
      if (paragraphsBuilder_ == null) {
        return paragraphs_.get(index);
      } else {
        return paragraphsBuilder_.getMessage(index);
      }
    }
    /**
     * Out-of-range indexes throw from the underlying List.set, and null values are rejected on the
     * plain-list path.
     */
    public Builder setParagraphs(
        int index, Paragraph value) {
      if (paragraphsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParagraphsIsMutable();
        paragraphs_.set(index, value);
        onChanged();
      } else {
        paragraphsBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setParagraphs(
        int index, Paragraph.Builder builderForValue) {
      if (paragraphsBuilder_ == null) {
        ensureParagraphsIsMutable();
        paragraphs_.set(index, builderForValue.build());
        onChanged();
      } else {
        paragraphsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addParagraphs(Paragraph value) {
      if (paragraphsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParagraphsIsMutable();
        paragraphs_.add(value);
        onChanged();
      } else {
        paragraphsBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addParagraphs(
        int index, Paragraph value) {
      if (paragraphsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParagraphsIsMutable();
        paragraphs_.add(index, value);
        onChanged();
      } else {
        paragraphsBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addParagraphs(
        Paragraph.Builder builderForValue) {
      if (paragraphsBuilder_ == null) {
        ensureParagraphsIsMutable();
        paragraphs_.add(builderForValue.build());
        onChanged();
      } else {
        paragraphsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addParagraphs(
        int index, Paragraph.Builder builderForValue) {
      if (paragraphsBuilder_ == null) {
        ensureParagraphsIsMutable();
        paragraphs_.add(index, builderForValue.build());
        onChanged();
      } else {
        paragraphsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * The library addAll helper checks the values for null while adding them, so a null element
     * fails the call.
     */
    public Builder addAllParagraphs(
        Iterable<? extends Paragraph> values) {
      if (paragraphsBuilder_ == null) {
        ensureParagraphsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, paragraphs_);
        onChanged();
      } else {
        paragraphsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Resets the list to the shared empty list and clears bit 0x4, which avoids allocating
     * anything until the next add.
     */
    public Builder clearParagraphs() {
      if (paragraphsBuilder_ == null) {
        paragraphs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        paragraphsBuilder_.clear();
      }
      return this;
    }
    public Builder removeParagraphs(int index) {
      if (paragraphsBuilder_ == null) {
        ensureParagraphsIsMutable();
        paragraphs_.remove(index);
        onChanged();
      } else {
        paragraphsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Asking for a child builder switches this field to field-builder mode for as long as this
     * builder lives.
     */
    public Paragraph.Builder getParagraphsBuilder(
        int index) {
      return getParagraphsFieldBuilder().getBuilder(index);
    }
    public ParagraphOrBuilder getParagraphsOrBuilder(
        int index) {
      if (paragraphsBuilder_ == null) {
        return paragraphs_.get(index);  } else {
        return paragraphsBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends ParagraphOrBuilder>
         getParagraphsOrBuilderList() {
      if (paragraphsBuilder_ != null) {
        return paragraphsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(paragraphs_);
      }
    }
    /**
     * Appends a default Paragraph and returns its live builder. Edits to that builder show up in
     * this message when it is built.
     */
    public Paragraph.Builder addParagraphsBuilder() {
      return getParagraphsFieldBuilder().addBuilder(
          Paragraph.getDefaultInstance());
    }
    public Paragraph.Builder addParagraphsBuilder(
        int index) {
      return getParagraphsFieldBuilder().addBuilder(
          index, Paragraph.getDefaultInstance());
    }
    public List<Paragraph.Builder>
         getParagraphsBuilderList() {
      return getParagraphsFieldBuilder().getBuilderList();
    }
    /**
     * Creation passes the 0x4 bit so the field builder knows whether it may change paragraphs_ in
     * place or must copy it first.
     */
    private RepeatedFieldBuilderV3<
        Paragraph, Paragraph.Builder, ParagraphOrBuilder>
        getParagraphsFieldBuilder() {
      if (paragraphsBuilder_ == null) {
        paragraphsBuilder_ = new RepeatedFieldBuilderV3<
            Paragraph, Paragraph.Builder, ParagraphOrBuilder>(
                paragraphs_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        paragraphs_ = null;
      }
      return paragraphsBuilder_;
    }

    /**
     * Holds the raw number, which may be one that BlockType does not define.
     */
    private int blockType_ = 0;
    
    @Override public int getBlockTypeValue() {
      return blockType_;
    }
    /**
     * Any int is accepted without checking, and getBlockType reports numbers it does not know as
     * UNRECOGNIZED.
     */
    public Builder setBlockTypeValue(int value) {
      blockType_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    @Override
    public BlockType getBlockType() {
      BlockType result = BlockType.forNumber(blockType_);
      return result == null ? BlockType.UNRECOGNIZED : result;
    }
    /**
     * getNumber throws for UNRECOGNIZED, so that constant cannot be stored through this setter.
     */
    public Builder setBlockType(BlockType value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      blockType_ = value.getNumber();
      onChanged();
      return this;
    }
    public Builder clearBlockType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      blockType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Any float is stored, including NaN. Whether 0 and -0.0 get written to the wire is decided in
     * Block.writeTo.
     */
    private float confidence_ ;
    
    @Override
    public float getConfidence() {
      return confidence_;
    }
    public Builder setConfidence(float value) {

      confidence_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder clearConfidence() {
      bitField0_ = (bitField0_ & ~0x00000010);
      confidence_ = 0F;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  
  /**
   * Shared empty message, used as the default value of Block fields and as the starting point for
   * every newBuilder call.
   */
  private static final Block DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Block();
  }

  public static Block getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses into a fresh builder. Whatever the failure, the exception carries the fields read
   * before it, built with buildPartial.
   */
  private static final Parser<Block>
      PARSER = new AbstractParser<Block>() {
    @Override
    public Block parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // Required-field errors are turned into protocol errors, so callers only need to handle
        // InvalidProtocolBufferException.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Plain stream failures are wrapped in the same exception type, together with the partial
        // message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial, not build, because parsing must not fail on missing required fields,
      // and this message has none.
      return builder.buildPartial();
    }
  };

  public static Parser<Block> parser() {
    return PARSER;
  }

  @Override
  public Parser<Block> getParserForType() {
    return PARSER;
  }

  @Override
  public Block getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Wire numbers 0 to 5 map to named constants. UNKNOWN (0) is the default and is never written by
   * writeTo.
   */
  public enum BlockType
      implements ProtocolMessageEnum {
    UNKNOWN(0),
    TEXT(1),
    TABLE(2),
    PICTURE(3),
    RULER(4),
    BARCODE(5),
    /**
     * Never produced by forNumber. It stands for any wire number outside 0 to 5 and has no number
     * or descriptor of its own.
     */
    UNRECOGNIZED(-1);

    
    public static final int UNKNOWN_VALUE = 0;
    public static final int TEXT_VALUE = 1;
    public static final int TABLE_VALUE = 2;
    public static final int PICTURE_VALUE = 3;
    public static final int RULER_VALUE = 4;
    public static final int BARCODE_VALUE = 5;


    /**
     * Throws for UNRECOGNIZED, so callers that may hold one should read getBlockTypeValue instead.
     */
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        ThrowUtils.throwIllegalArgumentMessage("Can't get the number of an unknown enum value.");
        return 0;
      }
      return value;
    }

    @Deprecated
    public static BlockType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for numbers it does not know. The Block getters turn that
     * null into UNRECOGNIZED themselves.
     */
    public static BlockType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return TEXT;
        case 2: return TABLE;
        case 3: return PICTURE;
        case 4: return RULER;
        case 5: return BARCODE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<BlockType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the protobuf runtime look up constants by wire number, sharing the same lookup as
     * forNumber.
     */
    private static final Internal.EnumLiteMap<
        BlockType> internalValueMap =
          new Internal.EnumLiteMap<BlockType>() {
            @Override
            public BlockType findValueByNumber(int number) {
              return BlockType.forNumber(number);
            }
          };

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        ThrowUtils.throwIllegalStateMessage("Can't get the descriptor of an unrecognized enum value.");
        return null;
      }
      // The ordinal serves as the descriptor index, which holds because the six known constants
      // come first in the same order and UNRECOGNIZED comes last.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This is the first enum type nested in the Block message descriptor.
      return Block.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a new array copy on each call.
     */
    private static final BlockType[] VALUES = values();

    /**
     * Rejects a descriptor from another enum type. It maps index -1 to UNRECOGNIZED and any other
     * index straight into VALUES.
     */
    public static BlockType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        ThrowUtils.throwIllegalArgumentMessage("EnumValueDescriptor is not for this type.");
        return null;
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number. It is read through getNumber, which refuses to return it for UNRECOGNIZED.
     */
    private final int value;

    private BlockType(int value) {
      this.value = value;
    }
  }


}
