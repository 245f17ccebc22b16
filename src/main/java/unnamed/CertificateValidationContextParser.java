/*
 * Parses a CertificateValidationContext protobuf from a coded stream without enforcing required
 * fields. Each failure is rethrown as InvalidProtocolBufferException carrying whatever the builder
 * had merged so far.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CertificateValidationContext;

import java.io.IOException;

public final class CertificateValidationContextParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the default instance's builder leaves absent fields at their defaults.
    CertificateValidationContext.Builder builder = CertificateValidationContext.getDefaultInstance().toBuilder();
    try {
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // Missing required fields are converted to the same exception type as malformed input.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      // Plain stream errors are wrapped too, so callers handle one checked exception.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial skips the initialization check, as a partial parse requires.
    return builder.buildPartial();
  }
}
