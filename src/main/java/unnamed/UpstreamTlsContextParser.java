/*
 * Parses an UpstreamTlsContext from a coded stream by merging into a builder started from the
 * default instance. The result comes from buildPartial, so required-field checks are not applied
 * to it. Every failure leaves as an InvalidProtocolBufferException carrying the fields read so far
 * as the unfinished message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.UpstreamTlsContext;

import java.io.IOException;

public final class UpstreamTlsContextParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputstream,
                                         ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        UpstreamTlsContext.Builder builder = UpstreamTlsContext.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputstream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
            // Keeps the original exception and attaches the partial message.
            throw invalidprotocolbufferexception.setUnfinishedMessage(
                    builder.buildPartial());
        } catch (UninitializedMessageException uninitializedmessageexception) {
            // Missing required fields are reported in the same exception type as malformed input.
            throw uninitializedmessageexception.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ioexception) {
            // Plain I/O failures are wrapped, so callers handle one exception type.
            throw new InvalidProtocolBufferException(ioexception).setUnfinishedMessage(
                    builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
