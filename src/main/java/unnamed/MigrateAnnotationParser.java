/*
 * Parses FileMigrateAnnotation messages from a protobuf stream by merging into a builder taken
 * from the default instance. Every failure is rethrown as InvalidProtocolBufferException carrying
 * the partly built message, so callers can see what was read before the error.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.udpa.annotations.Migrate;

import java.io.IOException;

public final class MigrateAnnotationParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the default instance means fields absent from the input keep their default
    // values.
    Migrate.FileMigrateAnnotation.Builder builder = Migrate.FileMigrateAnnotation.getDefaultInstance().toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // A missing required field surfaces as UninitializedMessageException and is converted, so
      // callers only need to handle the one checked exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial skips the required-field check, so a successful parse may still return an
    // incomplete message.
    return builder.buildPartial();
  }
}
