/*
 * Reads an InternalAddressConfig from a CodedInputStream and reports every failure as
 * InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class InternalAddressConfigParser extends AbstractParser
{

    @Override
    public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        // Parser for InternalAddressConfig. It starts from the default instance's builder and reads
        // with mergeFrom.
        final HttpConnectionManager.InternalAddressConfig.Builder builder = HttpConnectionManager.InternalAddressConfig.getDefaultInstance().toBuilder();
        try
        {
            builder.mergeFrom(input, extensionRegistry);
        }
        catch(final InvalidProtocolBufferException e)
        {
            // The partly filled builder is built without checks and attached, so a caller that
            // catches the exception can still see the fields read before the error.
            throw e.setUnfinishedMessage(builder.buildPartial());
        }
        catch(final UninitializedMessageException e)
        {
            // A missing required part is turned into a protocol-buffer parse error, so callers
            // deal with one exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch(final IOException e)
        {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // No initialization check is made here; AbstractParser's non-partial parse methods apply
        // it after this returns.
        return builder.buildPartial();
    }
}
