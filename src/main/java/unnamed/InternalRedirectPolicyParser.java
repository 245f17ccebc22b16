/*
 * Parses an InternalRedirectPolicy from a coded stream by merging into a builder taken from the
 * default instance. buildPartial skips the completeness check, and on failure the exception
 * carries whatever was parsed so far as its unfinished message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.InternalRedirectPolicy;

import java.io.IOException;

public final class InternalRedirectPolicyParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        InternalRedirectPolicy.Builder builder = InternalRedirectPolicy.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(codedInputStream, extensionRegistryLite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // A missing required field is reported as the same parse exception type the caller
            // expects.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e3) {
            // Other I/O failures are wrapped so parsePartialFrom throws only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
