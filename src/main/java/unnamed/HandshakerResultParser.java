/*
 * Protobuf parser that builds a HandshakerResult from a coded input stream by merging into a
 * builder started from the default instance and returning buildPartial, so required-field checks
 * are not applied here. Every failure is rethrown as InvalidProtocolBufferException carrying
 * whatever was parsed so far as the unfinished message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.alts.internal.HandshakerResult;

import java.io.IOException;

public final class HandshakerResultParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        HandshakerResult.Builder newBuilder = HandshakerResult.getDefaultInstance().toBuilder();
        try {
            newBuilder.mergeFrom(inputStream, extensionRegistry);
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Uninitialized-message errors are converted, so callers deal with one exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
