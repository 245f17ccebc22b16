/*
 * Reads a NonForwardingAction from a coded protobuf stream through a fresh builder. It returns
 * buildPartial's result, which is not checked for initialization.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.NonForwardingAction;

import java.io.IOException;

public final class NonForwardingActionParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        NonForwardingAction.Builder newBuilder = NonForwardingAction.getDefaultInstance().toBuilder();
        // Every failure path below attaches newBuilder.buildPartial(), so a caller catching the
        // exception can inspect what was read before the error.
        try {
            newBuilder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            // A plain IOException becomes the cause of a new InvalidProtocolBufferException, so
            // this method throws only that one checked type.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
    }
}
