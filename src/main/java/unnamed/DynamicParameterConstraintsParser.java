/*
 * Parses DynamicParameterConstraints by merging the stream into a builder taken from the default
 * instance. Every failure is turned into an InvalidProtocolBufferException that carries whatever
 * was parsed so far.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DynamicParameterConstraints;

import java.io.IOException;

public final class DynamicParameterConstraintsParser extends AbstractParser {
	@Override
	public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		DynamicParameterConstraints.Builder builder = DynamicParameterConstraints.getDefaultInstance().toBuilder();
		try {
			builder.mergeFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException invalidProtocolBufferException) {
			// Each catch attaches the builder's buildPartial result, so callers can inspect fields
			// read before the error.
			throw invalidProtocolBufferException.setUnfinishedMessage(builder.buildPartial());
		} catch (UninitializedMessageException uninitializedMessageException) {
			throw uninitializedMessageException.asInvalidProtocolBufferException()
					.setUnfinishedMessage(builder.buildPartial());
		} catch (IOException iOException) {
			throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(builder.buildPartial());
		}
		// buildPartial skips the required-field check that build would apply.
		return builder.buildPartial();
	}

}
