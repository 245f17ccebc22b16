/*
 * Builds HttpConnectionManager.HcmAccessLogOptions messages from a Duration field 1 and bool
 * fields 2 and 3, recording in the bitmask a which fields have been set. The Duration is kept
 * either directly in b or, once d() has run, inside the field builder c, and buildPartial and e
 * check c before b. Values arrive through e, which merges another message, or through f, which
 * reads the wire format tag by tag. buildPartial then copies only the flagged fields into a new
 * message, and clear empties both storage places.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import unnamed.HttpConnectionManagerProto;

public final class c extends GeneratedMessageV3.Builder
        implements MessageOrBuilder
{
    public c()
    {
        // When HcmAccessLogOptions.a() returns true, the Duration field builder is created at
        // construction instead of on first use.
        if(HttpConnectionManager.HcmAccessLogOptions.a())
            this.d();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other)
    {
        if((other instanceof HttpConnectionManager.HcmAccessLogOptions))
        {
            this.e((HttpConnectionManager.HcmAccessLogOptions)other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    // Presence bits: 1 = Duration field, 2 = d, 4 = e.
    public int a;

    // Duration field, held here while no field builder exists.
    public Duration b;

    // Lazily created field builder for the Duration field.
    public SingleFieldBuilderV3 c;

    /**
     * Bool field 2, read from tag 16. buildPartial copies it to the message's c when bit 2 of a is
     * set.
     */
    public boolean d;

    /**
     * Bool field 3, read from tag 24. buildPartial copies it to the message's d when bit 4 of a is
     * set.
     */
    public boolean e;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return HttpConnectionManagerProto.hcmAccessLogOptionsFieldAccessorTable
                .ensureFieldAccessorsInitialized(HttpConnectionManager.HcmAccessLogOptions.class, c.class);
    }

    public c(final GeneratedMessageV3.BuilderParent parent)
    {
        super(parent);
    }

    public final void c()
    {
        super.clear();
        // Both storage places for the Duration are emptied, b and the field builder, so the next
        // d() starts again from the Duration default instance.
        this.a = 0;
        this.b = null;
        final SingleFieldBuilderV3 fieldBuilder = this.c;
        if(fieldBuilder != null)
        {
            fieldBuilder.dispose();
            this.c = null;
        }
        this.d = false;
        this.e = false;
    }

    @Override
    public final GeneratedMessageV3.Builder clear()
    {
        this.c();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return HttpConnectionManagerProto.hcmAccessLogOptionsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return HttpConnectionManager.HcmAccessLogOptions.f;
    }

    @Override
    public final Message build()
    {
        final HttpConnectionManager.HcmAccessLogOptions result = this.buildPartial();
        // The check is made on the built message, not on this builder, whose own isInitialized
        // always returns true.
        if(!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public final HttpConnectionManager.HcmAccessLogOptions buildPartial()
    {
        final HttpConnectionManager.HcmAccessLogOptions result = new HttpConnectionManager.HcmAccessLogOptions(this);
        int to_bitField0_ = 0;
        // The result's defaults are set first, and only fields flagged in a overwrite them below.
        result.c = false;
        result.d = false;
        result.e = -1;
        final int from_bitField0_ = this.a;
        if(from_bitField0_ != 0)
        {
            // For example, with a = 0b101 the Duration and e are copied, while d is not. The
            // Duration comes from c when it exists, otherwise from b. Only bit 1 reaches result.a,
            // since to_bitField0_ is never given a bit for the bools.
            if((from_bitField0_ & 0x00000001) != 0)
            {
                final SingleFieldBuilderV3 fieldBuilder = this.c;
                result.b = fieldBuilder == null ? this.b : (Duration)fieldBuilder.build();
                to_bitField0_ = 1;
            }
            if((from_bitField0_ & 0x00000002) != 0)
                result.c = this.d;
            if((from_bitField0_ & 0x00000004) != 0)
                result.d = this.e;
            result.a = to_bitField0_ | result.a;
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone()
    {
        return super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value)
    {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field)
    {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof)
    {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index,
            final Object value)
    {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
            final Object value)
    {
        return super.addRepeatedField(field, value);
    }

    public final void e(final HttpConnectionManager.HcmAccessLogOptions other)
    {
        // Merging the default instance would change nothing, so the method returns early without
        // calling onChanged.
        if(other == HttpConnectionManager.HcmAccessLogOptions.f)
            return;
        if((other.a & 0x00000001) != 0)
        {
            final Duration value = other.b();
            final SingleFieldBuilderV3 fieldBuilder = this.c;
            // With no field builder, a non-default Duration already set here is merged field by
            // field through a builder made by d(); otherwise the incoming value replaces b
            // outright. When a field builder exists, it does the merge.
            if(fieldBuilder == null)
                if((this.a & 0x00000001) != 0 && this.b != null
                        && this.b != Duration.getDefaultInstance())
                {
                    this.a |= 0x00000001;
                    this.onChanged();
                    ((Duration.Builder)this.d().getBuilder()).mergeFrom(value);
                }
                else
                    this.b = value;
            else
                fieldBuilder.mergeFrom(value);
            if(this.b != null)
            {
                this.a |= 0x00000001;
                this.onChanged();
            }
        }
        // A proto3 bool has no presence, so only a true value in other overwrites this builder. A
        // false in other leaves d unchanged.
        if(other.c)
        {
            this.d = other.c;
            this.a |= 0x00000002;
            this.onChanged();
        }
        if(other.d)
        {
            this.e = other.d;
            this.a |= 0x00000004;
            this.onChanged();
        }
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        this.f(input, extensionRegistry);
        return this;
    }

    public final void f(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry) throws IOException
    {
        if(extensionRegistry == null)
            throw new NullPointerException();
        try
        {
            boolean done = false;
            while(!done)
            {
                final int tag = input.readTag();
                // A tag is the field number shifted left by 3, plus the wire type. Tag 10 is field
                // 1 length-delimited, 16 and 24 are fields 2 and 3 as varints, and 0 means the end
                // of input.
                switch(tag)
                {
                case 0:
                    done = true;
                    break;
                case 10:
                {
                    // Reading into the builder from d() merges into any Duration already held, so
                    // repeated entries for field 1 combine rather than replace each other.
                    input.readMessage(this.d().getBuilder(), extensionRegistry);
                    this.a |= 0x00000001;
                    break;
                }
                case 16:
                {
                    this.d = input.readBool();
                    this.a |= 0x00000002;
                    break;
                }
                case 24:
                {
                    this.e = input.readBool();
                    this.a |= 0x00000004;
                    break;
                }
                default:
                {
                    if(!super.parseUnknownField(input, extensionRegistry, tag))
                        done = true; // was an endgroup tag
                    break;
                } // default:
                } // switch (tag)
            } // while (!done)
        }
        catch(final InvalidProtocolBufferException e)
        {
            // Wrapped I/O failures are rethrown as their underlying IOException. The finally block
            // still calls onChanged, so a parent sees the partial state.
            throw e.unwrapIOException();
        }
        finally
        {
            this.onChanged();
        } // finally
    }

    // Creates the field builder on first use and moves the held Duration into it.
    public final SingleFieldBuilderV3 d()
    {
        // The builder starts from b, or from the Duration default instance when b is null. It is
        // given the parent and the current clean flag so that later edits are reported upward.
        // Setting b to null afterwards leaves c as the only holder of the value.
        final SingleFieldBuilderV3 fieldBuilder = this.c;
        if(fieldBuilder == null)
        {
            Duration message;
            if(fieldBuilder == null)
            {
                message = this.b;
                if(message == null)
                    message = Duration.getDefaultInstance();
            }
            else
                message = (Duration)fieldBuilder.getMessage();
            this.c = new SingleFieldBuilderV3<>(message,
                    this.getParentForChildren(), this.isClean());
            this.b = null;
        }
        return this.c;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields)
    {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
    {
        return super.mergeUnknownFields(unknownFields);
    }
}
