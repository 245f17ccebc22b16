/*
 * Parses UpstreamEndpointStats messages from a protobuf CodedInputStream by merging into a builder
 * made from the default instance. It returns a partial build, which skips the required-field
 * check. On failure, the thrown exception carries whatever was parsed so far as its unfinished
 * message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamEndpointStats;

import java.io.IOException;

public final class UpstreamEndpointStatsParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        UpstreamEndpointStats.Builder newBuilder = UpstreamEndpointStats.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
            // buildPartial does not fail on unset required fields, unlike build.
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Missing required fields are reported as InvalidProtocolBufferException, so callers
            // see one exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            // A plain I/O failure from the stream is wrapped the same way, with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
