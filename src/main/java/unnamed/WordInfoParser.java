/*
 * Reads a WordInfo message from a protobuf stream into a fresh builder and returns what was read
 * without checking required fields. On failure, the partly filled message is attached to the
 * thrown InvalidProtocolBufferException so callers can still inspect it.
 */
package unnamed;

import com.google.cloud.speech.v1p1beta1.WordInfo;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class WordInfoParser extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
final WordInfo.Builder builder = WordInfo.getDefaultInstance().toBuilder();
try {
builder.mergeFrom(codedInputStream, extensionRegistryLite);
}
catch (UninitializedMessageException ex) {
// Missing required fields become an InvalidProtocolBufferException that carries the partial
// message.
throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
}
catch (InvalidProtocolBufferException ex2) {
throw ex2.setUnfinishedMessage(builder.buildPartial());
}
catch (IOException ex3) {
// Plain I/O errors are wrapped, so every failure surfaces as InvalidProtocolBufferException.
throw new InvalidProtocolBufferException(ex3).setUnfinishedMessage(builder.buildPartial());
}
// buildPartial skips the initialization check and leaves it to AbstractParser's parseFrom methods.
return builder.buildPartial();
}
}
