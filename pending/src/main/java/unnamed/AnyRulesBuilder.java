/*
 * Builds Validate$AnyRules protobuf messages that hold one boolean and two repeated string lists,
 * recording which fields were set in bitField (bit 1 for the flag, bit 2 and bit 4 for the lists).
 * Values come in through mergeFromRules, from another message, or through mergeFromStream, from
 * wire format, and both paths set those bits. buildPartial then copies the set fields into a new
 * message and freezes the lists so the message and builder can share them. The reflective setters
 * and clearers defer to the base builder and only narrow the return type.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$AnyRules;

import java.io.IOException;

public final class AnyRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 means flag was set, 2 means stringList has entries, 4 means otherStringList
     * has entries; buildPartial reads only these bits to decide what to copy.
     */
    public int bitField;
    public boolean flag;
    public LazyStringArrayList stringList;
    public LazyStringArrayList otherStringList;

    /**
     * Both lists start as the shared unmodifiable empty list, so every add path must first swap in
     * a modifiable copy.
     */
    public AnyRulesBuilder() {
        this.stringList = LazyStringArrayList.emptyList();
        this.otherStringList = LazyStringArrayList.emptyList();
    }

    /**
     * Passing the parent lets onChanged notifications from this builder reach an enclosing
     * builder.
     */
    public AnyRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.stringList = LazyStringArrayList.emptyList();
        this.otherStringList = LazyStringArrayList.emptyList();
    }

    /**
     * This and the other reflective overrides below do their work in the base class through the
     * field accessor table; the cast only narrows the static type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (AnyRulesBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final Message build() {
        // Throws UninitializedMessageException when the built message reports itself
        // uninitialized; buildPartial never performs that check.
        Validate$AnyRules result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw newUninitializedMessageException(result);
        }
    }

    @Override
    public final Validate$AnyRules buildPartial() {
        Validate$AnyRules result = new Validate$AnyRules(this);
        // Only the flag's presence bit is carried into the result; the lists need no bit because
        // an empty list already means unset.
        int fromBits = 0;
        // Defaults are written first, so any field whose bit is clear ends up false or empty in
        // the result.
        result.b = false;
        result.c = LazyStringArrayList.emptyList();
        result.d = LazyStringArrayList.emptyList();
        result.e = -1;
        int bits = this.bitField;
        if (bits != 0) {
            if ((bits & 1) != 0) {
                result.b = this.flag;
                fromBits = 1;
            }

            if ((bits & 2) != 0) {
                // Freezing before sharing means a later add in either merge method sees
                // isModifiable false and copies, leaving the built message unchanged.
                this.stringList.makeImmutable();
                result.c = this.stringList;
            }

            if ((bits & 4) != 0) {
                this.otherStringList.makeImmutable();
                result.d = this.otherStringList;
            }

            // For example, bitField 5 (flag and otherStringList set) yields fromBits 1, which is
            // ORed into the result's bits.
            result.a = fromBits | result.a;
        }

        this.onBuilt();
        return result;
    }

    public final void resetFields() {
        // New empty lists are assigned rather than clearing the old ones, because the old lists
        // may be shared with a message already built.
        super.clear();
        this.bitField = 0;
        this.flag = false;
        this.stringList = LazyStringArrayList.emptyList();
        this.otherStringList = LazyStringArrayList.emptyList();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (AnyRulesBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (AnyRulesBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (AnyRulesBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$AnyRules.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateDescriptors.anyRulesDescriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type takes the direct field-by-field path; any other message goes
        // through the base class's reflective merge.
        if (other instanceof Validate$AnyRules) {
            this.mergeFromRules((Validate$AnyRules) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessors are initialized lazily on first use, binding the message and builder classes
        // for reflective get and set.
        return ValidateDescriptors.anyRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$AnyRules.class, AnyRulesBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (AnyRulesBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (AnyRulesBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (AnyRulesBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (AnyRulesBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final void mergeFromRules(Validate$AnyRules other) {
        // The default instance has nothing set, so merging it would change nothing; the comparison
        // is by identity.
        if (other == Validate$AnyRules.f) {
            return;
        }

        // The flag is copied only when the other message marks it as set, so an explicitly set
        // false still overwrites a true here.
        if ((other.a & 1) != 0) {
            this.flag = other.b;
            this.bitField |= 1;
            this.onChanged();
        }

        if (!other.c.isEmpty()) {
            // An empty list here adopts the other list without copying; for example, merging ["a"]
            // shares that list, and a later merge of ["b"] finds it frozen, copies it, and ends
            // with ["a","b"].
            if (this.stringList.isEmpty()) {
                this.stringList = other.c;
                this.bitField |= 2;
            } else {
                if (!this.stringList.isModifiable()) {
                    this.stringList = new LazyStringArrayList(this.stringList);
                }

                this.bitField |= 2;
                this.stringList.addAll(other.c);
            }

            this.onChanged();
        }

        if (!other.d.isEmpty()) {
            if (this.otherStringList.isEmpty()) {
                this.otherStringList = other.d;
                this.bitField |= 4;
            } else {
                if (!this.otherStringList.isModifiable()) {
                    this.otherStringList = new LazyStringArrayList(this.otherStringList);
                }

                this.bitField |= 4;
                this.otherStringList.addAll(other.d);
            }

            this.onChanged();
        }

        // Unknown fields from the other message are merged too, so data this builder cannot read
        // survives a merge.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField declines a tag; each known
     * field is appended or overwritten in place.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        boolean done = false;

        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 8 is field 1 with varint wire type (1<<3 | 0); repeated occurrences
                        // overwrite, so the last one wins.
                        if (tag == 8) {
                            this.flag = input.readBool();
                            this.bitField |= 1;
                            continue;
                        }

                        // Tag 18 is field 2, length-delimited (2<<3 | 2); the raw bytes are stored
                        // and left for the lazy list to decode as text.
                        if (tag == 18) {
                            ByteString bytes = input.readBytes();
                            if (!this.stringList.isModifiable()) {
                                this.stringList = new LazyStringArrayList(this.stringList);
                            }

                            this.bitField |= 2;
                            this.stringList.add(bytes);
                            continue;
                        }

                        // Tag 26 is field 3, length-delimited (3<<3 | 2), handled the same way as
                        // field 2.
                        if (tag == 26) {
                            ByteString bytes = input.readBytes();
                            if (!this.otherStringList.isModifiable()) {
                                this.otherStringList = new LazyStringArrayList(this.otherStringList);
                            }

                            this.bitField |= 4;
                            this.otherStringList.add(bytes);
                            continue;
                        }

                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Rethrows the underlying IOException when the parse error wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // onChanged also runs on failure, so fields merged before the error are still
                // reported to the parent.
                this.onChanged();
                throw e;
            }
        }

        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }
}
