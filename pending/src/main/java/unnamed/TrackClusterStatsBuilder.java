/*
 * Builds TrackClusterStats messages, which hold three boolean flags, and tracks in bitField0 which
 * flags have been set. Flags reach the builder by parsing wire data in parseFromStream or by
 * merging another message in mergeStats; buildPartial then copies only the flagged values into a
 * new message. The overrides that return GeneratedMessageV3.Builder just cast the base class
 * result back to this type.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.TrackClusterStats;

import java.io.IOException;
import java.util.Objects;

public final class TrackClusterStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 marks firstFlag as set, bit 2 secondFlag and bit 4 thirdFlag; buildPartial copies a
     * flag only when its bit is on.
     */
    public int bitField0;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TrackClusterStatsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // The result is returned only if the partial message reports itself initialized; otherwise
        // the standard uninitialized-message exception is thrown.
        TrackClusterStats buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TrackClusterStatsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TrackClusterStatsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (TrackClusterStatsBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TrackClusterStats.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.trackClusterStatsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The shared accessor table is set up for this message and builder pair the first time,
        // and reflective field access relies on it.
        return ProtoDescriptors.trackClusterStatsAccessorTable.ensureFieldAccessorsInitialized(TrackClusterStats.class, TrackClusterStatsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so any builder state counts as complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A TrackClusterStats goes through the typed merge; any other message falls back to the
        // base class's descriptor-driven merge.
        if (message instanceof TrackClusterStats) {
            mergeStats((TrackClusterStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TrackClusterStatsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TrackClusterStatsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (TrackClusterStatsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TrackClusterStatsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public TrackClusterStatsBuilder() {
    }

    @Override
    public final TrackClusterStats buildPartial() {
        TrackClusterStats trackClusterStats = new TrackClusterStats(this);
        // The message flags start false, so a flag whose bit is clear builds as false even if the
        // builder field holds true.
        trackClusterStats.a = false;
        trackClusterStats.b = false;
        trackClusterStats.c = false;
        int i = this.bitField0;
        trackClusterStats.d = -1;
        if (i != 0) {
            if ((i & 1) != 0) {
                trackClusterStats.a = this.firstFlag;
            }
            if ((i & 2) != 0) {
                trackClusterStats.b = this.secondFlag;
            }
            if ((i & 4) != 0) {
                trackClusterStats.c = this.thirdFlag;
            }
        }
        onBuilt();
        return trackClusterStats;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Goes through resetFields so both the base class state and all three flags and their bits
        // are cleared.
        resetFields();
        return this;
    }

    public TrackClusterStatsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    public final void resetFields() {
        // Clears the base builder state, unknown fields included, before the local flags.
        super.clear();
        this.bitField0 = 0;
        this.firstFlag = false;
        this.secondFlag = false;
        this.thirdFlag = false;
    }

    public final void mergeStats(TrackClusterStats trackClusterStats) {
        // An identity comparison with TrackClusterStats.e skips the whole merge, unknown fields
        // included.
        if (trackClusterStats != TrackClusterStats.e) {
            boolean z = trackClusterStats.a;
            // Only true values are merged: a false source flag leaves this builder's flag and its
            // bit unchanged.
            if (z) {
                this.firstFlag = z;
                this.bitField0 |= 1;
                onChanged();
            }
            boolean z2 = trackClusterStats.b;
            if (z2) {
                this.secondFlag = z2;
                this.bitField0 |= 2;
                onChanged();
            }
            boolean z3 = trackClusterStats.c;
            if (z3) {
                this.thirdFlag = z3;
                this.bitField0 |= 4;
                onChanged();
            }
            // Unknown fields from the source are merged whenever the identity check above lets the
            // merge go ahead.
            super.mergeUnknownFields(trackClusterStats.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry fails here before any input is read.
        Objects.requireNonNull(extensionRegistryLite);
        boolean z = false;
        while (!z) {
            try {
                try {
                    // A tag is the field number shifted left 3 bits ORed with the wire type, so 8,
                    // 16 and 24 are fields 1, 2 and 3 as varints; readTag returns 0 at end of
                    // input.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 8) {
                        this.firstFlag = codedInputStream.readBool();
                        this.bitField0 |= 1;
                    } else if (readTag == 16) {
                        this.secondFlag = codedInputStream.readBool();
                        this.bitField0 |= 2;
                    } else if (readTag == 24) {
                        this.thirdFlag = codedInputStream.readBool();
                        this.bitField0 |= 4;
                    } else {
                        // Other tags are passed to the base class, which may keep them as unknown
                        // fields; a false return stops the loop as if input ended.
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            z = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Reports the underlying IOException where the protobuf exception wraps one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Flags already read stay in the builder, and listeners are notified before the
                // failure propagates.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }
}
