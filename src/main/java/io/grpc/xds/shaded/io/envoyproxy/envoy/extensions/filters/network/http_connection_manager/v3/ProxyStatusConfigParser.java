/*
 * Reads a proxy-status configuration message from protobuf bytes. This method does the raw
 * decoding for AbstractParser, whose parseFrom methods wrap it and verify required fields
 * afterwards. Nothing is kept between calls, since each call makes its own builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for ProxyStatusConfig, starting from a builder of the default instance. Any failure is
 * rethrown as InvalidProtocolBufferException with the partially read message attached.
 */
public final class ProxyStatusConfigParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Fields missing from the input keep the default instance's values.
    HttpConnectionManager.ProxyStatusConfig.Builder builder = HttpConnectionManager.ProxyStatusConfig.getDefaultInstance().toBuilder();
    try {
      // mergeFrom reads until the stream ends or an end-group tag ends the message.
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // The missing-required-fields exception becomes the one checked exception type that callers
      // catch.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // Failures of the stream itself are wrapped, and the original exception stays as the cause.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // No initialization check is made here; the AbstractParser callers that are not partial make
    // it.
    return builder.buildPartial();
  }
}
