/*
 * Protobuf message builder for RuntimeFilter, which has three fields: a string, a
 * FractionalPercent submessage and a boolean. Values arrive from the wire through mergeFromStream,
 * from another RuntimeFilter through mergeFromFilter, or through the reflective setters inherited
 * from GeneratedMessageV3.Builder. buildPartial copies them into a new RuntimeFilter. bitField0
 * records which fields were set, so buildPartial copies only those. The percent is held either in
 * the percent field or, once ensurePercentBuilder has run, inside percentBuilder, and the code
 * here assigns percent only while percentBuilder is null.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.RuntimeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;

public final class RuntimeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // Bit 1: string value set, bit 2: percent set, bit 4: flag set.
   public int bitField0;
   public String stringValue;
   public FractionalPercent percent;
   public SingleFieldBuilderV3 percentBuilder;
   public boolean flag;

   /**
    * Starts with an empty string. The percent builder is created at construction only when
    * RuntimeFilter.access$200() returns true; otherwise it is created on first use.
    */
   public RuntimeFilterBuilder() {
      this.stringValue = "";
      if (RuntimeFilter.access$200()) {
         this.ensurePercentBuilder();
      }
   }

   /**
    * Child-builder constructor: the parent is passed to the superclass, and the percent builder is
    * always created lazily.
    */
   public RuntimeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.stringValue = "";
   }

   /**
    * Returns this so parsing calls can be chained; the parsing itself is done in mergeFromStream.
    */
   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      boolean done = false;

      try {
         while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
               // Tags follow the protobuf rule of field number << 3 | wire type: 10 is field 1 as
               // length-delimited, 18 (2 << 3 | 2) is field 2 as length-delimited, and 24 is field
               // 3 as a varint.
               if (tag == 10) {
                  this.stringValue = input.readStringRequireUtf8();
                  this.bitField0 |= 1;
               } else if (tag == 18) {
                  // The submessage is merged into the nested builder, so repeated occurrences of
                  // field 2 combine rather than replace each other.
                  input.readMessage(this.ensurePercentBuilder().getBuilder(), extensionRegistry);
                  this.bitField0 |= 2;
               } else if (tag == 24) {
                  this.flag = input.readBool();
                  this.bitField0 |= 4;
               } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
            } else {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // A protocol error that wraps an IOException is rethrown as that IOException.
         throw e.unwrapIOException();
      } finally {
         // Runs on success and on failure, so fields read before an error stay in the builder and
         // change listeners are still notified.
         this.onChanged();
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      // mergeFromFilter treats this same RuntimeFilter.f object as having nothing to merge.
      return RuntimeFilter.f;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return AccessLogProtoDescriptors.runtimeFilterDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The accessor table is initialized on first use for the pair of RuntimeFilter and this
      // builder class.
      return AccessLogProtoDescriptors.runtimeFilterAccessorTable.ensureFieldAccessorsInitialized(RuntimeFilter.class, RuntimeFilterBuilder.class);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Another RuntimeFilter takes the field-aware merge; any other message type uses the
      // superclass's reflective merge.
      if (other instanceof RuntimeFilter) {
         this.mergeFromFilter((RuntimeFilter) other);
      } else {
         super.mergeFrom(other);
      }

      return   this;
   }

   @Override
   public final boolean isInitialized() {
      // Returns true unconditionally, with no per-field check.
      return true;
   }

   /**
    * This override and the others that cast super's result only delegate to
    * GeneratedMessageV3.Builder and cast the returned builder to RuntimeFilterBuilder.
    */
   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RuntimeFilterBuilder) super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RuntimeFilterBuilder) super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RuntimeFilterBuilder) super.addRepeatedField(field, value);
   }

   @Override
   public final Message build() {
      // Differs from buildPartial only in throwing when the built message reports itself
      // uninitialized.
      RuntimeFilter result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final RuntimeFilter buildPartial() {
      // The result's fields are set to "", false and -1 before any builder value is copied in, so
      // unset fields keep those values.
      RuntimeFilter result = new RuntimeFilter(this);
      result.b = "";
      result.d = false;
      result.e = -1;
      int from_bitField0_ = this.bitField0;
      // Only the percent maps to a bit in result.a. With bitField0 = 6 (percent and flag), the
      // percent and flag are copied, result.a gains bit 1, and the string stays "".
      if (from_bitField0_ != 0) {
         int to_bitField0_ = 0;
         if ((from_bitField0_ & 1) != 0) {
            result.b = this.stringValue;
         }

         if ((from_bitField0_ & 2) != 0) {
            SingleFieldBuilderV3 builder = this.percentBuilder;
            // Uses the nested builder's built value when one exists, else the plain percent field,
            // which may be null.
            result.c = builder == null ? this.percent : (FractionalPercent) builder.build();
            to_bitField0_ |= 1;
         }

         if ((from_bitField0_ & 4) != 0) {
            result.d = this.flag;
         }

         result.a |= to_bitField0_;
      }

      // onBuilt is called on every buildPartial, including when no bit is set.
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * Returns the builder to its freshly constructed state: all bits cleared, string empty, flag
    * false, and no percent in either form.
    */
   public final void resetFields() {
      super.clear();
      this.bitField0 = 0;
      this.stringValue = "";
      this.percent = null;
      if (this.percentBuilder != null) {
         // Disposed before it is dropped, so it stops reporting changes to this builder.
         this.percentBuilder.dispose();
         this.percentBuilder = null;
      }

      this.flag = false;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RuntimeFilterBuilder) super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RuntimeFilterBuilder) super.clearOneof(oneof);
   }

   /**
    * Creates the nested builder on the first call, seeded from percent or, when percent is null,
    * from FractionalPercent.d. It then nulls percent so the builder alone holds the value; later
    * calls return the same builder.
    */
   public final SingleFieldBuilderV3 ensurePercentBuilder() {
      if (this.percentBuilder == null) {
         FractionalPercent current = this.percent;
         if (current == null) {
            current = FractionalPercent.d;
         }
         this.percentBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), this.isClean());
         this.percent = null;
      }

      return this.percentBuilder;
   }

   public final void mergeFromFilter(RuntimeFilter filter) {
     // Merging RuntimeFilter.f, the object getDefaultInstanceForType returns, changes nothing, not
     // even the unknown fields.
     if (filter == RuntimeFilter.f) {
         return;
      }

      // An empty string in filter never overwrites a value already in this builder.
      if (!filter.b().isEmpty()) {
         this.stringValue = filter.b;
         this.bitField0 |= 1;
         this.onChanged();
      }

     if ((filter.a & 1) != 0) {
        FractionalPercent mergedPercent = filter.a();
         SingleFieldBuilderV3 builder = this.percentBuilder;
         if (builder == null) {
            // Without a nested builder, the existing percent is merged into only when bit 2 is set
            // and the value is neither null nor FractionalPercent.d: a builder is created from it
            // and mergedPercent is passed to its nested builder's c method. Otherwise the incoming
            // percent replaces the field.
            if ((this.bitField0 & 2) != 0 && this.percent != null && this.percent != FractionalPercent.d) {
               this.bitField0 |= 2;
               this.onChanged();
               ((io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.a) this.ensurePercentBuilder().getBuilder()).c(mergedPercent);
            } else {
               this.percent = mergedPercent;
            }
         } else {
            // When a nested builder already exists, the incoming percent is merged into it.
            builder.mergeFrom(mergedPercent);
         }

        // Bit 2 is set here only when the plain percent field holds a value after the branch
        // above.
        if (this.percent != null) {
            this.bitField0 |= 2;
            this.onChanged();
         }
      }

     // Only a true flag is copied; a false flag in filter leaves this builder's flag and bit 4 as
     // they were.
     if (filter.d) {
         this.flag = filter.d;
         this.bitField0 |= 4;
         this.onChanged();
      }

      // The unknown fields of filter are merged in every case, whatever its known fields held.
      this.mergeUnknownFields(filter.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (RuntimeFilterBuilder) super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFilterBuilder) super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFilterBuilder) super.mergeUnknownFields(unknownFields);
   }
}
