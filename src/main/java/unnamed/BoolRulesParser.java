/*
 * Parses a Validate.BoolRules message from a protobuf input stream for protobuf's parser API,
 * starting from a builder of the default instance and returning the message without the
 * required-field check. Whatever the failure, the thrown exception carries the partly merged
 * message so callers can see how far parsing got.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

import java.io.IOException;

public final class BoolRulesParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        Validate.BoolRules.Builder builder = Validate.BoolRules.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
            // buildPartial skips the initialization check, as the parsePartialFrom contract
            // expects.
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing required field is converted to InvalidProtocolBufferException, so the
            // method keeps its declared exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Any other I/O failure is wrapped the same way, again with the partial message
            // attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
