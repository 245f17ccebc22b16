/*
 * Turns a protobuf byte stream into a path-normalization options message. AbstractParser's
 * parseFrom methods call parsePartialFrom and check required fields only after it returns. A new
 * builder is made for each call, so the parser keeps no state between parses.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for PathNormalizationOptions. Any failure becomes an InvalidProtocolBufferException
 * carrying the part already read, so callers can inspect the unfinished message.
 */
public final class PathNormalizationOptionsParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the default instance's builder means fields absent from the stream keep their
    // default values.
    HttpConnectionManager.PathNormalizationOptions.Builder builder = HttpConnectionManager.PathNormalizationOptions.getDefaultInstance().toBuilder();
    try {
      // Protobuf merge rules apply here: for a singular field that appears twice, the later value
      // wins.
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // This exception reports unset required fields; it is converted so callers deal with a
      // single exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // A read failure of the underlying stream is wrapped, with the original kept as the cause.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial skips the required-field check, which leaves that check to AbstractParser's
    // non-partial methods.
    return builder.buildPartial();
  }
}
