/*
 * Listens to a server-streaming gRPC Watch call on the grpc.health.v1.Health service for one
 * subchannel. The constructor starts a stopwatch from the channel's time source, builds the shared
 * method descriptor on first use, and creates the call on the subchannel's channel with default
 * options. The close and message callbacks do no work inline: each wraps its arguments in a task
 * and hands it to the owning channel's executor, where the real handling runs.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Stopwatch;

import io.grpc.MethodDescriptor$MethodType;
import io.grpc.health.v1.HealthCheckRequest;
import io.grpc.health.v1.HealthCheckResponse;

/**
 * Listener of a streaming health-check watch call.
 */
public final class HealthWatchListener extends CallListenerBase {
    public boolean hasResponded;
    public final HealthWatchChannel channel;
    public final Stopwatch stopwatch;
    public final String serviceName;
    public final RpcCall call;

    public HealthWatchListener(HealthWatchChannel healthWatchChannel) {
        this.channel = healthWatchChannel;
        // Timing begins when the listener is built, not when a response arrives.
        this.stopwatch = ((Stopwatch) healthWatchChannel.timeProvider.stopwatchSupplier.get()).start();
        this.serviceName = healthWatchChannel.serviceName;
        RpcChannel rpcChannel = healthWatchChannel.subchannel.asChannel();
        GrpcMethodBuilder grpcMethodBuilder = HealthMethodHolder.method;
        // This is double-checked lazy creation. The unlocked read skips the lock once the
        // descriptor exists, and the second read under the class lock stops two threads from each
        // building and publishing their own descriptor.
        if (grpcMethodBuilder == null) {
            synchronized (HealthMethodHolder.class) {
                grpcMethodBuilder = HealthMethodHolder.method;
                if (grpcMethodBuilder == null) {
                    MethodSpecBuilder builder = GrpcMethodBuilder.newBuilder();
                    builder.type = MethodDescriptor$MethodType.SERVER_STREAMING;
                    builder.fullMethodName = GrpcMethodBuilder.generateFullMethodName("grpc.health.v1.Health", "Watch");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoMarshaller.marshaller(HealthCheckRequest.c);
                    builder.responseMarshaller = ProtoMarshaller.marshaller(HealthCheckResponse.c);
                    builder.schemaDescriptor = new HealthStreamCallback();
                    grpcMethodBuilder = builder.build();
                    HealthMethodHolder.method = grpcMethodBuilder;
                }
            }
        }
        this.call = rpcChannel.newCall(grpcMethodBuilder, RpcCallOptions.DEFAULT);
    }

    @Override
    public void onClose(ErrorStatus errorStatus, GrpcMetadata grpcMetadata) {
        // Close handling is deferred to the channel's executor, and the trailing metadata is not
        // passed on.
        this.channel.executor.execute(new ClosedRunnable(23, this, errorStatus));
    }

    @Override
    public void onMessage(Object object) {
        HealthCheckResponse response = (HealthCheckResponse)object;
        // Each response is queued on the same executor as close handling rather than handled on
        // the callback thread.
        this.channel.executor.execute(new GrpcCallContext(this, 27, response, false));
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("callStarted", this.call != null).add("serviceName", this.serviceName).add("hasResponded", this.hasResponded).toString();
    }
}
