/*
 * Turns a CodedInputStream into an HcmAccessLogOptions message. It merges the input into a builder
 * taken from the default instance and returns buildPartial, which skips the initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class HcmAccessLogOptionsParser extends AbstractParser
{

    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        final HttpConnectionManager.HcmAccessLogOptions.Builder builder = HttpConnectionManager.HcmAccessLogOptions.getDefaultInstance().toBuilder();
        try
        {
            builder.mergeFrom(input, extensionRegistry);
        }
        catch(final InvalidProtocolBufferException e)
        {
            // Each failure path attaches what was read so far as the unfinished message, so a
            // caller can inspect partial input. UninitializedMessageException and plain
            // IOException are first converted to InvalidProtocolBufferException.
            throw e.setUnfinishedMessage(builder.buildPartial());
        }
        catch(final UninitializedMessageException e)
        {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch(final IOException e)
        {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
