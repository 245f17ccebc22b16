/*
 * Builds TlsKeyLog protobuf messages from a path string and two repeated lists of CidrRange
 * messages. Data comes in by merging another TlsKeyLog, by parsing a CodedInputStream, or through
 * the reflective setters of the base builder, and buildPartial hands the collected values to a new
 * message. Each list is held either as a plain List or, when its RepeatedFieldBuilderV3 is
 * non-null, by that field builder. The shared bitField records whether path was set and whether
 * each plain list is owned by the builder. Every path that changes an unowned list first copies
 * it, so a built message or a merged source never sees later edits.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsKeyLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each override that only calls super casts the result back to this builder, so chained calls keep
 * the builder type.
 */
public final class TlsKeyLogBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Value 1 marks path as set. Values 2 and 4 mark firstRanges and secondRanges as mutable lists
     * owned by this builder. Any list without its bit is copied before the first add.
     */
    public int bitField;
    /**
     * When non-null, this field builder holds the items of the first list and firstRanges is null;
     * resetFields and mergeFromLog keep that pairing.
     */
    public RepeatedFieldBuilderV3 firstRangesBuilder;
    public RepeatedFieldBuilderV3 secondRangesBuilder;
    /**
     * Starts as "" and reaches the built message only when value 1 of bitField is set.
     */
    public String path;
    /**
     * Both lists start as the shared immutable empty list. firstRanges receives stream tag 18 and
     * secondRanges receives tag 26.
     */
    public List firstRanges;
    public List secondRanges;

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsKeyLogBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsKeyLogBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // All reset work lives in resetFields. This method only adds the chaining return.
        resetFields();
        return this;
    }

    public final void resetFields() {
        super.clear();
        // Zeroing bitField drops the path flag and both ownership bits at once. The later masks
        // keep each list's bit clear after its own reset.
        this.bitField = 0;
        this.path = "";
        RepeatedFieldBuilderV3 builder = this.firstRangesBuilder;
        if (builder == null) {
            this.firstRanges = Collections.emptyList();
        } else {
            this.firstRanges = null;
            builder.clear();
        }
        // -3 clears only value 2 and -5 clears only value 4. The lists are the shared empty list
        // again, or null when a field builder holds the items.
        this.bitField &= -3;
        RepeatedFieldBuilderV3 secondBuilder = this.secondRangesBuilder;
        if (secondBuilder == null) {
            this.secondRanges = Collections.emptyList();
        } else {
            this.secondRanges = null;
            secondBuilder.clear();
        }
        this.bitField &= -5;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A TlsKeyLog merges field by field through mergeFromLog. Any other message goes to the
        // superclass, which merges through the descriptor and accessor table.
        if (message instanceof TlsKeyLog) {
            mergeFromLog((TlsKeyLog) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TlsKeyLogBuilder) super.clearOneof(oneof);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        // The reflective methods of the base builder, such as setField and clearField, read the
        // field layout from this descriptor.
        return TlsKeyLogProto.tlsKeyLogDescriptor;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TlsKeyLogBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (TlsKeyLogBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object obj) {
        return (TlsKeyLogBuilder) super.setRepeatedField(field, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object obj) {
        return (TlsKeyLogBuilder) super.addRepeatedField(field, obj);
    }

    /**
     * With a parent, onChanged calls from this builder are passed up, so a parent builder learns
     * of edits made here.
     */
    public TlsKeyLogBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.path = "";
        this.firstRanges = Collections.emptyList();
        this.secondRanges = Collections.emptyList();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the message and builder classes to the table on
        // first use, so reflective access works only after this call.
        return TlsKeyLogProto.tlsKeyLogFieldAccessorTable.ensureFieldAccessorsInitialized(TlsKeyLog.class, TlsKeyLogBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TlsKeyLog.e;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object obj) {
        return (TlsKeyLogBuilder) super.setField(field, obj);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself initialized.
        return true;
    }

    /**
     * Without a parent, change notifications stay local. Fields start out the same as in the other
     * constructor.
     */
    public TlsKeyLogBuilder() {
        this.path = "";
        this.firstRanges = Collections.emptyList();
        this.secondRanges = Collections.emptyList();
    }

    @Override
    public final Message build() {
        // buildPartial does all the copying. build adds only the initialization check and turns a
        // failure into the exception from newUninitializedMessageException.
        TlsKeyLog buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final TlsKeyLog buildPartial() {
        TlsKeyLog log = new TlsKeyLog(this);
        log.a = "";
        log.d = -1;
        // Without a field builder, the plain list is handed over directly. With one,
        // builder.build() supplies the list of built messages.
        RepeatedFieldBuilderV3 builder = this.firstRangesBuilder;
        if (builder == null) {
            if ((this.bitField & 2) != 0) {
                // The list is frozen and its ownership bit dropped, so the built message never
                // sees later adds. The next add copies the list first.
                this.firstRanges = Collections.unmodifiableList(this.firstRanges);
                this.bitField &= -3;
            }
            log.b = this.firstRanges;
        } else {
            log.b = builder.build();
        }
        RepeatedFieldBuilderV3 secondBuilder = this.secondRangesBuilder;
        if (secondBuilder == null) {
            if ((this.bitField & 4) != 0) {
                this.secondRanges = Collections.unmodifiableList(this.secondRanges);
                this.bitField &= -5;
            }
            log.c = this.secondRanges;
        } else {
            log.c = secondBuilder.build();
        }
        // The test reduces to (i & 1) != 0, and i == 0 only short-cuts it. With bitField 6 (both
        // lists owned) the path stays "", and with bitField 5 it is copied.
        int i = this.bitField;
        // Path is copied only when value 1 is set, otherwise the message keeps "".
        if (!(i == 0 || (i & 1) == 0)) {
            log.a = this.path;
        }
        // onBuilt lets the base builder mark itself clean, so the next change notifies the parent
        // again.
        onBuilt();
        return log;
    }

    /**
     * Merges the known fields of a message into this builder: a non-empty path replaces ours, both
     * lists are appended, and unknown fields are merged last.
     */
    public final void mergeFromLog(TlsKeyLog log) {
        // Merging the default instance does nothing. An empty path in the source leaves ours
        // untouched.
        if (log != TlsKeyLog.e) {
            if (!log.getPath().isEmpty()) {
                this.path = log.a;
                this.bitField |= 1;
                onChanged();
            }
            if (this.firstRangesBuilder == null) {
                if (!log.b.isEmpty()) {
                    // When our list is empty, the source list is adopted as is, without the
                    // ownership bit. A later add then copies it rather than changing the source's
                    // list.
                    if (this.firstRanges.isEmpty()) {
                        this.firstRanges = log.b;
                        this.bitField &= -3;
                    } else {
                        // For example, our list holds 2 ranges frozen by buildPartial and the
                        // source has 3. The list is copied into a new ArrayList, bit 2 is set, and
                        // the list ends with 5 ranges, while the built message still sees 2.
                        if ((this.bitField & 2) == 0) {
                            this.firstRanges = new ArrayList(this.firstRanges);
                            this.bitField |= 2;
                        }
                        this.firstRanges.addAll(log.b);
                    }
                    onChanged();
                }
            } else if (!log.b.isEmpty()) {
                // An empty field builder is discarded in favour of the source list. It is rebuilt
                // around that list only when access$600() returns true, otherwise the plain list
                // is kept.
                if (this.firstRangesBuilder.isEmpty()) {
                    this.firstRangesBuilder.dispose();
                    this.firstRangesBuilder = null;
                    this.firstRanges = log.b;
                    this.bitField &= -3;
                    RepeatedFieldBuilderV3 rangesBuilder = null;
                    if (TlsKeyLog.access$600()) {
                        if (this.firstRangesBuilder == null) {
                            // The second argument is false here because bit 2 was just cleared, so
                            // the field builder treats the adopted list as not its own.
                            this.firstRangesBuilder = new RepeatedFieldBuilderV3<>(this.firstRanges, (this.bitField & 2) != 0, getParentForChildren(), isClean());
                            this.firstRanges = null;
                        }
                        rangesBuilder = this.firstRangesBuilder;
                    }
                    this.firstRangesBuilder = rangesBuilder;
                } else {
                    // A non-empty field builder takes the source ranges through addAllMessages.
                    // Our list and the source list are never swapped in this case.
                    this.firstRangesBuilder.addAllMessages(log.b);
                }
            }
            // The second list follows the same steps as the first, using value 4, the tag 26 list
            // and access$700() in place of value 2 and access$600().
            if (this.secondRangesBuilder == null) {
                if (!log.c.isEmpty()) {
                    if (this.secondRanges.isEmpty()) {
                        this.secondRanges = log.c;
                        this.bitField &= -5;
                    } else {
                        if ((this.bitField & 4) == 0) {
                            this.secondRanges = new ArrayList(this.secondRanges);
                            this.bitField |= 4;
                        }
                        this.secondRanges.addAll(log.c);
                    }
                    onChanged();
                }
            } else if (!log.c.isEmpty()) {
                if (this.secondRangesBuilder.isEmpty()) {
                    this.secondRangesBuilder.dispose();
                    this.secondRangesBuilder = null;
                    this.secondRanges = log.c;
                    this.bitField &= -5;
                    RepeatedFieldBuilderV3 rangesBuilder = null;
                    if (TlsKeyLog.access$700()) {
                        if (this.secondRangesBuilder == null) {
                            this.secondRangesBuilder = new RepeatedFieldBuilderV3<>(this.secondRanges, (this.bitField & 4) != 0, getParentForChildren(), isClean());
                            this.secondRanges = null;
                        }
                        rangesBuilder = this.secondRangesBuilder;
                    }
                    this.secondRangesBuilder = rangesBuilder;
                } else {
                    this.secondRangesBuilder.addAllMessages(log.c);
                }
            }
            // Unknown fields of the source are merged after the known ones, through the base
            // builder.
            super.mergeUnknownFields(log.getUnknownFields());
            onChanged();
        }
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry fails with NullPointerException before any input is read.
        extensionRegistry.getClass();
        // z ends the loop, once at tag 0 or once parseUnknownField returns false.
        boolean z = false;
        while (!z) {
            try {
                try {
                    int readTag = input.readTag();
                    // Tag 0 marks the end of input. A tag is field number times 8 plus wire type
                    // 2, so 10, 18 and 26 are fields 1, 2 and 3.
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 10) {
                        // The path value must be valid UTF-8, or readStringRequireUtf8 throws
                        // InvalidProtocolBufferException.
                        this.path = input.readStringRequireUtf8();
                        this.bitField |= 1;
                    } else if (readTag == 18) {
                        // The nested message is read with CidrRange.f and the same extension
                        // registry, then appended to whichever holder the first list uses at that
                        // moment.
                        CidrRange range = (CidrRange) input.readMessage(CidrRange.f, extensionRegistry);
                        RepeatedFieldBuilderV3 builder = this.firstRangesBuilder;
                        if (builder == null) {
                            // An unowned list, such as the shared empty list or one frozen by
                            // buildPartial, is copied once. After that, bit 2 lets later tag 18
                            // entries add in place.
                            if ((this.bitField & 2) == 0) {
                                this.firstRanges = new ArrayList(this.firstRanges);
                                this.bitField |= 2;
                            }
                            this.firstRanges.add(range);
                        } else {
                            builder.addMessage(range);
                        }
                    } else if (readTag == 26) {
                        CidrRange range = (CidrRange) input.readMessage(CidrRange.f, extensionRegistry);
                        RepeatedFieldBuilderV3 builder = this.secondRangesBuilder;
                        if (builder == null) {
                            // The same copy-once rule applies to the second list, using value 4.
                            if ((this.bitField & 4) == 0) {
                                this.secondRanges = new ArrayList(this.secondRanges);
                                this.bitField |= 4;
                            }
                            this.secondRanges.add(range);
                        } else {
                            builder.addMessage(range);
                        }
                    } else if (!super.parseUnknownField(input, extensionRegistry, readTag)) {
                        // When parseUnknownField returns false, the loop ends without an error.
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when there is one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Listeners are notified even on failure, because fields read before the error
                // stay merged.
                onChanged();
                throw th;
            }
        }
        // After a successful parse, listeners are notified once, rather than once per field read.
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parsing is done in mergeFromStream. This override only returns this so that calls can be
        // chained.
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
