/*
 * Protobuf parser for the envoy Node message. It merges the stream into a builder started from the
 * default instance and returns buildPartial, which skips the required-field check. Every failure
 * becomes an InvalidProtocolBufferException carrying the fields merged so far as its unfinished
 * message.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node;

import java.io.IOException;

public final class NodeParser extends AbstractParser {
      public NodeParser() {
      }

      @Override // com.google.protobuf.Parser
      public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
         Node.Builder newBuilder = Node.getDefaultInstance().toBuilder();

         try {
            newBuilder.mergeFrom(codedInputStream, extensionRegistryLite);
            return newBuilder.buildPartial();
         } catch (InvalidProtocolBufferException e) {
            // buildPartial here captures whatever fields were read before the error.
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
         } catch (IOException e) {
            // Other I/O errors are wrapped so that the method throws only the exception type its
            // signature declares.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
         }
      }
   }
