/*
 * Builder for a SpeechContext protobuf message that holds a repeated phrase list and a float
 * boost. Fields are set through the reflective setField family, merged from another message by
 * mergeFrom, or parsed from the wire by readFields. buildPartial hands the phrase list to the
 * message after freezing it, so later edits to the builder must copy the list first.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.SpeechContext;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SpeechContextBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Binds the shared accessor table to SpeechContext and this builder class, so the reflective
   * setters and getters can find each field.
   */
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors2.speechContextFieldAccessorTable.ensureFieldAccessorsInitialized(
            SpeechContext.class, SpeechContextBuilder.class);
  }

  /**
   * Bit 1 marks phrases as set and bit 2 marks boost; buildPartial copies only the flagged fields.
   */
  public int bitField;
  public LazyStringArrayList phrases;
  public float boost;

  public SpeechContextBuilder() {
    phrases = LazyStringArrayList.emptyList();
  }

  public SpeechContextBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    phrases = LazyStringArrayList.emptyList();
  }

  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ProtoDescriptors2.speechContextDescriptor;
  }

  public final Message getDefaultInstanceForType() {
    return SpeechContext.d;
  }

  public final Message build() {
    SpeechContext c = buildPartial();
    if (!c.isInitialized()) {
      throw newUninitializedMessageException(c);
    }
    return c;
  }

  /**
   * Starts from defaults and then overwrites only the flagged fields; for example, with bitField 2
   * and boost 1.5 the message gets 1.5 in c.b and an empty list in c.a.
   */
  public final SpeechContext buildPartial() {
    SpeechContext c = new SpeechContext(this);
    c.a = LazyStringArrayList.emptyList();
    c.b = 0F;
    c.c = -1;
    int bitField = this.bitField;
    if (bitField != 0) {
      if ((bitField & 1) != 0) {
        // The frozen list is shared with the message rather than copied, and the builder's next
        // add copies it because it is no longer modifiable.
        this.phrases.makeImmutable();
        c.a = this.phrases;
      }
      if ((bitField & 2) != 0) {
        c.b = boost;
      }
    }
    onBuilt();
    return c;
  }

  public final boolean isInitialized() {
    return true;
  }

  public final GeneratedMessageV3.Builder clone() {
    return ((SpeechContextBuilder) super.clone());
  }

  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
    return (SpeechContextBuilder) super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (SpeechContextBuilder) super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (SpeechContextBuilder) super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(
          final Descriptors.FieldDescriptor field, final int index, final Object value) {
    return (SpeechContextBuilder) super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
    return (SpeechContextBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof SpeechContext) {
      mergeFromContext((SpeechContext) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the instance that getDefaultInstanceForType returns changes nothing. An empty builder
   * adopts the other list itself; otherwise items are appended, for example ["a"] merged with
   * ["b","c"] gives ["a","b","c"].
   */
  public final void mergeFromContext(final SpeechContext c) {
    if (c == SpeechContext.d) {
      return;
    }
    if (!c.a.isEmpty()) {
      if (phrases.isEmpty()) {
        phrases = c.a;
        bitField |= 1;
      } else {
        if (!phrases.isModifiable()) {
          phrases = new LazyStringArrayList(phrases);
        }
        bitField |= 1;
        phrases.addAll(c.a);
      }
      onChanged();
    }
    float otherBoost = c.b;
    // Only a nonzero boost overrides, so merging a message whose boost is 0 leaves a builder value
    // of 2.5 unchanged.
    if (otherBoost != 0F) {
      boost = otherBoost;
      bitField |= 2;
      onChanged();
    }
    super.mergeUnknownFields(c.getUnknownFields());
    onChanged();
  }

  public final AbstractMessage.Builder mergeFrom(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
    readFields(input, extensionRegistry);
    return this;
  }

  /**
   * Reads tags until readTag returns 0 or an end-group tag stops parseUnknownField; each phrase
   * read is appended, and a later boost replaces an earlier one.
   */
  public final void readFields(
          final CodedInputStream input,
          final ExtensionRegistryLite extensionRegistry)
          throws IOException {
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    boolean done = false;
    try {
      while (!done) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a string that is
          // not valid UTF-8 makes parsing throw.
          case 10:
          {
            final String value = input.readStringRequireUtf8();
            ensurePhrasesIsMutable();
            phrases.add(value);
            break;
          }
          // Tag 37 is field 4 with the fixed 32-bit wire type (4 << 3 | 5), which is how a float
          // is encoded.
          case 37:
          {
            boost = input.readFloat();
            bitField |= 2;
            break;
          }
          default:
          {
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing throws, so fields read before the failure stay in the builder and
      // listeners are still notified.
      onChanged();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
    return (SpeechContextBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (SpeechContextBuilder) super.mergeUnknownFields(unknownFields);
  }

  private void ensurePhrasesIsMutable() {
    if (!phrases.isModifiable()) {
      phrases = new LazyStringArrayList(phrases);
    }
    bitField |= 1;
  }

  /**
   * clear calls this to reset inherited state, then drop both flags and restore the empty list and
   * zero boost.
   */
  public final void resetFields() {
    super.clear();
    bitField = 0;
    phrases = LazyStringArrayList.emptyList();
    boost = 0F;
  }
}
