/*
 * Parses an ALTS NextHandshakeMessageReq from a CodedInputStream, starting from the default
 * instance. It returns the partially built message without an initialization check.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.alts.internal.NextHandshakeMessageReq;

import java.io.IOException;

public final class NextHandshakeMessageReqParser extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        NextHandshakeMessageReq.Builder builder = NextHandshakeMessageReq.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream, the exception carries the fields merged so far.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // UninitializedMessageException is rethrown as InvalidProtocolBufferException,
            // matching the declared throws clause.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Plain IOExceptions are wrapped too, also with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
