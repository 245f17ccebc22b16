/*
 * Parses a SocketOptionsOverride from a coded stream by merging into a builder that starts from
 * the default instance. It returns buildPartial, so the parse itself never fails on missing
 * required fields. On any failure the partly read message is attached to the thrown
 * InvalidProtocolBufferException for the caller.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride;

import java.io.IOException;

public final class SocketOptionsOverrideParser extends AbstractParser {
    @Override // com.google.protobuf.AbstractParser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        SocketOptionsOverride.Builder protoBuilder = SocketOptionsOverride.getDefaultInstance().toBuilder();
        try {
            protoBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
            // buildPartial skips the initialization check; AbstractParser's checking entry points
            // apply it afterwards.
            return protoBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(protoBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // UninitializedMessageException becomes an InvalidProtocolBufferException, so one
            // checked type covers every failure.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(protoBuilder.buildPartial());
        } catch (IOException e) {
            // Any other IOException is wrapped the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(protoBuilder.buildPartial());
        }
    }
}
