/*
 * Builds the RBAC Policy protobuf message from two repeated message fields (permissions,
 * principals) and two singular message fields (an Expr condition and a CheckedExpr checked
 * condition). Each field lives either as a plain value or list, or inside a field builder. Once a
 * get...FieldBuilder method creates that builder, the builder owns the value and the plain field
 * is set to null. bitField records which plain lists this builder may change in place and which
 * singular fields are set. Parsing (readFields) and merging (mergeFrom) both fill these fields,
 * and buildPartial copies them into the message's fields b, c, d, e and its presence bits a.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Permission;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Policy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.Principal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolicyBuilder extends GeneratedMessageV3.Builder implements PolicyOrBuilder {
   // Bits: 1 = permissions list is mutable, 2 = principals list is mutable,
   // 4 = condition set, 8 = checked condition set.
   public int bitField;
   /**
    * Used only while permissionsBuilder is null. Creating the repeated builder hands the list over
    * and sets this to null.
    */
   public List permissions;
   public RepeatedFieldBuilderV3 permissionsBuilder;
   /**
    * Same ownership rule as permissions, paired with principalsBuilder and bit 2.
    */
   public List principals;
   public RepeatedFieldBuilderV3 principalsBuilder;
   /**
    * Used only while conditionBuilder is null. getConditionFieldBuilder moves the value into the
    * builder and nulls this field.
    */
   public Expr condition;
   public SingleFieldBuilderV3 conditionBuilder;
   /**
    * Same ownership rule as condition, paired with checkedConditionBuilder and bit 8.
    */
   public CheckedExpr checkedCondition;
   public SingleFieldBuilderV3 checkedConditionBuilder;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PolicyProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Policy.class, PolicyBuilder.class);
   }

   /**
    * When Policy.access$200() returns true, all four field builders are created up front, so every
    * later read and write goes through builders from the start.
    */
   public PolicyBuilder() {
      this.permissions = Collections.emptyList();
      this.principals = Collections.emptyList();
      boolean useFieldBuilders = Policy.access$200();
      if (useFieldBuilders) {
         this.getPermissionsFieldBuilder();
         this.getPrincipalsFieldBuilder();
         this.getConditionFieldBuilder();
         this.getCheckedConditionFieldBuilder();
      }

   }

   /**
    * Constructor for a builder nested under a parent builder. Unlike the no-argument constructor,
    * it never creates field builders eagerly.
    */
   public PolicyBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.permissions = Collections.emptyList();
      this.principals = Collections.emptyList();
   }

   /**
    * Returns every field to unset. A plain list goes back to the shared empty list, while an
    * active repeated builder is cleared and kept. Singular builders are disposed and dropped, so
    * the next access rebuilds one from the default instance.
    */
   public final void resetFields() {
      super.clear();
      this.bitField = 0;
      RepeatedFieldBuilderV3 repeatedBuilder = this.permissionsBuilder;
      if (repeatedBuilder == null) {
         this.permissions = Collections.emptyList();
      } else {
         // With a repeated builder active, the plain list stays null because the builder still
         // owns the elements.
         this.permissions = null;
         repeatedBuilder.clear();
      }

      // -2 is ~1 and -3 is ~2 in two's complement, so these masks clear only the mutable-list
      // bits.
      this.bitField &= -2;
      repeatedBuilder = this.principalsBuilder;
      if (repeatedBuilder == null) {
         this.principals = Collections.emptyList();
      } else {
         this.principals = null;
         repeatedBuilder.clear();
      }

      this.bitField &= -3;
      this.condition = null;
      SingleFieldBuilderV3 singleBuilder = this.conditionBuilder;
      if (singleBuilder != null) {
         singleBuilder.dispose();
         this.conditionBuilder = null;
      }

      this.checkedCondition = null;
      singleBuilder = this.checkedConditionBuilder;
      if (singleBuilder != null) {
         singleBuilder.dispose();
         this.checkedConditionBuilder = null;
      }
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return PolicyProto.descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Policy.g;
   }

   /**
    * Same as buildPartial, but throws the library's uninitialized-message exception when
    * result.isInitialized() is false.
    */
   @Override
   public final Message build() {
      Policy result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
   }

   /**
    * Copies the current fields into a new Policy without an initialization check. Builder bits 4
    * and 8 become message bits 1 and 2 in result.a. For example, bitField 12 sets bits to 1, then
    * toBits to 1 | 2 = 3, and both d and e are filled.
    */
   @Override
   public final Policy buildPartial() {
      Policy result = new Policy(this);
      result.f = -1;
      RepeatedFieldBuilderV3 repeatedBuilder = this.permissionsBuilder;
      if (repeatedBuilder == null) {
         if ((this.bitField & 1) != 0) {
            // The message and this builder now share one list, so it is frozen and bit 1 is
            // cleared. A later add here then copies it instead of changing the built message.
            this.permissions = Collections.unmodifiableList(this.permissions);
            this.bitField &= -2;
         }

         result.b = this.permissions;
      } else {
         result.b = repeatedBuilder.build();
      }

      repeatedBuilder = this.principalsBuilder;
      if (repeatedBuilder == null) {
         if ((this.bitField & 2) != 0) {
            this.principals = Collections.unmodifiableList(this.principals);
            this.bitField &= -3;
         }

         result.c = this.principals;
      } else {
         result.c = repeatedBuilder.build();
      }

      int fromBits = this.bitField;
      int toBits = 0;
      // With bitField 0, neither singular field is copied and result.a is left untouched.
      if (fromBits != 0) {
         int bits = 0;
         if ((fromBits & 4) != 0) {
            bits = 0 | 1;
            SingleFieldBuilderV3 singleBuilder = this.conditionBuilder;
            Expr builtCondition;
            if (singleBuilder == null) {
               builtCondition = this.condition;
            } else {
               builtCondition = (Expr)singleBuilder.build();
            }

            result.d = builtCondition;
         }

         toBits = bits;
         if ((fromBits & 8) != 0) {
            SingleFieldBuilderV3 singleBuilder = this.checkedConditionBuilder;
            CheckedExpr builtCheckedCondition;
            if (singleBuilder == null) {
               builtCheckedCondition = this.checkedCondition;
            } else {
               builtCheckedCondition = (CheckedExpr)singleBuilder.build();
            }

            result.e = builtCheckedCondition;
            toBits = bits | 2;
         }

         result.a |= toBits;
      }

      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (PolicyBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (PolicyBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (PolicyBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (PolicyBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (PolicyBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (PolicyBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (PolicyBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (PolicyBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A Policy takes the field-by-field merge below. Any other message goes through the
    * superclass's generic merge.
    */
   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Policy) {
         this.mergeFrom((Policy)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Merging the default instance Policy.g changes nothing. Repeated fields append other's
    * elements, and an empty destination adopts other's list outright. A singular field is merged
    * into an existing non-default value and replaces an unset or default one. onChanged is called
    * after the changes.
    */
   public final void mergeFrom(Policy other) {
      if (other == Policy.g) {
         return;
      } else {
         if (this.permissionsBuilder == null) {
            if (!other.b.isEmpty()) {
               if (this.permissions.isEmpty()) {
                  // Other's list is shared rather than copied. Clearing bit 1 makes any later add
                  // copy it first, so other is never modified.
                  this.permissions = other.b;
                  this.bitField &= -2;
               } else {
                  if ((this.bitField & 1) == 0) {
                     // Copy-on-write: the list is only added to after it is this builder's own
                     // ArrayList.
                     this.permissions = new ArrayList<>(this.permissions);
                     this.bitField |= 1;
                  }
                  this.permissions.addAll(other.b);
               }

               this.onChanged();
            }
         } else if (!other.b.isEmpty()) {
            // An empty repeated builder is disposed and other's list becomes the plain list. A new
            // builder is recreated from it only when Policy.access$900() returns true.
            if (this.permissionsBuilder.isEmpty()) {
               this.permissionsBuilder.dispose();
               this.permissionsBuilder = null;
               this.permissions = other.b;
               this.bitField &= -2;
               this.permissionsBuilder = Policy.access$900() ? this.getPermissionsFieldBuilder() : null;
            } else {
               this.permissionsBuilder.addAllMessages(other.b);
            }
         }

         if (this.principalsBuilder == null) {
            if (!other.c.isEmpty()) {
               if (this.principals.isEmpty()) {
                  this.principals = other.c;
                  this.bitField &= -3;
               } else {
                  if ((this.bitField & 2) == 0) {
                     this.principals = new ArrayList<>(this.principals);
                     this.bitField |= 2;
                  }
                  this.principals.addAll(other.c);
               }

               this.onChanged();
            }
         } else if (!other.c.isEmpty()) {
            if (this.principalsBuilder.isEmpty()) {
               this.principalsBuilder.dispose();
               this.principalsBuilder = null;
               this.principals = other.c;
               this.bitField &= -3;
               this.principalsBuilder = Policy.access$1000() ? this.getPrincipalsFieldBuilder() : null;
            } else {
               this.principalsBuilder.addAllMessages(other.c);
            }
         }

         // Runs when other.d() is true, taking other.b() as the incoming condition.
         if (other.d()) {
            Expr otherCondition = other.b();
            SingleFieldBuilderV3 singleBuilder = this.conditionBuilder;
            if (singleBuilder == null) {
               int bits = this.bitField;
               if ((bits & 4) != 0) {
                  Expr currentCondition = this.condition;
                  // A current condition that is null or is Expr.e is simply replaced. Any other
                  // value is merged with other's through the field builder's builder, via its k
                  // method.
                  if (currentCondition != null && currentCondition != Expr.e) {
                     // Bit 4 is set before getConditionFieldBuilder is called. That call nulls
                     // this.condition, so the check below would not set the bit on this path.
                     this.bitField = bits | 4;
                     this.onChanged();
                     ((io.grpc.xds.shaded.com.google.api.expr.v1alpha1.b)this.getConditionFieldBuilder().getBuilder()).k(otherCondition);
                  } else {
                     this.condition = otherCondition;
                  }
               } else {
                  this.condition = otherCondition;
               }
            } else {
               singleBuilder.mergeFrom(otherCondition);
            }

            // When the condition lives in conditionBuilder, this.condition is null here and bit 4
            // is left as it was.
            if (this.condition != null) {
               this.bitField |= 4;
               this.onChanged();
            }
         }

         // Same scheme as the condition, using bit 8, CheckedExpr.h as the default value and
         // mergeCheckedExpr for the merge.
         if (other.c()) {
            CheckedExpr otherCheckedCondition = other.a();
            SingleFieldBuilderV3 singleBuilder = this.checkedConditionBuilder;
            if (singleBuilder == null) {
               int bits = this.bitField;
               if ((bits & 8) != 0) {
                  CheckedExpr currentCheckedCondition = this.checkedCondition;
                  if (currentCheckedCondition != null && currentCheckedCondition != CheckedExpr.h) {
                     this.bitField = bits | 8;
                     this.onChanged();
                     ((ExprBuilder)this.getCheckedConditionFieldBuilder().getBuilder()).mergeCheckedExpr(otherCheckedCondition);
                  } else {
                     this.checkedCondition = otherCheckedCondition;
                  }
               } else {
                  this.checkedCondition = otherCheckedCondition;
               }
            } else {
               singleBuilder.mergeFrom(otherCheckedCondition);
            }

            if (this.checkedCondition != null) {
               this.bitField |= 8;
               this.onChanged();
            }
         }

         this.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
      }
   }

   /**
    * Reads tag and value pairs until tag 0, the end of input, or until the superclass declines an
    * unknown tag. Tags follow the protobuf wire format, field number << 3 | wire type. So 10, 18,
    * 26 and 34 are fields 1 to 4 with length-delimited type 2; for example, 26 = 3 << 3 | 2.
    */
   public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // getClass() makes a null registry fail with NullPointerException before any input is read.
      extensionRegistry.getClass();
      boolean done = false;
      try {
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 10: {
                  Permission permission = (Permission)input.readMessage(Permission.e, extensionRegistry);
                  if (this.permissionsBuilder == null) {
                     // Copy-on-write before adding a parsed element to a possibly shared list.
                     if ((this.bitField & 1) == 0) {
                        this.permissions = new ArrayList<>(this.permissions);
                        this.bitField |= 1;
                     }
                     this.permissions.add(permission);
                  } else {
                     this.permissionsBuilder.addMessage(permission);
                  }
                  break;
               }
               case 18: {
                  Principal principal = (Principal)input.readMessage(Principal.e, extensionRegistry);
                  if (this.principalsBuilder == null) {
                     if ((this.bitField & 2) == 0) {
                        this.principals = new ArrayList<>(this.principals);
                        this.bitField |= 2;
                     }
                     this.principals.add(principal);
                  } else {
                     this.principalsBuilder.addMessage(principal);
                  }
                  break;
               }
               case 26:
                  // The nested message is read into the field builder's existing builder. A
                  // repeated tag 26 therefore merges with the earlier value instead of replacing
                  // it.
                  input.readMessage(this.getConditionFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField |= 4;
                  break;
               case 34:
                  input.readMessage(this.getCheckedConditionFieldBuilder().getBuilder(), extensionRegistry);
                  this.bitField |= 8;
                  break;
               default:
                  // A false return from parseUnknownField ends the loop like an end tag.
                  if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // unwrapIOException rethrows the underlying IOException when the parse error wraps one.
         throw e.unwrapIOException();
      } finally {
         // onChanged runs in finally, so changes made before a failure are still reported.
         this.onChanged();
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.readFields(input, extensionRegistry);
      return this;
   }

   /**
    * Created once from the current list. isMutable passes on whether bit 1 says this builder owns
    * the list, which tells the field builder whether it may change the list or must copy it. The
    * plain field is then nulled because the builder owns the elements.
    */
   public final RepeatedFieldBuilderV3 getPermissionsFieldBuilder() {
      if (this.permissionsBuilder == null) {
         boolean isMutable;
         if ((this.bitField & 1) != 0) {
            isMutable = true;
         } else {
            isMutable = false;
         }

         this.permissionsBuilder = new RepeatedFieldBuilderV3(this.permissions, isMutable, this.getParentForChildren(), this.isClean());
         this.permissions = null;
      }

      return this.permissionsBuilder;
   }

   /**
    * Same as getPermissionsFieldBuilder, using principals and bit 2.
    */
   public final RepeatedFieldBuilderV3 getPrincipalsFieldBuilder() {
      if (this.principalsBuilder == null) {
         boolean isMutable;
         if ((this.bitField & 2) != 0) {
            isMutable = true;
         } else {
            isMutable = false;
         }

         this.principalsBuilder = new RepeatedFieldBuilderV3(this.principals, isMutable, this.getParentForChildren(), this.isClean());
         this.principals = null;
      }

      return this.principalsBuilder;
   }

   /**
    * Created on first call from the current condition, or from the default Expr.e when none is
    * set. Afterwards this.condition is null, and every access must go through the returned
    * builder.
    */
   public final SingleFieldBuilderV3 getConditionFieldBuilder() {
      SingleFieldBuilderV3 singleBuilder = this.conditionBuilder;
      if (singleBuilder == null) {
         Expr current;
         if (singleBuilder == null) {
            current = this.condition;
            if (current == null) {
               current = Expr.e;
            }
         } else {
            current = (Expr)singleBuilder.getMessage();
         }

         boolean clean = this.isClean();
         this.conditionBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), clean);
         this.condition = null;
      }

      return this.conditionBuilder;
   }

   /**
    * Same as getConditionFieldBuilder, starting from CheckedExpr.h when no checked condition is
    * set.
    */
   public final SingleFieldBuilderV3 getCheckedConditionFieldBuilder() {
      SingleFieldBuilderV3 singleBuilder = this.checkedConditionBuilder;
      if (singleBuilder == null) {
         CheckedExpr current;
         if (singleBuilder == null) {
            current = this.checkedCondition;
            if (current == null) {
               current = CheckedExpr.h;
            }
         } else {
            current = (CheckedExpr)singleBuilder.getMessage();
         }

         boolean clean = this.isClean();
         this.checkedConditionBuilder = new SingleFieldBuilderV3(current, this.getParentForChildren(), clean);
         this.checkedCondition = null;
      }

      return this.checkedConditionBuilder;
   }
}
