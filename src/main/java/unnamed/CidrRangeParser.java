/*
 * Protobuf parser for envoy CidrRange messages. parsePartialFrom merges the stream into a builder
 * started from the default instance and returns buildPartial, so required-field checks are
 * skipped. Each failure path is rethrown as an InvalidProtocolBufferException whose unfinished
 * message holds whatever was read before the error.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;

import java.io.IOException;

public final class CidrRangeParser extends AbstractParser {
    @Override  // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // The default instance's builder gives an empty message to merge the wire data into.
        CidrRange.Builder builder = CidrRange.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException) {
            throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
        }
        catch(UninitializedMessageException uninitializedMessageException) {
            // Missing required fields are converted to the same exception type, so callers handle
            // one exception type.
            throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch(IOException ioException) {
            // Any other I/O failure from the stream is wrapped the same way, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check, which fits the partial-parse contract.
        return builder.buildPartial();
    }
}
