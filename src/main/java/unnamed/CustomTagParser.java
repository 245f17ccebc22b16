/*
 * Parses a CustomTag from a coded protobuf stream and returns the possibly partial message. On any
 * read failure it throws InvalidProtocolBufferException carrying whatever was parsed so far.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v3.CustomTag;

import java.io.IOException;

public final class CustomTagParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the default instance's builder, so fields absent from the input keep their
        // default values.
        CustomTag.Builder newBuilder = CustomTag.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // Missing required data and plain I/O errors are both turned into
            // InvalidProtocolBufferException, so callers handle one exception type.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
    }
}
