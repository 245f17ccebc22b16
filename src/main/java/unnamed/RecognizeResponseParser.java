/*
 * Parses speech RecognizeResponse messages by merging stream data into a builder started from the
 * default instance. buildPartial returns the result without a required-field check. On failure,
 * whatever was read so far rides along on the thrown InvalidProtocolBufferException.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.RecognizeResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RecognizeResponseParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        RecognizeResponse.Builder newBuilder = RecognizeResponse.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // An uninitialized-message failure is recast as a protocol error, so parse callers see
            // a single exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            // Other I/O failures are wrapped as well, each keeping the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
    }
}
