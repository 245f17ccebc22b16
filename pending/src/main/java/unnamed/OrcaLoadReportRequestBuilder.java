/*
 * Builds OrcaLoadReportRequest protobuf messages, which carry a report interval Duration and a
 * repeated list of request cost names. bitField0 tracks presence, bit 1 for the interval and bit 2
 * for the cost names. The interval sits in reportInterval_ until getReportIntervalFieldBuilder
 * creates reportIntervalBuilder_, which then owns it and nulls the plain field. Values arrive
 * through mergeFromRequest, mergeFromStream or the reflective setters, and buildPartial copies the
 * set fields into a new message.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.service.orca.v3.OrcaLoadReportRequest;

import java.io.IOException;

public final class OrcaLoadReportRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public int bitField0;
    public Duration reportInterval_;
    public SingleFieldBuilderV3 reportIntervalBuilder_;
    public LazyStringArrayList requestCostNames_;

    public OrcaLoadReportRequestBuilder() {
        this.requestCostNames_ = LazyStringArrayList.emptyList();
        // When OrcaLoadReportRequest.access$200() returns true, the nested interval builder is
        // created up front.
        if (OrcaLoadReportRequest.access$200()) {
            getReportIntervalFieldBuilder();
        }
    }

    @Override
    public final OrcaLoadReportRequest buildPartial() {
        OrcaLoadReportRequest request = new OrcaLoadReportRequest(this);
        // c and d are reset on the new message first, so a builder without bit 2 yields an empty
        // cost-name list.
        request.c = LazyStringArrayList.emptyList();
        request.d = -1;
        int i = this.bitField0;
        if (i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
                // The nested builder, when present, holds the current interval, so it takes
                // priority over reportInterval_.
                request.b = singleFieldBuilderV3 == null ? this.reportInterval_ : (Duration) singleFieldBuilderV3.build();
                i2 = 1;
            }
            if ((i & 2) != 0) {
                // The list is frozen before the message shares it. Later additions in either merge
                // method test isModifiable and copy first, so the built message never sees them.
                this.requestCostNames_.makeImmutable();
                request.c = this.requestCostNames_;
            }
            // Only the interval maps to a presence bit in the message. An empty repeated list
            // already means absent.
            request.a |= i2;
        }
        onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // This override and the similar ones below only narrow the inherited result to this
        // builder type.
        return (OrcaLoadReportRequestBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        OrcaLoadReportRequest buildPartial = buildPartial();
        // Returns the message only when its own isInitialized holds, otherwise it throws the
        // uninitialized-message exception.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
    }

    public final void resetFields() {
        // super.clear() also drops unknown fields. Disposing the nested builder detaches it so it
        // stops reporting changes here.
        super.clear();
        this.bitField0 = 0;
        this.reportInterval_ = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.reportIntervalBuilder_ = null;
        }
        this.requestCostNames_ = LazyStringArrayList.emptyList();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (OrcaLoadReportRequestBuilder) super.clearField(fieldDescriptor);
    }

    public final SingleFieldBuilderV3 getReportIntervalFieldBuilder() {
        if (this.reportIntervalBuilder_ == null) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
            // The outer check means the builder is null here, so the seed is reportInterval_, or
            // the default Duration when none was set. reportInterval_ is then nulled because the
            // nested builder now owns the value.
            this.reportIntervalBuilder_ = new SingleFieldBuilderV3(singleFieldBuilderV3 == null ? this.reportInterval_ == null ? Duration.getDefaultInstance() : this.reportInterval_ : (Duration) singleFieldBuilderV3.getMessage(), getParentForChildren(), isClean());
            this.reportInterval_ = null;
        }
        return this.reportIntervalBuilder_;
    }

    public final void mergeFromRequest(OrcaLoadReportRequest request) {
        // Merging the default instance changes nothing.
        if (request != OrcaLoadReportRequest.e) {
            if ((request.a & 1) != 0) {
                Duration duration = request.a();
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.reportIntervalBuilder_;
                if (singleFieldBuilderV3 == null) {
                    int i = this.bitField0;
                    // An existing non-default interval is merged field by field through the nested
                    // builder. With none set, or only the default, the incoming Duration replaces
                    // it.
                    if ((i & 1) != 0) {
                        Duration duration2 = this.reportInterval_;
                        if (duration2 != null && duration2 != Duration.getDefaultInstance()) {
                            this.bitField0 |= 1;
                            onChanged();
                            ((Duration.Builder) getReportIntervalFieldBuilder().getBuilder()).mergeFrom(duration);
                        } else {
                            this.reportInterval_ = duration;
                        }
                    } else {
                        this.reportInterval_ = duration;
                    }
                } else {
                    singleFieldBuilderV3.mergeFrom(duration);
                }
                // In the paths that store the Duration in reportInterval_, this marks it present.
                if (this.reportInterval_ != null) {
                    this.bitField0 |= 1;
                    onChanged();
                }
            }
            if (!request.c.isEmpty()) {
                // An empty list takes the incoming list as is, without copying, and a later
                // addition copies it first once isModifiable is false. Example: ["a"] merged with
                // ["b", "c"] becomes ["a", "b", "c"], and duplicates are kept.
                if (this.requestCostNames_.isEmpty()) {
                    this.requestCostNames_ = request.c;
                    this.bitField0 |= 2;
                } else {
                    if (!this.requestCostNames_.isModifiable()) {
                        this.requestCostNames_ = new LazyStringArrayList(this.requestCostNames_);
                    }
                    this.bitField0 |= 2;
                    this.requestCostNames_.addAll(request.c);
                }
                onChanged();
            }
            super.mergeUnknownFields(request.getUnknownFields());
            onChanged();
        }
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Throws NullPointerException on a null registry before reading anything.
        extensionRegistryLite.getClass();
        boolean z = false;
        while (!z) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 marks end of input. Tags are (field << 3) | wire type: 10 = (1 << 3) |
                    // 2 is the length-delimited interval, and 18 = (2 << 3) | 2 is one cost name.
                    // Names are appended in stream order.
                    if (readTag != 0) {
                        if (readTag == 10) {
                            codedInputStream.readMessage(getReportIntervalFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0 |= 1;
                        } else if (readTag == 18) {
                            String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if (!this.requestCostNames_.isModifiable()) {
                                this.requestCostNames_ = new LazyStringArrayList(this.requestCostNames_);
                            }
                            this.bitField0 |= 2;
                            this.requestCostNames_.add(readStringRequireUtf8);
                        } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged still runs on failure, so listeners hear of fields merged before the
                // error.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OrcaLoadReportRequest.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return OrcaLoadReportDescriptors.requestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OrcaLoadReportDescriptors.requestFieldAccessorTable.ensureFieldAccessorsInitialized(OrcaLoadReportRequest.class, OrcaLoadReportRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so every state of this builder counts as initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // The same message type takes the direct field merge. Any other message goes through the
        // reflective merge in the superclass.
        if (message instanceof OrcaLoadReportRequest) {
            mergeFromRequest((OrcaLoadReportRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (OrcaLoadReportRequestBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (OrcaLoadReportRequestBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (OrcaLoadReportRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (OrcaLoadReportRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (OrcaLoadReportRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (OrcaLoadReportRequestBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public OrcaLoadReportRequestBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // Unlike the no-argument constructor, this one never creates the interval builder up
        // front. Changes are reported to builderParent.
        super(builderParent);
        this.requestCostNames_ = LazyStringArrayList.emptyList();
    }
}
