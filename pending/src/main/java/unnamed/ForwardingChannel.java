/*
 * Channel that passes authority lookups and new calls straight to the wrapped delegate, with the
 * method descriptor and call options unchanged.
 */
package unnamed;

public final class ForwardingChannel extends GrpcChannelFactory {
   public final ChannelDelegate delegate;
   public final ChannelConfig config;

   public ForwardingChannel(ChannelDelegate delegate, ChannelConfig config) {
      this.delegate = delegate;
      this.config = config;
   }

   public String authority() {
      return this.delegate.authority();
   }

   public ClientCall newCall(GrpcMethodBuilder methodDescriptor, CallOptions callOptions) {
      return this.delegate.newCall(methodDescriptor, callOptions);
   }
}
