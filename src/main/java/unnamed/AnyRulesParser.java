/*
 * Parses Validate.AnyRules messages from a protobuf stream by merging into a fresh builder taken
 * from the default instance. Every failure type becomes an InvalidProtocolBufferException that
 * carries what was parsed so far. On success, buildPartial returns the message without a
 * required-field check.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

import java.io.IOException;

public final class AnyRulesParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Validate.AnyRules.Builder newBuilder = Validate.AnyRules.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing required field is reported as a protocol error, so callers handle one
            // exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            // Plain I/O errors are wrapped the same way, with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
    }
}
