/*
 * Parses RecognitionMetadata messages from a protobuf input stream by merging the stream into a
 * builder that starts from the default instance. When parsing fails, the part read so far travels
 * with the thrown exception.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.RecognitionMetadata;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RecognitionMetadataParser extends AbstractParser {
    @Override // com.google.protobuf.AbstractParser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        // Each call starts from a new builder, so no fields carry over from an earlier parse.
        RecognitionMetadata.Builder newBuilder = RecognitionMetadata.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // Every failure surfaces as InvalidProtocolBufferException: uninitialized errors are
            // converted and plain IOExceptions are wrapped, each carrying the partly built
            // message.
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        // buildPartial skips the required-field check, which matches the partial contract of this
        // method.
        return newBuilder.buildPartial();
    }
}
