/*
 * Decodes an Exists constraint message from protobuf bytes. This parser is typed with the message
 * class, so parsePartialFrom returns Exists directly and AbstractParser's parseFrom results need
 * no cast. Those parseFrom methods call this and then check required fields. Each call uses its
 * own builder, so calls share no state.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for Exists. On any failure the thrown InvalidProtocolBufferException carries the
 * partially built message; a plain IOException is wrapped into one.
 */
public final class ExistsParser
    extends AbstractParser<DynamicParameterConstraints.SingleConstraint.Exists> {
  @Override
  public final DynamicParameterConstraints.SingleConstraint.Exists parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Fields absent from the input keep the default instance's values.
    DynamicParameterConstraints.SingleConstraint.Exists.Builder builder = DynamicParameterConstraints.SingleConstraint.Exists.getDefaultInstance().toBuilder();
    try {
      // Protobuf merge rules apply: for a singular field that appears twice, the later value wins.
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // A missing-required-fields failure becomes the one checked exception type this method
      // declares.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // A failure of the stream itself is wrapped, with the original kept as the cause.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // The result is not checked for initialization; the non-partial parse methods do that.
    return builder.buildPartial();
  }
}
