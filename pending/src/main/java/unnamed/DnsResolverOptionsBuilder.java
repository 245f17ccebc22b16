/*
 * Builds DnsResolverOptions messages that hold two boolean options, filled by copying from another
 * message or by parsing protobuf wire data. Every path that sets a value stores it in firstFlag or
 * secondFlag and sets a matching bit in bitField0. buildPartial then copies into a fresh message
 * only the flags whose bit is set. Reflective calls go through the descriptor and accessor table
 * held by DnsResolverProto, and onChanged follows each edit so a parent builder, when one was
 * supplied, is told of the change.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DnsResolverOptions;

import java.io.IOException;

public final class DnsResolverOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Presence bits: 1 marks firstFlag as set and 2 marks secondFlag; clear resets both to zero.
    */
   public int bitField0;
   public boolean firstFlag;
   public boolean secondFlag;

   public DnsResolverOptionsBuilder() {
   }

   public DnsResolverOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      this.bitField0 = 0;
      this.firstFlag = false;
      this.secondFlag = false;
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DnsResolverProto.descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DnsResolverOptions.d;
   }

   @Override
   public final Message build() {
      DnsResolverOptions result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final DnsResolverOptions buildPartial() {
      DnsResolverOptions result = new DnsResolverOptions(this);
      // The message starts from false, false and -1, so a flag whose presence bit is clear keeps
      // its default.
      result.a = false;
      result.b = false;
      result.c = -1;
      int from_bitField0_ = this.bitField0;
      // Skips the per-bit checks when nothing was set. For example, bitField0 == 2 copies only
      // secondFlag and leaves the message's first flag false.
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 1) != 0) {
            result.a = this.firstFlag;
         }

         if ((from_bitField0_ & 2) != 0) {
            result.b = this.secondFlag;
         }
      }

      // Lets the base builder record that a message was built from its current state.
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge. Any other message falls back to the base
      // class's reflective field-by-field merge.
      if (other instanceof DnsResolverOptions) {
         this.mergeOptions((DnsResolverOptions)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Copies only flags that are true in other, because false is the default and can't be told
    * apart from unset. A merge therefore never resets a flag here to false.
    */
   public final void mergeOptions(DnsResolverOptions other) {
      // Merging the shared default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == DnsResolverOptions.d) {
         return;
      } else {
         if (other.a) {
            this.firstFlag = other.a;
            this.bitField0 |= 1;
            this.onChanged();
         }

         if (other.b) {
            this.secondFlag = other.b;
            this.bitField0 |= 2;
            this.onChanged();
         }

         // The unknown fields of other are merged into this builder's own unknown fields.
         super.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * Reads tags until the input ends or until an unrecognised tag stops parsing. Tag values follow
    * the wire rule (field number << 3) | wire type.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Throws a NullPointerException up front when extensionRegistry is null.
      extensionRegistry.getClass();
      boolean done = false;

      try {
         while(!done) {
            try {
               int tag = input.readTag();
               switch (tag) {
                  // Tag 0 means the stream has no more data.
                  case 0:
                     done = true;
                     break;
                  // 8 is field 1 with varint wire type 0 (1 << 3 | 0). The value is read as a bool
                  // and its presence bit is set.
                  case 8:
                     this.firstFlag = input.readBool();
                     this.bitField0 |= 1;
                     break;
                  // 16 is field 2 with varint wire type 0 (2 << 3 | 0).
                  case 16:
                     this.secondFlag = input.readBool();
                     this.bitField0 |= 2;
                     break;
                  default:
                     // Unrecognised fields are kept as unknown fields. A false return, such as for
                     // an end-group tag, ends the loop.
                     if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
               }
            } catch (InvalidProtocolBufferException e) {
               // Rethrows the underlying I/O exception when the parse error wraps one.
               throw e.unwrapIOException();
            }
         }
      } finally {
         // Runs even when parsing throws, so fields read before the failure stay in the builder
         // and listeners are still notified.
         this.onChanged();
      }
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective field access to this builder class; the table fills in its accessors on
      // first use.
      return DnsResolverProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DnsResolverOptions.class, DnsResolverOptionsBuilder.class);
   }
}
