/*
 * Mutable protobuf builder for RBACPerRoute, whose single field rbac arrives either as a whole
 * message through mergeFrom or as wire bytes through the stream parser, and becomes an immutable
 * message through buildPartial or build. The value sits in rbac until a nested builder is needed;
 * getRbacFieldBuilder then moves it into rbacBuilder, so at most one of the two holds it. Bit 1 of
 * bitField0 marks the field as present, and mutations call onChanged so a parent builder sees
 * them.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBACPerRoute;

import java.io.IOException;

public final class RBACPerRouteBuilder extends GeneratedMessageV3.Builder<RBACPerRouteBuilder> implements MessageOrBuilder {
    /**
     * buildPartial reads only this bit: while it is clear the message gets no rbac, even if rbac
     * is non-null.
     */
    public int bitField0;
    public RBAC rbac;
    /**
     * Created lazily; clearInternal disposes and drops it.
     */
    public SingleFieldBuilderV3 rbacBuilder;

    public RBACPerRouteBuilder() {
        // When RBACPerRoute.access$200() returns true, the nested builder is created up front
        // instead of on first use.
        if (RBACPerRoute.access$200()) {
            getRbacFieldBuilder();
        }
    }

    public RBACPerRouteBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    /**
     * Resets to the empty state; the nested builder is disposed before it is dropped so it stops
     * reporting to this builder, and the next getRbacFieldBuilder seeds a new one.
     */
    public final void clearInternal() {
        super.clear();
        this.bitField0 = 0;
        this.rbac = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.rbacBuilder;
        if (singleFieldBuilderV3 != null) {
            singleFieldBuilderV3.dispose();
            this.rbacBuilder = null;
        }
    }

    public final SingleFieldBuilderV3 getRbacFieldBuilder() {
        if (this.rbacBuilder == null) {
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.rbacBuilder;
            // rbacBuilder is null inside this branch, so the nested builder is seeded from rbac,
            // or from RBAC.j when rbac is null; isClean() becomes its initial clean flag.
            this.rbacBuilder = new SingleFieldBuilderV3<>(singleFieldBuilderV3 == null ? this.rbac != null ? this.rbac : RBAC.j : (RBAC) singleFieldBuilderV3.getMessage(), getParentForChildren(), isClean());
            this.rbac = null;
        }
        return this.rbacBuilder;
    }

    public final void mergeRoute(RBACPerRoute rBACPerRoute) {
        // RBACPerRoute.d is what getDefaultInstanceForType returns; merging it changes nothing, so
        // unknown fields and onChanged are skipped too.
        if (rBACPerRoute == RBACPerRoute.d) {
            return;
        }
        if (rBACPerRoute.b()) {
            RBAC otherRbac = rBACPerRoute.a();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.rbacBuilder;
            if (singleFieldBuilderV3 == null) {
                // With no nested builder, an unset or RBAC.j value is simply replaced, e.g.
                // merging into a fresh builder just stores otherRbac; a value already set is
                // combined through the nested builder's mergeRbac instead.
                if ((this.bitField0 & 1) == 0 || this.rbac == null || this.rbac == RBAC.j) {
                    this.rbac = otherRbac;
                } else {
                    this.bitField0 |= 1;
                    onChanged();
                    ((RbacMessageBuilder) getRbacFieldBuilder().getBuilder()).mergeRbac(otherRbac);
                }
            } else {
                singleFieldBuilderV3.mergeFrom(otherRbac);
            }
            // Only the replace path leaves rbac non-null and marks the field present here; the
            // nested-builder paths do not pass this check.
            if (this.rbac != null) {
                this.bitField0 |= 1;
                onChanged();
            }
        }
        // Unknown fields of the source are merged in whether or not it carried rbac.
        mergeUnknownFields(rBACPerRoute.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // getClass throws NullPointerException at once for a null registry, before any input is
        // read.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag yields 0 at end of input; 18 is field 2 with the length-delimited
                    // wire type (2 << 3 | 2).
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 18) {
                            // Each occurrence merges into the same nested builder, so a repeated
                            // field 2 combines with the earlier value instead of replacing it.
                            codedInputStream.readMessage(getRbacFieldBuilder().getBuilder(), extensionRegistryLite);
                            this.bitField0 |= 1;
                            continue;
                        }
                        // Other tags are kept as unknown fields; a false result (an end-group tag)
                        // stops the loop just as tag 0 does.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException hands back the underlying IOException when the parse error
                    // was caused by one.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                // onChanged still runs on failure, because fields merged before the error stay in
                // the builder.
                onChanged();
                throw e;
            }
        }
        onChanged();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public RBACPerRouteBuilder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RBACPerRouteBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RBACPerRoute build() {
        // build adds an initialization check to the message from buildPartial and throws
        // UninitializedMessageException when that check fails.
        RBACPerRoute route = buildPartial();
        if (route.isInitialized()) {
            return route;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(route);
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RBACPerRoute buildPartial() {
        RBACPerRoute rBACPerRoute = new RBACPerRoute(this);
        rBACPerRoute.c = -1;
        // With bit 1 set, the value comes from the nested builder's build when one exists, else
        // from rbac, and the bit is then ORed into the message's a.
        if (this.bitField0 != 0) {
            int i = 0;
            if ((this.bitField0 & 1) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.rbacBuilder;
                rBACPerRoute.b = singleFieldBuilderV3 == null ? this.rbac : (RBAC) singleFieldBuilderV3.build();
                i = 1;
            }
            rBACPerRoute.a |= i;
        }
        // onBuilt marks the builder clean, so the next change is reported to its parent again.
        onBuilt();
        return rBACPerRoute;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public RBACPerRouteBuilder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RBACPerRouteBuilder) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public RBACPerRouteBuilder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RBACPerRouteBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
    public RBACPerRoute getDefaultInstanceForType() {
        return RBACPerRoute.d;
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
    public Descriptors.Descriptor getDescriptorForType() {
        return RbacProto.perRouteDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RbacProto.perRouteFieldAccessorTable.ensureFieldAccessorsInitialized(RBACPerRoute.class, RBACPerRouteBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RBACPerRouteBuilder mergeFrom(Message message) {
        // A message of any other type falls back to the superclass's generic descriptor-based
        // merge.
        if (message instanceof RBACPerRoute) {
            mergeRoute((RBACPerRoute) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
    public RBACPerRouteBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public RBACPerRouteBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RBACPerRouteBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public RBACPerRouteBuilder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RBACPerRouteBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public RBACPerRouteBuilder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RBACPerRouteBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public RBACPerRouteBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RBACPerRouteBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public RBACPerRouteBuilder clear() {
        // Shares clearInternal's reset and returns this for chaining.
        clearInternal();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public RBACPerRouteBuilder clone() {
        return (RBACPerRouteBuilder) super.clone();
    }
}
