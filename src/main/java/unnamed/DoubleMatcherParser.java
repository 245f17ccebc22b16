/*
 * Protobuf parser for DoubleMatcher messages. It merges the stream into a builder seeded from the
 * default instance and returns whatever was merged.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.DoubleMatcher;

import java.io.IOException;

public final class DoubleMatcherParser extends AbstractParser {

    @Override
	public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        DoubleMatcher.Builder builder = DoubleMatcher.getDefaultInstance().toBuilder();
        try {
            builder.mergeFrom(stream, registry);
        } catch (InvalidProtocolBufferException ex) {
            throw ex.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException ex) {
			throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException ex) {
            throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(builder.buildPartial());
        }
        // buildPartial skips the initialization check; AbstractParser's parseFrom methods perform
        // it.
        return builder.buildPartial();
    }

}
