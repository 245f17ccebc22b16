/*
 * Protobuf parser that reads a RuntimeFeatureFlag from a coded input stream by merging into a
 * fresh builder made from the default instance.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag;

import java.io.IOException;

public final class RuntimeFeatureFlagParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      RuntimeFeatureFlag.Builder builder = RuntimeFeatureFlag.getDefaultInstance().toBuilder();
      // Each failure path attaches what was parsed so far, and the other two exception kinds
      // become InvalidProtocolBufferException, so callers see one exception type.
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, so a message missing required fields is still
      // returned.
      return builder.buildPartial();
    }
  }
