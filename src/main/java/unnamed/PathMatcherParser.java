/*
 * Protobuf parser that reads a PathMatcher from a CodedInputStream without requiring the message
 * to be fully initialized.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.PathMatcher;

import java.io.IOException;

public final class PathMatcherParser extends AbstractParser {
    public PathMatcherParser() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // The builder starts from the default instance, so fields absent from the input keep their
        // default values.
        PathMatcher.Builder builder = PathMatcher.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException e) {
            // Every failure path rethrows as InvalidProtocolBufferException, with whatever was
            // merged so far attached as the unfinished message.
            throw e.setUnfinishedMessage(builder.buildPartial());
        }
        catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the required-field check, which is what makes this a partial parse.
        return builder.buildPartial();
    }
}
