/*
 * Builds TcpKeepalive protobuf messages with three optional UInt32Value fields: probes, time and
 * interval. Fields are set by merging another message, by parsing wire bytes, or through the base
 * builder's reflective calls. Each field is held either as a plain value or, once its nested
 * builder has been requested, inside a SingleFieldBuilderV3. bitField0 records which fields are
 * set, and buildPartial copies only those fields and their bits into a new message, while build
 * adds an initialization check. clearState resets every value, bit and nested builder so the
 * builder can be reused.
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
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpKeepalive;

import java.io.IOException;

public final class TcpKeepaliveBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Presence bits: 1 for probes, 2 for time, 4 for interval.
     */
    public int bitField0;
    /**
     * Plain value for field 1; once probesBuilder exists this is null and the builder holds the
     * value.
     */
    public UInt32Value probes;
    /**
     * Created lazily by getProbesFieldBuilder; when non-null it takes precedence over probes in
     * buildPartial and mergeFields.
     */
    public SingleFieldBuilderV3 probesBuilder;
    public UInt32Value time;
    public SingleFieldBuilderV3 timeBuilder;
    public UInt32Value interval;
    public SingleFieldBuilderV3 intervalBuilder;

    public TcpKeepaliveBuilder() {
        // Create the nested field builders up front when the runtime asks for it.
        if (TcpKeepalive.access$200()) {
            this.getProbesFieldBuilder();
            this.getTimeFieldBuilder();
            this.getIntervalFieldBuilder();
        }
    }

    /**
     * Builder attached to a parent; nested builders created later receive the parent via
     * getParentForChildren.
     */
    public TcpKeepaliveBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final TcpKeepalive buildPartial() {
        TcpKeepalive result = new TcpKeepalive(this);
        result.e = -1;
        int from_bitField0_ = this.bitField0;
        // With no bits set no field is copied and the message keeps its defaults; for example,
        // bitField0 = 5 copies probes and interval and ORs 5 into result.a.
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                // A nested builder, when present, holds the current value, so it is built instead
                // of reading the plain field.
                result.b = (this.probesBuilder == null) ? this.probes : (UInt32Value)this.probesBuilder.build();
                to_bitField0_ = 1;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.c = (this.timeBuilder == null) ? this.time : (UInt32Value)this.timeBuilder.build();
                to_bitField0_ |= 2;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.d = (this.intervalBuilder == null) ? this.interval : (UInt32Value)this.intervalBuilder.build();
                to_bitField0_ |= 4;
            }
            // The bits go into the message's own bit field; mergeFields later tests other.a & 1 to
            // see whether probes is present.
            result.a |= to_bitField0_;
        }
        this.onBuilt();
        return result;
    }

    /**
     * Calls the base clear first, then drops each value and disposes any nested builder so the
     * next field-builder request starts from the UInt32Value default.
     */
    public final void clearState() {
        super.clear();
        this.bitField0 = 0;
        this.probes = null;
        if (this.probesBuilder != null) {
            this.probesBuilder.dispose();
            this.probesBuilder = null;
        }
        this.time = null;
        if (this.timeBuilder != null) {
            this.timeBuilder.dispose();
            this.timeBuilder = null;
        }
        this.interval = null;
        if (this.intervalBuilder != null) {
            this.intervalBuilder.dispose();
            this.intervalBuilder = null;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        // This and the other pass-through overrides return the base builder's result cast back to
        // this type.
        return (TcpKeepaliveBuilder)super.addRepeatedField(fieldDescriptor, object);
    }

    /**
     * On first call, seeds a new nested builder with probes or, if that is null, the UInt32Value
     * default; later calls return the same builder.
     */
    public final SingleFieldBuilderV3 getProbesFieldBuilder() {
        if (this.probesBuilder == null) {
            this.probesBuilder = new SingleFieldBuilderV3(this.probesBuilder == null ? 
                this.probes == null ? UInt32Value.getDefaultInstance() : this.probes : 
                this.probesBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            // Nulling probes leaves the nested builder as the sole holder of the value.
            this.probes = null;
        }
        return this.probesBuilder;
    }

    /**
     * Same lazy pattern as getProbesFieldBuilder, for the time field.
     */
    public final SingleFieldBuilderV3 getTimeFieldBuilder() {
        if (this.timeBuilder == null) {
            this.timeBuilder = new SingleFieldBuilderV3(this.timeBuilder == null ? 
                this.time == null ? UInt32Value.getDefaultInstance() : this.time : 
                this.timeBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.time = null;
        }
        return this.timeBuilder;
    }

    /**
     * Same lazy pattern as getProbesFieldBuilder, for the interval field.
     */
    public final SingleFieldBuilderV3 getIntervalFieldBuilder() {
        if (this.intervalBuilder == null) {
            this.intervalBuilder = new SingleFieldBuilderV3(this.intervalBuilder == null ? 
                this.interval == null ? UInt32Value.getDefaultInstance() : this.interval : 
                this.intervalBuilder.getMessage(), this.getParentForChildren(), this.isClean());
            this.interval = null;
        }
        return this.intervalBuilder;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return KeepaliveProto.tcpKeepaliveDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // TcpKeepalive.f is the default instance; mergeFields compares against it to skip empty
        // merges.
        return TcpKeepalive.f;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessors are set up on first use, binding this builder class to the message class for
        // reflective field access.
        return KeepaliveProto.tcpKeepaliveFieldAccessorTable.ensureFieldAccessorsInitialized(TcpKeepalive.class, TcpKeepaliveBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (TcpKeepaliveBuilder)super.setField(fieldDescriptor, object);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A TcpKeepalive is merged field by field; any other message goes through the base class's
        // generic merge.
        if (message instanceof TcpKeepalive) {
            this.mergeFields((TcpKeepalive)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Merges each field set on other into this builder and leaves unset fields untouched, then
     * appends other's unknown fields.
     */
    public final void mergeFields(TcpKeepalive other) {
        // Merging the default instance returns at once, without even calling onChanged.
        if (other == TcpKeepalive.f) {
            return;
        }
        if ((other.a & 1) != 0) {
            UInt32Value uInt32Value = other.b();
            if (this.probesBuilder == null) {
                // When probes already holds a non-default value, the incoming value is merged into
                // it through the nested builder, so subfields from both sides combine; otherwise
                // the incoming value replaces probes outright.
                if ((this.bitField0 & 1) != 0 && this.probes != null && this.probes != UInt32Value.getDefaultInstance()) {
                    this.bitField0 |= 1;
                    this.onChanged();
                    ((UInt32Value.Builder)this.getProbesFieldBuilder().getBuilder()).mergeFrom(uInt32Value);
                } else {
                    this.probes = uInt32Value;
                }
            } else {
                this.probesBuilder.mergeFrom(uInt32Value);
            }
            // probes is non-null here only after the replace path, because creating the nested
            // builder nulls it.
            if (this.probes != null) {
                this.bitField0 |= 1;
                this.onChanged();
            }
        }
        if (other.e()) {
            UInt32Value uInt32Value = other.c();
            if (this.timeBuilder == null) {
                if ((this.bitField0 & 2) != 0 && this.time != null && this.time != UInt32Value.getDefaultInstance()) {
                    this.bitField0 |= 2;
                    this.onChanged();
                    ((UInt32Value.Builder)this.getTimeFieldBuilder().getBuilder()).mergeFrom(uInt32Value);
                } else {
                    this.time = uInt32Value;
                }
            } else {
                this.timeBuilder.mergeFrom(uInt32Value);
            }
            if (this.time != null) {
                this.bitField0 |= 2;
                this.onChanged();
            }
        }
        if (other.d()) {
            UInt32Value uInt32Value = other.a();
            if (this.intervalBuilder == null) {
                if ((this.bitField0 & 4) != 0 && this.interval != null && this.interval != UInt32Value.getDefaultInstance()) {
                    this.bitField0 |= 4;
                    this.onChanged();
                    ((UInt32Value.Builder)this.getIntervalFieldBuilder().getBuilder()).mergeFrom(uInt32Value);
                } else {
                    this.interval = uInt32Value;
                }
            } else {
                this.intervalBuilder.mergeFrom(uInt32Value);
            }
            if (this.interval != null) {
                this.bitField0 |= 4;
                this.onChanged();
            }
        }
        // Unknown fields from other are kept by merging them into this builder's unknown set.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        this.parseFields(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads tags until the end tag 0 or until the base parser declines a field; for example, tag
     * 18 is field 18 >> 3 = 2 with wire type 18 & 7 = 2, so it fills time.
     */
    public final void parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // getClass() throws NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        boolean bl = false;
        try {
            while (!bl) {
                int n = codedInputStream.readTag();
                // Tags 10, 18 and 26 are fields 1, 2 and 3 encoded as length-delimited messages.
                switch (n) {
                    case 0: {
                        bl = true;
                        break;
                    }
                    case 10: {
                        // readMessage merges into the existing nested builder, so a repeated
                        // occurrence of field 1 combines with the earlier one instead of replacing
                        // it.
                        codedInputStream.readMessage(this.getProbesFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0 |= 1;
                        break;
                    }
                    case 18: {
                        codedInputStream.readMessage(this.getTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0 |= 2;
                        break;
                    }
                    case 26: {
                        codedInputStream.readMessage(this.getIntervalFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField0 |= 4;
                        break;
                    }
                    default: {
                        // parseUnknownField returns false when the tag ends the message or group,
                        // which stops the loop; otherwise the field is kept as unknown and reading
                        // continues.
                        bl = !super.parseUnknownField(codedInputStream, extensionRegistryLite, n);
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // If the protobuf exception wraps an IOException, that IOException is rethrown
            // instead.
            throw e.unwrapIOException();
        }
        finally {
            // onChanged runs even when parsing fails, because fields read before the error stay in
            // the builder.
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so true is returned for every builder state.
        return true;
    }

    @Override
    public final Message build() {
        TcpKeepalive result = this.buildPartial();
        // build differs from buildPartial only in throwing when the result reports itself
        // uninitialized.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (TcpKeepaliveBuilder)super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // clear delegates to clearState, which also resets the base builder.
        this.clearState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TcpKeepaliveBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TcpKeepaliveBuilder)super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TcpKeepaliveBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TcpKeepaliveBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (TcpKeepaliveBuilder)super.clone();
    }
}
