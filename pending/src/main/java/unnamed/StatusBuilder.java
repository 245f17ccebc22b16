/*
 * Builds google.rpc Status messages that hold an int code, a string message and a repeated list of
 * Any details, following the protobuf generated-builder pattern. Values arrive through
 * mergeStatus, through mergeFromStream or through the base builder's reflective setters, and
 * buildPartial copies them into a new Status. bitField records which scalars were set and whether
 * this builder owns its details list. Details are kept in the plain list while detailsBuilder is
 * null, and in detailsBuilder otherwise.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.rpc.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatusBuilder
        extends GeneratedMessageV3.Builder<StatusBuilder>
        implements StatusAccessor {

    /**
     * Bit 1 marks code as set, bit 2 marks message as set, and bit 4 marks details as a private
     * ArrayList this builder may mutate. With bit 4 clear, the list may be shared and must be
     * copied before any add.
     */
    public int bitField;
    public int code;
    /**
     * Starts as the immutable empty list. It may be a list shared with a merged or built Status,
     * which is why every write goes through the bit 4 copy check.
     */
    public List<Any> details;
    /**
     * Null until a field builder is created; while present, it holds the details instead of the
     * list.
     */
    public RepeatedFieldBuilderV3 detailsBuilder;
    public String message;

    public StatusBuilder() {
        this.message = "";
        this.details = Collections.emptyList();
    }

    @Override
    public Status build() {
        // buildPartial does all the copying. build only adds the initialization check, and it
        // throws the library's uninitialized-message exception when that check fails.
        Status buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public StatusBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public Status buildPartial() {
        // The new Status first gets zero, an empty string and -1. Code and message then overwrite
        // the first two only where bits 1 and 2 are set.
        Status status = new Status(this);
        status.a = 0;
        status.b = "";
        status.d = -1;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.detailsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // Freezing the owned list and clearing bit 4 lets the Status share it without a copy,
            // and a later add in this builder copies it first. Example: bitField 7 becomes 7 & -5
            // = 3, which keeps the code and message bits.
            if ((this.bitField & 4) != 0) {
                this.details = Collections.unmodifiableList(this.details);
                this.bitField &= -5;
            }
            status.c = this.details;
        } else {
            status.c = repeatedFieldBuilderV3.build();
        }
        int i = this.bitField;
        if (i != 0) {
            if ((i & 1) != 0) {
                status.a = this.code;
            }
            if ((i & 2) != 0) {
                status.b = this.message;
            }
        }
        onBuilt();
        return status;
    }

    @Override
    public StatusBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return super.clearField(fieldDescriptor);
    }

    /**
     * Returns every field to its constructor default and clears all bits. Bit 4 is cleared after
     * the branch because the list is not owned in either case.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.code = 0;
        this.message = "";
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.detailsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.details = Collections.emptyList();
        } else {
            // With a field builder the list is unused, so it is nulled and the builder is emptied
            // in place.
            this.details = null;
            repeatedFieldBuilderV3.clear();
        }
        this.bitField &= -5;
    }

    public final void mergeStatus(Status status) {
        // Merging the default instance, the same object getDefaultInstanceForType returns, changes
        // nothing, so the method returns before any onChanged call.
        if (status == Status.e) {
            return;
        }
        // Only non-default scalars are merged: code 0 or an empty message leaves this builder's
        // value and bit untouched.
        if (status.a != 0) {
            this.code = status.a;
            this.bitField |= 1;
            onChanged();
        }
        if (!status.getMessage().isEmpty()) {
            this.message = status.b;
            this.bitField |= 2;
            onChanged();
        }
        if (this.detailsBuilder == null) {
            if (!status.c.isEmpty()) {
                // An empty local list adopts the incoming list without copying and is marked
                // unowned. Otherwise the local list is made owned, with at most one copy, and the
                // incoming items are appended. Example: local [x] unowned plus incoming [y] gives
                // a new owned ArrayList [x, y].
                if (this.details.isEmpty()) {
                    this.details = status.c;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) == 0) {
                        this.details = new ArrayList(this.details);
                        this.bitField |= 4;
                    }
                    this.details.addAll(status.c);
                }
                onChanged();
            }
        } else if (!status.c.isEmpty()) {
            // An empty field builder is disposed and the incoming list is adopted as in the
            // plain-list case. That list moves into a fresh field builder only when
            // Status.access$600() is true; otherwise detailsBuilder stays null.
            if (this.detailsBuilder.isEmpty()) {
                this.detailsBuilder.dispose();
                this.detailsBuilder = null;
                this.details = status.c;
                this.bitField &= -5;
                RepeatedFieldBuilderV3 fieldBuilder = null;
                if (Status.access$600()) {
                    // Move the plain list into a fresh field builder
                    if (this.detailsBuilder == null) {
                        // Bit 4 was just cleared, so the new builder treats the adopted list as
                        // not mutable.
                        this.detailsBuilder = new RepeatedFieldBuilderV3<>(this.details, (this.bitField & 4) != 0,
                                getParentForChildren(), isClean());
                        this.details = null;
                    }
                    fieldBuilder = this.detailsBuilder;
                }
                this.detailsBuilder = fieldBuilder;
            } else {
                this.detailsBuilder.addAllMessages(status.c);
            }
        }
        // Unknown fields of the incoming message are merged too, so data with no field in this
        // schema is kept.
        super.mergeUnknownFields(status.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // getClass forces a NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is field number * 8 + wire type: 8 is field 1 varint, 18 is field 2
                    // length-delimited and 26 is field 3 length-delimited. Tag 0 marks end of
                    // input and ends the loop.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.code = codedInputStream.readInt32();
                            this.bitField |= 1;
                            continue;
                        }
                        if (readTag == 18) {
                            this.message = codedInputStream.readStringRequireUtf8();
                            this.bitField |= 2;
                            continue;
                        }
                        if (readTag == 26) {
                            Any any = codedInputStream.readMessage(Any.parser(), extensionRegistryLite);
                            // Each Any read is appended to whichever store is active. The plain
                            // list is copied into an owned ArrayList only the first time.
                            if (this.detailsBuilder == null) {
                                if ((this.bitField & 4) == 0) {
                                    this.details = new ArrayList(this.details);
                                    this.bitField |= 4;
                                }
                                this.details.add(any);
                            } else {
                                this.detailsBuilder.addMessage(any);
                            }
                            continue;
                        }
                        // Any other tag is kept as an unknown field; a false result, as at an
                        // end-group tag, stops parsing.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors that wrap an IOException are rethrown as that IOException.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // onChanged still runs on failure, because fields read before the error are
                // already written into this builder.
                onChanged();
                throw e;
            }
        }
        onChanged();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Status.e;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return StatusDescriptors.descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StatusDescriptors.accessorTable.ensureFieldAccessorsInitialized(Status.class, StatusBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        // Reports initialized unconditionally; build's check looks at the built Status instead.
        return true;
    }

    @Override
    public StatusBuilder mergeFrom(Message message) {
        // A Status merges field by field through mergeStatus, while any other message type takes
        // the base builder's reflective merge.
        if (message instanceof Status) {
            mergeStatus((Status) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public StatusBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return super.setField(fieldDescriptor, obj);
    }

    @Override
    public StatusBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public StatusBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public StatusBuilder clear() {
        resetFields();
        return this;
    }

    @Override
    public StatusBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return super.clearOneof(oneofDescriptor);
    }

    @Override
    public StatusBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public StatusBuilder clone() {
        return super.clone();
    }

    @Override
    public StatusBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Constructor for a builder nested under a parent, which the base class tells about changes;
     * fields start at the same defaults as in the no-argument constructor.
     */
    public StatusBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.message = "";
        this.details = Collections.emptyList();
    }
}
