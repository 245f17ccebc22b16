/*
 * Parses one FragmentBuilder message by merging the stream into a builder made from the default
 * instance and returning buildPartial, so uninitialized required fields do not cause a failure
 * here. Each failure, whether a protobuf error, an uninitialized message or another IOException,
 * is rethrown as InvalidProtocolBufferException carrying whatever was read so far through
 * setUnfinishedMessage.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for {@link ScopedRoutes.ScopeKeyBuilder.FragmentBuilder} messages.
 */
public final class FragmentBuilderParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.Builder builder = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.getDefaultInstance().toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
}
