/*
 * Parses an ALTS handshaker response from a protobuf input stream into a partially built message.
 * Every failure becomes an InvalidProtocolBufferException carrying whatever fields were read
 * before the error.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.alts.internal.HandshakerResp;

import java.io.IOException;

public final class HandshakerRespParser extends AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the default instance so fields absent from the stream keep their defaults.
    HandshakerResp.Builder builder = HandshakerResp.getDefaultInstance().toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // Missing required fields are converted to the parser's usual exception type so callers
      // catch just one kind.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // Returns without an initialization check; AbstractParser's parseFrom methods perform that
    // check after calling this method.
    return builder.buildPartial();
  }

}
