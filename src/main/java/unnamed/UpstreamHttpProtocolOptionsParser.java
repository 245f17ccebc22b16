/*
 * Reads UpstreamHttpProtocolOptions from a protobuf stream into a builder seeded from the default
 * instance. It returns the partial result, or raises an InvalidProtocolBufferException that keeps
 * the fields read before the failure.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UpstreamHttpProtocolOptions;

import java.io.IOException;

public final class UpstreamHttpProtocolOptionsParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        UpstreamHttpProtocolOptions.Builder builder = UpstreamHttpProtocolOptions.getDefaultInstance().toBuilder();
        try {
            // Fields from the stream are merged over the defaults, and extensions are resolved
            // through the given registry.
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            // The exception is reused, with the partial message attached so callers can inspect
            // what was parsed.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // An uninitialized-message failure is converted into the parser's single checked
            // exception type.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e3) {
            // Any other stream error is wrapped, keeping the original I/O exception as the cause.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
