/*
 * Builds FilterAction protobuf messages that hold one Any field, the action. The action lives in
 * one of two places: anyValue holds a plain message, or anyBuilder holds a nested builder.
 * ensureAnyBuilder moves the value from the first to the second, so both are never set at once.
 * Bit 0 of presenceBits records that the action is set. buildPartial, mergeFilterAction and
 * mergeFromStream all read or set that bit.
 */
package unnamed;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterAction;

import java.io.IOException;

public final class FilterActionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit 0 marks the action as present; no other bit is used.
    */
   public int presenceBits;
   public Any anyValue;
   public SingleFieldBuilderV3 anyBuilder;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NonForwardingDescriptors.filterActionFieldAccessorTable.ensureFieldAccessorsInitialized(FilterAction.class, FilterActionBuilder.class);
   }

   public FilterActionBuilder() {
      // When FilterAction.access$200() returns true, the nested builder is created at once instead
      // of on first use.
      if (FilterAction.access$200()) {
         this.ensureAnyBuilder();
      }

   }

   public FilterActionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      super.clear();
      this.presenceBits = 0;
      this.anyValue = null;
      // The nested builder is disposed so that it no longer reports changes to this builder.
      if (this.anyBuilder != null) {
         this.anyBuilder.dispose();
         this.anyBuilder = null;
      }

   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return NonForwardingDescriptors.filterActionDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return FilterAction.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      // The builder's own isInitialized always returns true, so this check relies only on the
      // built message.
      FilterAction result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final FilterAction buildPartial() {
      FilterAction result = new FilterAction(this);
      // In protobuf, -1 means the initialization check has not been computed yet for the new
      // message.
      result.memoizedIsInitialized = -1;
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if (from_bitField0_ != 0) {
         if ((from_bitField0_ & 1) != 0) {
            // A nested builder, if present, holds the current value, so its build takes precedence
            // over anyValue.
            result.action_ = this.anyBuilder == null ? this.anyValue : (Any)this.anyBuilder.build();
            to_bitField0_ |= 1;
         }

         // Only the action bit is copied, and only when it was set here. An empty builder yields a
         // message with no action.
         result.bitField0_ |= to_bitField0_;
      }

      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (FilterActionBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (FilterActionBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (FilterActionBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (FilterActionBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (FilterActionBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (FilterActionBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof FilterAction) {
         this.mergeFilterAction((FilterAction)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public final void mergeFilterAction(FilterAction other) {
      // Merging the shared default instance changes nothing, so it returns early.
      if (other == FilterAction.DEFAULT_INSTANCE) {
         return;
      }

      if ((other.bitField0_ & 1) != 0) {
         Any value = other.getAction();
         if (this.anyBuilder == null) {
            // When a non-default action is already held, it switches to the nested builder and
            // merges field by field. Otherwise the other message's action simply replaces the
            // current one.
            if ((this.presenceBits & 1) != 0 && this.anyValue != null && this.anyValue != Any.getDefaultInstance()) {
               this.presenceBits |= 1;
               this.onChanged();
               ((Any.Builder)this.ensureAnyBuilder().getBuilder()).mergeFrom(value);
            } else {
               this.anyValue = value;
            }
         } else {
            this.anyBuilder.mergeFrom(value);
         }

         // Sets the presence bit for a value stored directly in anyValue.
         if (this.anyValue != null) {
            this.presenceBits |= 1;
            this.onChanged();
         }
      }

      // Fields this builder does not recognize are carried over from the other message, not
      // dropped.
      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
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

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // The extension registry is required even though only one known field exists.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      try {
         boolean done = false;
         while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2): the action
               // message. It is parsed straight into the nested builder, then marked present.
               case 10:
                  input.readMessage(this.ensureAnyBuilder().getBuilder(), extensionRegistry);
                  this.presenceBits |= 1;
                  break;
               default:
                  // Unrecognized tags are kept as unknown fields. A false return, such as for an
                  // end-group tag, stops parsing.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Rethrows the underlying I/O error when the parse failure wraps one.
         throw e.unwrapIOException();
      } finally {
         // Change listeners are notified even when parsing stops part-way, since fields may
         // already have changed.
         this.onChanged();
      }
   }

   public final SingleFieldBuilderV3 ensureAnyBuilder() {
      if (this.anyBuilder == null) {
         // Seeds the new builder with the current action, or with the default Any when none is
         // set. Clearing anyValue then leaves the builder as the only holder.
         Any value = this.anyValue == null ? Any.getDefaultInstance() : this.anyValue;
         this.anyBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), this.isClean());
         this.anyValue = null;
      }

      return this.anyBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (FilterActionBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (FilterActionBuilder)super.mergeUnknownFields(unknownFields);
   }
}
