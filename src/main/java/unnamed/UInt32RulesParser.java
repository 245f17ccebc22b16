/*
 * Parses Validate.UInt32Rules messages from a coded stream by merging into a builder started from
 * the default instance. It returns the partial build without checking whether the message is
 * initialized.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

import java.io.IOException;

public final class UInt32RulesParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Validate.UInt32Rules.Builder builder = Validate.UInt32Rules.getDefaultInstance().toBuilder();

        // Each failure becomes an InvalidProtocolBufferException carrying what was parsed before
        // the error. InvalidProtocolBufferException is caught before IOException because it
        // extends it.
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
        }

        return builder.buildPartial();
    }
}
