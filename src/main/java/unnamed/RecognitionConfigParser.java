/*
 * Parses a RecognitionConfig from a protobuf stream by merging into a builder that starts from the
 * default instance, and returns the possibly incomplete message. Every failure surfaces as an
 * InvalidProtocolBufferException carrying whatever had been read so far as its unfinished message.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.RecognitionConfig;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RecognitionConfigParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        RecognitionConfig.Builder builder = RecognitionConfig.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
            // buildPartial skips the required-field check, so a message with missing fields is
            // still returned.
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // Missing required fields are reported as a parse error, not as an unchecked
            // exception.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e3) {
            // Plain I/O failures are wrapped so callers only need to handle
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
