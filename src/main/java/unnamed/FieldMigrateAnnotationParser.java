/*
 * Protobuf parser for field migrate annotations that hands back whatever was read, even on
 * failure. A successful merge returns the partial build, and each error path attaches the partly
 * built message to an InvalidProtocolBufferException. buildPartial skips the required-field check;
 * AbstractParser's parseFrom methods perform it after this call.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.udpa.annotations.Migrate;

import java.io.IOException;

/**
 * Parses into a builder created from Migrate.FieldMigrateAnnotation.d.
 */
public final class FieldMigrateAnnotationParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Migrate.FieldMigrateAnnotation.Builder newBuilder = Migrate.FieldMigrateAnnotation.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(input, extensionRegistry);
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // An UninitializedMessageException is converted, so callers only ever see
            // InvalidProtocolBufferException; a plain IOException from the stream is wrapped the
            // same way below.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
