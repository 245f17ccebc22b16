/*
 * Wraps another TransportFactory so that each stream it creates is decorated with a
 * CredentialsApplyingTransport, while scheduling, subchannel listing and closing pass straight
 * through to the delegate. The wrapper keeps the delegate, a credentials source and an application
 * executor, and passes itself plus the call's authority to each decorator it builds.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorForwardingTransport implements TransportFactory {
    public final TransportFactory delegate;
    public final CallCredentialsSource credentials;
    public final Executor appExecutor;

    /**
     * delegate and appExecutor are rejected with a NullPointerException when null, while
     * credentials is stored without a check and may be null as far as this class goes.
     */
    public ExecutorForwardingTransport(TransportFactory delegate, CallCredentialsSource credentials, AppExecutor appExecutor) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
        this.credentials = credentials;
        this.appExecutor = Preconditions.checkNotNull(appExecutor, "appExecutor");
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return this.delegate.getScheduledExecutor();
    }

    @Override
    public final Collection getSubchannels() {
        return this.delegate.getSubchannels();
    }

    @Override
    public final void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // Any Throwable from the delegate, checked ones included, propagates unchanged and
            // unwrapped; sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ClientTransport newStream(SocketAddress address, TransportOptions callOptions, ChannelLogger headers) {
        // The delegate's stream is created first and then wrapped, and callOptions.authority is
        // read afterwards, so a null callOptions fails only after the delegate call has run.
        return new CredentialsApplyingTransport(this, this.delegate.newStream(address, callOptions, headers), callOptions.authority);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked exception type at the call site, so the cast never fails
        // and the original throwable leaves as is.
        throw (T) thrown;
    }
}
