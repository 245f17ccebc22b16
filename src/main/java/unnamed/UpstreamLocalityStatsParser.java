/*
 * Parses an envoy UpstreamLocalityStats message by merging the input into a builder started from
 * the default instance and returning buildPartial, so required-field checks are not applied here.
 * Protocol errors, uninitialized-message errors and other IO errors are each rethrown as
 * InvalidProtocolBufferException carrying the partly built message, so callers can see the fields
 * read before the failure.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamLocalityStats;

import java.io.IOException;

public final class UpstreamLocalityStatsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        UpstreamLocalityStats.Builder builder = UpstreamLocalityStats.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
