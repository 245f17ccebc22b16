/*
 * A protobuf message builder for Validate$Fixed32Rules. It holds five int values, two int lists
 * and one boolean, with the bits mask recording which of them were set. Values arrive through the
 * base class's reflective setters, from another message through mergeFrom and mergeFixed32Rules,
 * or from wire bytes through mergeFromStream. buildPartial copies the values into a new message,
 * and build adds an initialization check on top. Lists are frozen and shared with the messages
 * built from them, so any later write to a list first replaces it with a mutable copy.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed32Rules;

import java.io.IOException;
import java.util.Objects;

public final class Fixed32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Presence mask: 1 constValue, 2 lessThan, 4 lessThanOrEqual, 8 greaterThan, 16
     * greaterThanOrEqual, 32 inValues, 64 notInValues, 128 ignoreEmpty. Merging, parsing and the
     * capacity helpers set bits; only resetFields clears them.
     */
    public int bits;
    public int constValue;
    public int lessThan;
    public int lessThanOrEqual;
    public int greaterThan;
    public int greaterThanOrEqual;
    /**
     * Starts as the shared empty list. After buildPartial or an adopting merge it may be
     * immutable, so every writer checks isModifiable and copies first.
     */
    public Internal.IntList inValues;
    public Internal.IntList notInValues;
    public boolean ignoreEmpty;

    public Fixed32RulesBuilder() {
        inValues = GeneratedMessageV3.emptyIntList();
        notInValues = GeneratedMessageV3.emptyIntList();
    }

    /**
     * When built with a parent, onChanged calls report edits to that parent builder.
     */
    public Fixed32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        inValues = GeneratedMessageV3.emptyIntList();
        notInValues = GeneratedMessageV3.emptyIntList();
    }

    @Override
    public final Validate$Fixed32Rules buildPartial() {
        Validate$Fixed32Rules rules = new Validate$Fixed32Rules(this);
        // Collects builder bits 1 to 16 unchanged, plus 32 for builder bit 128; the list bits add
        // nothing to it.
        int setBits = 0;
        rules.b = 0;
        rules.c = 0;
        rules.d = 0;
        rules.e = 0;
        rules.f = 0;
        rules.g = GeneratedMessageV3.emptyIntList();
        rules.h = GeneratedMessageV3.emptyIntList();
        rules.i = false;
        rules.j = -1;
        int fromBits = this.bits;
        // With nothing set, the message keeps the defaults assigned above and rules.a is left as
        // it was.
        if (fromBits != 0) {
            if ((fromBits & 1) != 0) {
                rules.b = this.constValue;
                setBits = 1;
            }
            if ((fromBits & 2) != 0) {
                rules.c = this.lessThan;
                setBits |= 2;
            }
            if ((fromBits & 4) != 0) {
                rules.d = this.lessThanOrEqual;
                setBits |= 4;
            }
            if ((fromBits & 8) != 0) {
                rules.e = this.greaterThan;
                setBits |= 8;
            }
            if ((fromBits & 16) != 0) {
                rules.f = this.greaterThanOrEqual;
                setBits |= 16;
            }
            // The list is frozen and handed over rather than copied, so builder and message share
            // it; the builder's next write to it makes a copy first.
            if ((fromBits & 32) != 0) {
                this.inValues.makeImmutable();
                rules.g = this.inValues;
            }
            if ((fromBits & 64) != 0) {
                this.notInValues.makeImmutable();
                rules.h = this.notInValues;
            }
            // Example: bits 131 (128|2|1) gives setBits 35 (32|2|1).
            if ((fromBits & 128) != 0) {
                rules.i = this.ignoreEmpty;
                setBits |= 32;
            }
            rules.a = setBits | rules.a;
        }
        // Lets the base builder record that a message was built from this state.
        this.onBuilt();
        return rules;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (Fixed32RulesBuilder) super.addRepeatedField(fieldDescriptor, object);
    }

    @Override
    public final Message build() {
        // Throws if the built message reports itself uninitialized.
        Validate$Fixed32Rules rules = this.buildPartial();
        if (rules.isInitialized()) {
            return rules;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(rules);
    }

    /**
     * Clears the base class state, then restores every field and the presence mask. The lists are
     * pointed back at the shared empty instance rather than emptied in place, so lists already
     * handed to built messages are untouched.
     */
    public final void resetFields() {
        super.clear();
        this.bits = 0;
        this.constValue = 0;
        this.lessThan = 0;
        this.lessThanOrEqual = 0;
        this.greaterThan = 0;
        this.greaterThanOrEqual = 0;
        this.inValues = GeneratedMessageV3.emptyIntList();
        this.notInValues = GeneratedMessageV3.emptyIntList();
        this.ignoreEmpty = false;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (Fixed32RulesBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Replaces the list with a mutable copy sized by the hint only when the current one is not
     * modifiable; a list that is already modifiable is kept and the hint is ignored. Bit 32 is set
     * either way, even if nothing is added afterwards.
     */
    public final void ensureInValuesCapacity(int capacity) {
        if (!this.inValues.isModifiable()) {
            this.inValues = GeneratedMessageV3.makeMutableCopy(this.inValues, capacity);
        }
        this.bits |= 32;
    }

    /**
     * Same as ensureInValuesCapacity, for notInValues and bit 64.
     */
    public final void ensureNotInValuesCapacity(int capacity) {
        if (!this.notInValues.isModifiable()) {
            this.notInValues = GeneratedMessageV3.makeMutableCopy(this.notInValues, capacity);
        }
        this.bits |= 64;
    }

    public final void mergeFixed32Rules(Validate$Fixed32Rules rules) {
        // Merging the default instance, the one getDefaultInstanceForType returns, changes nothing
        // and skips even the onChanged call.
        if (rules == Validate$Fixed32Rules.k) {
            return;
        }
        // Each scalar present in the incoming rules overwrites the builder's value and sets its
        // bit; absent ones leave the builder's value and bit as they were.
        if ((rules.a & 1) != 0) {
            this.constValue = rules.b;
            this.bits |= 1;
            this.onChanged();
        }
        if (rules.d()) {
            this.lessThan = rules.c;
            this.bits |= 2;
            this.onChanged();
        }
        if (rules.e()) {
            this.lessThanOrEqual = rules.d;
            this.bits |= 4;
            this.onChanged();
        }
        if (rules.a()) {
            this.greaterThan = rules.e;
            this.bits |= 8;
            this.onChanged();
        }
        if (rules.b()) {
            this.greaterThanOrEqual = rules.f;
            this.bits |= 16;
            this.onChanged();
        }
        // Repeated values are appended, not replaced. An empty builder list adopts the incoming
        // list, frozen and shared; otherwise the incoming values go after the existing ones, e.g.
        // builder [1, 2] merged with [3] gives [1, 2, 3].
        if (!rules.g.isEmpty()) {
            if (this.inValues.isEmpty()) {
                this.inValues = rules.g;
                this.inValues.makeImmutable();
                this.bits |= 32;
            } else {
                // The current list may be one adopted earlier or handed to a built message, so it
                // is copied before addAll.
                if (!this.inValues.isModifiable()) {
                    this.inValues = GeneratedMessageV3.makeMutableCopy(this.inValues);
                }
                this.bits |= 32;
                this.inValues.addAll(rules.g);
            }
            this.onChanged();
        }
        if (!rules.h.isEmpty()) {
            if (this.notInValues.isEmpty()) {
                this.notInValues = rules.h;
                this.notInValues.makeImmutable();
                this.bits |= 64;
            } else {
                if (!this.notInValues.isModifiable()) {
                    this.notInValues = GeneratedMessageV3.makeMutableCopy(this.notInValues);
                }
                this.bits |= 64;
                this.notInValues.addAll(rules.h);
            }
            this.onChanged();
        }
        if (rules.c()) {
            this.ignoreEmpty = rules.i;
            this.bits |= 128;
            this.onChanged();
        }
        // Unknown fields from the incoming message are merged last, after all known fields.
        this.mergeUnknownFields(rules.getUnknownFields());
        this.onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Objects.requireNonNull(extensionRegistryLite);
        // Set by end of input or by an unknown tag that parseUnknownField refuses.
        boolean done = false;
        do {
            if (done) break;
            try {
                try {
                    // readTag returns 0 at end of input. Each tag is the field number shifted left
                    // by 3 plus the wire type: 13 is field 1 as fixed32 (type 5), 21 to 45 are
                    // fields 2 to 5, 53 and 61 are fields 6 and 7 unpacked, 50 and 58 are the same
                    // two fields packed (type 2), and 64 is field 8 as a varint.
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 13: {
                            this.constValue = codedInputStream.readFixed32();
                            this.bits |= 1;
                            break;
                        }
                        case 21: {
                            this.lessThan = codedInputStream.readFixed32();
                            this.bits |= 2;
                            break;
                        }
                        case 29: {
                            this.lessThanOrEqual = codedInputStream.readFixed32();
                            this.bits |= 4;
                            break;
                        }
                        case 37: {
                            this.greaterThan = codedInputStream.readFixed32();
                            this.bits |= 8;
                            break;
                        }
                        case 45: {
                            this.greaterThanOrEqual = codedInputStream.readFixed32();
                            this.bits |= 16;
                            break;
                        }
                        case 61: {
                            int value = codedInputStream.readFixed32();
                            // A single unpacked element is appended after making sure the list is
                            // writable, so repeated tags accumulate.
                            if (!this.notInValues.isModifiable()) {
                                this.notInValues = GeneratedMessageV3.makeMutableCopy(this.notInValues);
                            }
                            this.bits |= 64;
                            this.notInValues.addInt(value);
                            break;
                        }
                        case 58: {
                            // Length of the packed block in bytes; pushLimit confines the reads to
                            // that block and popLimit restores the outer limit.
                            int length = codedInputStream.readRawVarint32();
                            int oldLimit = codedInputStream.pushLimit(length);
                            // Packed values: reserve room for at most 1024 entries up front.
                            this.ensureNotInValuesCapacity(length <= 4096 ? length / 4 : 1024);
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.notInValues.addInt(codedInputStream.readFixed32());
                            }
                            codedInputStream.popLimit(oldLimit);
                            break;
                        }
                        case 53: {
                            int value = codedInputStream.readFixed32();
                            if (!this.inValues.isModifiable()) {
                                this.inValues = GeneratedMessageV3.makeMutableCopy(this.inValues);
                            }
                            this.bits |= 32;
                            this.inValues.addInt(value);
                            break;
                        }
                        case 50: {
                            int length = codedInputStream.readRawVarint32();
                            int oldLimit = codedInputStream.pushLimit(length);
                            // Each fixed32 takes 4 bytes, so length/4 is the exact element count.
                            // For example, 40 bytes reserves 10 slots, while 10000 bytes reserves
                            // 1024 and the list grows past that as values arrive.
                            this.ensureInValuesCapacity(length <= 4096 ? length / 4 : 1024);
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.inValues.addInt(codedInputStream.readFixed32());
                            }
                            codedInputStream.popLimit(oldLimit);
                            break;
                        }
                        case 64: {
                            // Read as a varint; bit 128 marks it present even when the value is
                            // false.
                            this.ignoreEmpty = codedInputStream.readBool();
                            this.bits |= 128;
                            break;
                        }
                        default: {
                            // Known-unknown tags are kept in the unknown-field set; a false
                            // result, such as for an end-group tag, ends the loop.
                            boolean parsed = super.parseUnknownField(codedInputStream, extensionRegistryLite, tag);
                            if (parsed) break;
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // If the parser wrapped an IOException, that original exception is surfaced
                    // instead.
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable throwable) {
                // Fields read before the failure stay set, and onChanged still runs before the
                // exception propagates.
                this.onChanged();
                throw throwable;
            }
        } while (true);
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$Fixed32Rules.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoConstants.fixed32RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors between the message and builder classes on first use and
        // returns the same table after that.
        return ProtoConstants.fixed32RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$Fixed32Rules.class, Fixed32RulesBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; build still checks isInitialized on the message it
        // produced.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages take the direct merge; any other Message goes through the base
        // class's reflective field-by-field merge.
        if (message instanceof Validate$Fixed32Rules) {
            this.mergeFixed32Rules((Validate$Fixed32Rules)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (Fixed32RulesBuilder) super.setField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
        return (Fixed32RulesBuilder) super.setRepeatedField(fieldDescriptor, index, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Fixed32RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields, which also clears the base class state.
        this.resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (Fixed32RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Fixed32RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (Fixed32RulesBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // All parsing happens in mergeFromStream; this override only returns the builder for
        // chaining.
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
}
