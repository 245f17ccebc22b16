/*
 * Protobuf parser for MetadataKey. It merges wire data into a builder made from the default
 * instance and returns buildPartial, so no required-field check is done on success. Any failure is
 * turned into an InvalidProtocolBufferException that carries the partly built message, so callers
 * can see what was read before the error.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v3.MetadataKey;

import java.io.IOException;

public final class MetadataKeyParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        MetadataKey.Builder newBuilder = MetadataKey.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // A parse error is rethrown with whatever fields were merged before the failure
            // attached.
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // A missing required field is rethrown as a parse error, with the partial message
            // attached.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            // Other I/O failures are wrapped in a new parse error so that the method only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
    }
}
