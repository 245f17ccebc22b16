/*
 * Decodes a Resource.CacheControl from a coded stream by merging the bytes into a builder obtained
 * from the default instance. On failure the thrown InvalidProtocolBufferException carries the
 * partly built message. On success buildPartial is returned rather than build.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/** Parses {@link Resource.CacheControl} messages. */
public final class ResourceParser extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    Resource.CacheControl.Builder b = Resource.CacheControl.getDefaultInstance().toBuilder();

    try {
      b.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(b.buildPartial());
    } catch (UninitializedMessageException e) {
      // An uninitialized-message error and a plain IOException are both converted to
      // InvalidProtocolBufferException, so callers see one exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(b.buildPartial());
    } catch (IOException e) {
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(b.buildPartial());
    }

    return b.buildPartial();
  }
}
