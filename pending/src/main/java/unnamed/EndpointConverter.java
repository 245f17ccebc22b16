/*
 * Turns a map value that may be either a finished Endpoint message or its builder into an
 * Endpoint, and supplies the shared default map entry.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapFieldBuilder;
import com.google.protobuf.MessageOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.Endpoint;

public final class EndpointConverter implements MapFieldBuilder.Converter {

   @Override
   public final MessageOrBuilder build(MessageOrBuilder builder) {
      io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.n value = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.n)builder;
      MessageOrBuilder result;
      io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.k endpointBuilder;
      // A built message is returned as it is; only builders go through the build step.
      if (value instanceof Endpoint) {
         result = (Endpoint)value;
      } else {
         endpointBuilder = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.k)value;
         Endpoint endpoint = endpointBuilder.buildPartial();
         // buildPartial skips the required-field check, so the check is repeated here to fail the
         // same way a full build would.
         if (!endpoint.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(endpoint);
         }

         result = endpoint;
      }

      return result;
   }

   @Override
   public final MapEntry defaultEntry() {
      return EndpointMapDefaults.DEFAULT_ENTRY;
   }
}
