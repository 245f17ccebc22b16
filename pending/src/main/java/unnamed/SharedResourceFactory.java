/*
 * ObjectPool whose type code decides which shared gRPC resource create() builds and how destroy()
 * releases it. Type 0 is a cached thread pool and type 1 a one-thread scheduled timer pool. Type 2
 * is a plaintext channel paired with its own one-thread event loop group, and any other value
 * gives a cached pool with the okhttp thread name pattern. destroy casts its argument by the same
 * code, so it must receive an object made by create on an instance with the same type.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

import io.grpc.netty.shaded.io.grpc.netty.NegotiationType;

import java.net.InetSocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SharedResourceFactory implements ObjectPool {
    /**
     * Set once by the constructor. create, destroy and toString all switch on it, so any new code
     * must be handled consistently in all three.
     */
    public final int type;

    public SharedResourceFactory(int i) {
        this.type = i;
    }

    @Override // unnamed.ObjectPool
    public final Object create() {
        switch (this.type) {
            case 0:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
            case 1:
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"));
                // setRemoveOnCancelPolicy is found by reflection, and passing true makes the
                // executor drop cancelled tasks from its queue at once rather than keep them until
                // their delay runs out. A missing method leaves the pool as it is, and runtime
                // exceptions propagate. Any other checked exception goes to BugReporter, and
                // create then returns null.
                try {
                    newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE).invoke(newScheduledThreadPool, Boolean.TRUE);
                } catch (NoSuchMethodException unused) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    BugReporter.report(e2);
                    return null;
                }
                // The wrapper exposes only the ScheduledExecutorService interface, so callers
                // cannot reach the pool's configuration methods.
                return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
            case 2:
                // One-thread loop group owned by this channel. It is handed to the builder as a
                // fixed pool and is also stored with the channel in the returned
                // ForwardingChannel.
                LoopGroup loopGroup = new LoopGroup(1, new NamedThreadFactory("handshaker pool"));
                ChannelBuilder channelBuilder = new ChannelBuilder("metadata.google.internal.:8080");
                Preconditions.checkNotNull(TransportChannel.class, "channelType");
                // The channel type is checked for null before a class-based channel factory is
                // built from it.
                channelBuilder.channelFactory = Preconditions.checkNotNull(new ClassChannelFactory(TransportChannel.class), "channelFactory");
                channelBuilder.socketAddressType = InetSocketAddress.class;
                ManagedBuilder managedBuilder = channelBuilder.managedBuilder();
                managedBuilder.getClass();
                // Channel callbacks run on the calling thread through Guava's direct executor,
                // wrapped in a FixedPool.
                Executor directExecutor = MoreExecutors.directExecutor();
                if (directExecutor != null) {
                    managedBuilder.executorPool = new FixedPool(directExecutor);
                } else {
                    managedBuilder.executorPool = ManagedBuilder.DEFAULT_EXECUTOR_POOL;
                }
                channelBuilder.eventLoopGroupPool = Preconditions.checkNotNull(new FixedPool(loopGroup), "eventLoopGroupPool");
                Preconditions.checkState(true, "Cannot change security when using ChannelCredentials");
                NegotiatorFactory negotiatorFactory = channelBuilder.negotiatorFactory;
                // Plaintext negotiation is set only when the builder's factory is a
                // DefaultNegotiatorFactory, and any other factory is left unchanged.
                if (negotiatorFactory instanceof DefaultNegotiatorFactory) {
                    ((DefaultNegotiatorFactory) negotiatorFactory).negotiationType = NegotiationType.PLAINTEXT;
                }
                ManagedChannelHandle channel = channelBuilder.build();
                return new ForwardingChannel(channel, loopGroup);
            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
        }
    }

    @Override // unnamed.ObjectPool
    public final void destroy(Object obj) {
        switch (this.type) {
            case 0:
                ((ExecutorService) obj).shutdown();
                return;
            case 1:
                ((ScheduledExecutorService) obj).shutdown();
                return;
            case 2:
                // Shuts the channel down at once, then waits up to two seconds for termination. An
                // interrupt during the wait leaves terminated false, which gives the same result
                // as a timeout.
                ForwardingChannel forwardingChannel = (ForwardingChannel) obj;
                ManagedChannelHandle delegate = forwardingChannel.delegate;
                delegate.shutdownNow();
                boolean terminated = false;
                try {
                    terminated = delegate.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException unused) {
                }
                // a channel that did not terminate in time gets a one-unit quiet period
                long quietPeriod = terminated ? 0L : 1L;
                // The second argument, 10, is passed as the upper bound whether or not the channel
                // terminated.
                forwardingChannel.config.shutdownGracefully(quietPeriod, 10L);
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "grpc-default-executor";
            case 2:
                return "grpc-alts-handshaker-service-channel";
            default:
                return super.toString();
        }
    }
}
