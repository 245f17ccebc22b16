/*
 * Builds Percent messages whose one field is a double value, tracking in bit 1 of bitField whether
 * that value was set. Values arrive through mergePercent, the reflective setters, or readFields
 * when parsing wire data; buildPartial copies the value into a new Percent only when the bit is
 * set. The overrides for the generic field operations defer to the base builder and only narrow
 * the return type.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

public final class PercentBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit value 1 marks that value holds an explicitly set number; clear resets the whole field to
    * 0.
    */
   public int bitField;
   public double value;

   public PercentBuilder() {
   }

   public PercentBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   @Override
   public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (PercentBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public Message build() {
      Percent result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public Percent buildPartial() {
      Percent result = new Percent(this);
      // Defaults are written first, so with bitField 0 the result holds a = 0.0 no matter what
      // value contains.
      result.a = 0.0;
      result.b = -1;
      int fromBitField = this.bitField;
      // For bitField 1 and value 12.5 the result gets a = 12.5; a bit pattern without bit 1 leaves
      // 0.0.
      if (fromBitField != 0 && (fromBitField & 1) != 0) {
         result.a = this.value;
      }

      // Marks this builder as built, so a later change is again reported to its parent through
      // onChanged.
      this.onBuilt();
      return result;
   }

   @Override
   public GeneratedMessageV3.Builder clear() {
      super.clear();
      this.bitField = 0;
      this.value = 0.0;
      return this;
   }

   @Override
   public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (PercentBuilder)super.clearField(field);
   }

   @Override
   public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (PercentBuilder)super.clearOneof(oneof);
   }

   @Override
   public GeneratedMessageV3.Builder clone() {
      return (PercentBuilder)super.clone();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return Percent.c;
   }

   @Override
   public Descriptors.Descriptor getDescriptorForType() {
      return PercentDescriptors.DESCRIPTOR;
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PercentDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(Percent.class, PercentBuilder.class);
   }

   @Override
   public final boolean isInitialized() {
      // Always true, so this builder never reports missing fields.
      return true;
   }

   @Override
   public AbstractMessage.Builder mergeFrom(Message other) {
      // A Percent takes the typed merge below; any other message goes through the base class's
      // reflective merge.
      if (other instanceof Percent) {
         this.mergePercent((Percent)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public void mergePercent(Percent other) {
      // Merging the shared default instance is a no-op, checked by identity.
      if (other == Percent.c) {
         return;
      }

      // Only a nonzero value overwrites: merging a = 0.0 keeps this builder's value and bit, while
      // a = 25.0 sets value to 25.0 and bit 1. Since -0.0 == 0.0 in Java, -0.0 is not merged
      // either.
      if (other.a != 0.0) {
         this.value = other.a;
         this.bitField |= 1;
         this.onChanged();
      }

      // Unknown fields from other are merged even when its value was zero.
      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
   }

   @Override
   public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (PercentBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (PercentBuilder)super.setField(field, value);
   }

   @Override
   public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (PercentBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (PercentBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.readFields(input, extensionRegistry);
      return this;
   }

   // Reads fields until the end of input; tag 9 is the double "value" field.
   public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Fails with NullPointerException on a null registry before any input is consumed.
      extensionRegistry.getClass();
      boolean done = false;
      while (!done) {
         try {
            try {
               int tag = input.readTag();
               if (tag != 0) {
                  // Tag 9 is field number 1 with wire type 1, the fixed 64-bit encoding: (1 << 3)
                  // | 1 = 9.
                  if (tag == 9) {
                     this.value = input.readDouble();
                     this.bitField |= 1;
                     continue;
                  }
                  // parseUnknownField returns false on an end-group tag, which, like tag 0 at the
                  // end of input, stops the loop.
                  if (super.parseUnknownField(input, extensionRegistry, tag)) {
                     continue;
                  }
               }
               done = true;
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
               // If the protocol exception wraps an IOException, that IOException is rethrown
               // instead.
               throw invalidProtocolBufferException.unwrapIOException();
            }
         } catch (Throwable e) {
            // Fields already read stay in the builder, and onChanged reports them before the
            // failure propagates.
            this.onChanged();
            throw e;
         }
      }

      this.onChanged();
   }
}
