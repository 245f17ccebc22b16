/*
 * Runnable that performs one of many unrelated jobs, chosen by the kind code fixed at
 * construction. The job's inputs come from three untyped slots, first, second and third, whose
 * meaning differs for each kind. Each case casts the slots to the types it expects. A runner built
 * with the wrong objects for its kind therefore fails with ClassCastException when run. The jobs
 * include state notification, constraint proxy toggling, app bar fling steps, gRPC transport
 * socket setup, outlier ejection sweeps and simulated asset pack installs. Only kind 16 has its
 * own toString.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.ads.mediation.inmobi.ClickInterceptorRelativeLayout;
import com.google.ads.mediation.inmobi.InMobiNativeWrapper;
import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;
import com.google.android.gms.internal.mlkit_common.zzmm;
import com.google.android.gms.internal.mlkit_common.zzmn;
import com.google.android.gms.internal.mlkit_common.zzmv;
import com.google.android.gms.internal.mlkit_common.zzmw;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzsk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.common.LocalTestingException;
import com.google.auth.Credentials;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.HttpConnectProxiedSocketAddress;
import io.grpc.SecurityLevel;
import io.grpc.StatusException;
import io.grpc.okhttp.internal.framed.ErrorCode;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TaskRunner4 implements Runnable {
    /**
     * Final, so one instance always performs the same job. Values 0 to 20 have their own case;
     * anything else runs the close-guard check in the default branch.
     */
    public final int kind;

    // Runnable fields
    public Object first;
    /**
     * Like first, second and third are public and mutable. Constructors fill the slots in
     * different orders, so check which constructor built a runner before relying on what a slot
     * holds.
     */
    public Object second;
    public Object third;


    @Override
    public void run() {
        switch (this.kind) {
            // Passes the StateChange's state to the single listener in the notifier's ListenerBox,
            // naming the StateSource as the origin.
            case 0: {
                StateNotifier stateNotifier = (StateNotifier) this.third;
                ListenerBox listenerBox = stateNotifier.listeners;
                StateSource stateSource = (StateSource) this.first;
                StateChange stateChange = (StateChange) this.second;
                StateWithStatus stateWithStatus = stateChange.state;
                listenerBox.listener.onStateChanged(stateSource, stateWithStatus);
                return;
            }
            case 1: {
                // Enables or disables four constraint proxy receiver components to match boolean
                // extras on the intent. A missing extra counts as false and disables that
                // component. For example, an intent carrying only
                // KEY_BATTERY_CHARGING_PROXY_ENABLED=true enables the charging proxy and disables
                // the other three.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a_3, "Updating proxies: " + ("(BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), "));
                    ComponentSwitch.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentSwitch.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // Runs on every exit, even if logging or a component toggle throws, so the
                    // broadcast's pending result is always finished.
                    pendingResult.finish();
                }
            }
            case 2: {
                ((Credentials) this.third).blockingGetToCallback((URI) this.first, (MetadataCallback) this.second);
                return;
            }
            case 3: {
                // Applies the ValueUpdate to the handler first, then the NextUpdate, both on the
                // thread running this task.
                CallStateHandler handler = (CallStateHandler) this.third;
                ValueUpdate valueUpdate = (ValueUpdate) this.first;
                handler.applyValue(valueUpdate);
                NextUpdate nextUpdate = (NextUpdate) this.second;
                handler.applyNext(nextUpdate);
                return;
            }
            case 4: {
                ((PendingCall) this.third).realCall.start((ForwardingServerCallListener) this.first, (GrpcMetadata) this.second);
                return;
            }
            case 5: {
                ((BufferedServerCallListener) this.third).delegate.onClose((ErrorStatus) this.first, (GrpcMetadata) this.second);
                return;
            }
            case 6: {

                final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.first;
                ScrollingHeaderBehavior behavior = (ScrollingHeaderBehavior) this.third;
                final View view = (View) this.second;
                // A null view or a cleared scroller ends the fling quietly, with neither of the
                // final steps below.
                if (view != null && behavior.scroller != null) {
                    // computeScrollOffset returns true while the scroll is still moving and
                    // advances getCurrY. Each step moves the header to that Y and reposts this
                    // runner, so the loop runs once per animation frame until the scroller
                    // finishes.
                    if (behavior.scroller.computeScrollOffset()) {
                        behavior.setHeaderOffset(coordinatorLayout, view, behavior.scroller.getCurrY());
                        // Post ourselves so that we run on the next animation
                        view.postOnAnimation(this);

                    } else {
                        ((AppBarLayout.BaseBehavior) behavior).F(coordinatorLayout, (AppBarLayout) view);
                        // This branch does not repost, so these final calls happen once, at the
                        // end of the fling.
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        if (appBarLayout.l) {
                            appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(coordinatorLayout)));
                        }
                    }
                }
                return;
            }

            case 7: {

                InMobiUnifiedNativeAdMapper inMobiUnifiedNativeAdMapper = (InMobiUnifiedNativeAdMapper) this.third;
                InMobiNativeWrapper inMobiNativeWrapper = inMobiUnifiedNativeAdMapper.a;
                Context context = (Context) this.first;
                ClickInterceptorRelativeLayout overlayView = (ClickInterceptorRelativeLayout) this.second;
                // Asks for the primary view sized to the overlay's current width. When it returns
                // null, nothing is added and the aspect ratio is left unchanged.
                View primaryViewOfWidth = inMobiNativeWrapper.getPrimaryViewOfWidth(context, null, overlayView, overlayView.getWidth());
                if (primaryViewOfWidth != null) {
                    overlayView.addView(primaryViewOfWidth);

                    int i = primaryViewOfWidth.getLayoutParams().height;
                    // Uses layout width over height as the media aspect ratio, for example 640 by
                    // 360 gives about 1.78. A height of zero, or a negative one such as
                    // MATCH_PARENT (-1) or WRAP_CONTENT (-2), skips this and avoids dividing by
                    // zero.
                    if (i > 0) {
                        inMobiUnifiedNativeAdMapper.setMediaContentAspectRatio(((float) primaryViewOfWidth.getLayoutParams().width) / ((float) i));
                    }
                }
                return;
            }
            case 8: {

                io.grpc.internal.g channel = (io.grpc.internal.g) this.third;
                StateManager stateManager = channel.v;
                Runnable runnable = (Runnable) this.first;
                Executor executor = channel.k;
                ConnectivityState connectivityState = (ConnectivityState) this.second;
                // Throws NullPointerException before any listener work if the channel has no state
                // manager.
                stateManager.getClass();
                Preconditions.checkNotNull(runnable, "callback");
                Preconditions.checkNotNull(executor, "executor");
                Preconditions.checkNotNull(connectivityState, "source");
                StateListener stateListener = new StateListener(runnable, executor);
                // If the state has already moved away from the one the caller observed, the
                // callback runs at once on the channel executor. Otherwise it waits in the
                // listener list for the next state change.
                if (((ConnectivityState) stateManager.state) != connectivityState) {
                    executor.execute(runnable);
                } else {
                    ((ArrayList) stateManager.listeners).add(stateListener);
                }
                return;
            }
            case 9: {
                ConnectivityState connectivityState = (ConnectivityState) this.second;
                SubchannelPicker picker = (SubchannelPicker) this.first;
                ChannelHelper helper = (ChannelHelper) this.third;
                io.grpc.internal.g channel = helper.channel;
                // Does nothing unless this helper is still the channel's current helper C and the
                // channel's E flag is false. An outdated helper therefore cannot install a picker.
                if (helper == channel.C && !channel.E) {
                    channel.D = picker;
                    channel.J.updatePicker(picker);
                    // A SHUTDOWN state still installs the picker, but it is neither logged nor
                    // passed to the state manager.
                    if (connectivityState != ConnectivityState.SHUTDOWN) {
                        helper.channel.T.log(ChannelLogger$ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", connectivityState, picker);
                        helper.channel.v.setState(connectivityState);
                    }
                }
                return;
            }
            case 10: {

                // Blocks until the latch opens before touching the network. An interrupt restores
                // the thread's flag and the connection attempt goes ahead anyway.
                try {
                    ((CountDownLatch) this.first).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                IdleByteSource idleSource = new IdleByteSource();
                // Starts out reading from an idle source, so the frame handler installed on a
                // failure path always has a reader, even when no socket was opened.
                BufferedByteSource bufferedSource = new BufferedByteSource(idleSource);
                Socket socket;
                SSLSession sslSession = null;
                // The frame handler is installed on every exit path, including failures.
                try {
                    // Connects directly to the target address when there is no proxy. Otherwise it
                    // tunnels through the HTTP CONNECT proxy.
                    if (((ClientTransport) this.third).proxiedAddress == null) {
                        socket = ((ClientTransport) this.third).socketFactory.createSocket(((ClientTransport) this.third).address.getAddress(), ((ClientTransport) this.third).address.getPort());
                    } else {
                        HttpConnectProxiedSocketAddress proxiedAddress = ((ClientTransport) this.third).proxiedAddress;
                        SocketAddress socketAddress = proxiedAddress.a;
                        // Only InetSocketAddress proxies are handled. Any other kind raises an
                        // UNAVAILABLE status, which the StatusException handler below turns into
                        // closeWithError.
                        if (socketAddress instanceof InetSocketAddress) {
                            socket = ClientTransport.createProxySocket((ClientTransport) this.third, proxiedAddress.b, (InetSocketAddress) socketAddress, proxiedAddress.c, proxiedAddress.d);
                        } else {
                            throw ErrorStatus.UNAVAILABLE.withDescription("Unsupported SocketAddress implementation " + String.valueOf(((ClientTransport) this.third).proxiedAddress.a.getClass())).asException();
                        }
                    }
                    SSLSocketFactory sslSocketFactory = ((ClientTransport) this.third).sslSocketFactory;
                    // With an SSL socket factory, the plain socket is upgraded to TLS. The TLS
                    // host comes from the authority parsed as a URI, falling back to the raw
                    // authority string when the URI has no host. The session is kept for the
                    // transport attributes.
                    if (sslSocketFactory != null) {
                        URI uri = UriUtil.authorityToUri(((ClientTransport) this.third).authority);
                        socket = TlsUpgrader.upgrade(sslSocketFactory, socket, uri.getHost() != null ? uri.getHost() : ((ClientTransport) this.third).authority, ((ClientTransport) this.third).getPort(), ((ClientTransport) this.third).tlsSpec);
                        sslSession = ((SSLSocket) socket).getSession();
                    }
                    // Disables Nagle's algorithm so small frames go out without waiting to be
                    // coalesced.
                    socket.setTcpNoDelay(true);
                    ByteSource source = BaseViewModel.source(socket);
                    // The socket-backed source replaces the idle one only after every setup step
                    // has succeeded.
                    bufferedSource = new BufferedByteSource(source);
                } catch (StatusException e) {
                    // A StatusException closes the transport with INTERNAL_ERROR and the
                    // exception's status. Any other Exception goes to onException. Each failure
                    // path installs the frame handler over the idle source and then returns, or
                    // rethrows a non-Exception Throwable.
                    try {
                        ((ClientTransport) this.third).closeWithError(0, ErrorCode.INTERNAL_ERROR, e.a);
                    } finally {
                        ClientTransport transport = (ClientTransport) this.third;
                        transport.variant.getClass();
                        SharedHolder reader = new SharedHolder(bufferedSource);
                        transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    }
                    return;
                } catch (Exception e) {
                    try {
                        ((ClientTransport) this.third).onException(e);
                    } finally {
                        ClientTransport transport = (ClientTransport) this.third;
                        transport.variant.getClass();
                        SharedHolder reader = new SharedHolder(bufferedSource);
                        transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    }
                    return;
                } catch (Throwable th) {
                    ClientTransport transport = (ClientTransport) this.third;
                    transport.variant.getClass();
                    SharedHolder reader = new SharedHolder(bufferedSource);
                    transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    throw th;
                }
                // Second phase: attaches the socket's output to the sink and records connection
                // attributes. Its failures are handled as in the first phase, except that the
                // frame handler now reads from the socket-backed source.
                try {
                    ((SocketSink) this.second).connect(BaseViewModel.sink(socket), socket);

                    ClientTransport transport = (ClientTransport) this.third;
                    TransportAttributes attributes = transport.attributes;
                    attributes.getClass();
                    // Copies the existing attributes and adds the remote and local addresses and
                    // the SSL session. The security level is PRIVACY_AND_INTEGRITY with TLS and
                    // NONE without.
                    AttributesBuilder builder = new AttributesBuilder(attributes, 14);
                    builder.set(CompatUtils.ATTR_REMOTE_ADDR, socket.getRemoteSocketAddress());
                    builder.set(CompatUtils.ATTR_LOCAL_ADDR, socket.getLocalSocketAddress());
                    builder.set(CompatUtils.ATTR_SSL_SESSION, sslSession);
                    builder.set(HexDigits.ATTR_SECURITY_LEVEL, sslSession == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                } catch (StatusException e) {
                    try {
                        ((ClientTransport) this.third).closeWithError(0, ErrorCode.INTERNAL_ERROR, e.a);
                    } finally {
                        ClientTransport transport = (ClientTransport) this.third;
                        transport.variant.getClass();
                        SharedHolder reader = new SharedHolder(bufferedSource);
                        transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    }
                    return;
                } catch (Exception e) {
                    try {
                        ((ClientTransport) this.third).onException(e);
                    } finally {
                        ClientTransport transport = (ClientTransport) this.third;
                        transport.variant.getClass();
                        SharedHolder reader = new SharedHolder(bufferedSource);
                        transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    }
                    return;
                } catch (Throwable th) {
                    ClientTransport transport = (ClientTransport) this.third;
                    transport.variant.getClass();
                    SharedHolder reader = new SharedHolder(bufferedSource);
                    transport.frameHandler = new io.grpc.okhttp.c(transport, reader);
                    throw th;
                }

                ((ClientTransport) this.third).variant.getClass();
                // On success, the frame handler reads from the live socket source.
                SharedHolder reader = new SharedHolder(bufferedSource);
                ((ClientTransport) this.third).frameHandler = new io.grpc.okhttp.c((ClientTransport) this.third, reader);
                Object lock = ((ClientTransport) this.third).lock;
                // Under the transport lock, checks that the socket is non-null and, with TLS,
                // wraps the session in a SessionInfo.
                synchronized (lock) {
                    Socket checkedSocket = Preconditions.checkNotNull(socket, "socket");
                    if (sslSession != null) {
                        SessionInfo sessionInfo = Preconditions.checkNotNull(new SessionInfo(sslSession));
                    }
                }
                return;

            }
            case 11: {

                OutlierBalancer balancer = (OutlierBalancer) this.third;
                // One outlier detection sweep. The start time is read from the balancer's ticker
                // and used later as "now" for un-ejection, so all ejection times share the
                // ticker's units.
                balancer.detectionStartNanos = balancer.ticker.read();
                // Zeroes each tracker's inactive counter and then swaps it with the active one.
                // New calls are counted from zero, and the previous interval's counts stay in the
                // inactive counter.
                for (EndpointTracker tracker : (Collection<EndpointTracker>) ((HashMap) ((OutlierBalancer) this.third).trackers.map).values()) {
                    CallCounter counter = tracker.inactiveCounter;
                    ((AtomicLong) counter.successes).set(0);
                    ((AtomicLong) counter.failures).set(0);
                    CallCounter swapped = tracker.activeCounter;
                    tracker.activeCounter = tracker.inactiveCounter;
                    tracker.inactiveCounter = swapped;
                }
                DetectionConfig config = (DetectionConfig) this.first;
                EventLogger logger = (EventLogger) this.second;
                ImmutableList.Builder builder = ImmutableList.builder();
                // The success-rate rule (mode 1) and the failure-rate rule (mode 0) are added only
                // when configured. With neither configured, nothing is ejected, but the
                // un-ejection pass below still runs.
                if (config.successRateSettings != null) {
                    builder.add(new EjectionRule(config, logger, 1));
                }
                if (config.failureRateSettings != null) {
                    builder.add(new EjectionRule(config, logger, 0));
                }
                for (OutlierEjector ejector : (ImmutableList<OutlierEjector>) builder.build()) {
                    OutlierBalancer current = (OutlierBalancer) this.third;
                    ejector.eject(current.trackers, current.detectionStartNanos);
                }

                OutlierBalancer owner = (OutlierBalancer) this.third;
                TrackerMap trackerMap = owner.trackers;
                Long now = owner.detectionStartNanos;
                for (EndpointTracker tracker : (Collection<EndpointTracker>) ((HashMap) trackerMap.map).values()) {
                    int level = tracker.ejectionLevel;
                    // Trackers that are not ejected lose one ejection level per sweep, never going
                    // below 0. An ejected tracker keeps its level.
                    if (!tracker.isEjected()) {
                        level = level == 0 ? 0 : level - 1;
                        tracker.ejectionLevel = level;
                    }
                    if (tracker.isEjected()) {
                        long nowNanos = now.longValue();
                        long max = Math.max(tracker.config.baseEjectionTime.longValue(), tracker.config.maxEjectionTime.longValue());
                        // An ejected tracker is restored once now exceeds ejectedAt + min(level ×
                        // base, max(base, maxEjection)). For example, with base 30s, max 300s and
                        // level 3 it waits 90s, while level 20 is capped at 300s. If max is below
                        // base, base itself is the cap.
                        if (nowNanos > Math.min(((long) level) * tracker.config.baseEjectionTime.longValue(), max) + tracker.ejectedAtNanos) {
                            tracker.uneject();
                        }
                    }
                }
                return;
            }
            case 12: {

                // Runs the call on this thread and posts the outcome to the handler as a kind-4
                // PostedTask for the consumer. An exception from the call is swallowed, and null
                // is posted in place of a result.
                Object result = null;
                try {
                    result = ((ValueCall) this.first).call();
                } catch (Exception e) {
                    // a failed call posts a null result
                }
                ResultConsumer consumer = (ResultConsumer) this.second;
                ((Handler) this.third).post(new PostedTask(consumer, 4, result, false));
                return;
            }
            case 13: {

                // Test-and-set under the reader's lock makes the start one-shot: a second run
                // returns at once. The actual work is handed to the worker executor outside the
                // lock.
                Object lock = ((ImageReaderWrapper) this.first).lock;
                synchronized (lock) {
                    if (((ImageReaderWrapper) this.first).started) {
                        return;
                    }
                    ((ImageReaderWrapper) this.first).started = true;
                }
                ((TaskScheduler) this.third).executors.worker.execute(new TaskRunner2(this, 22));
                return;
            }

            case 14: {

                ChannelOutbound channelOutbound = (ChannelOutbound) this.second;
                // Fires after the write timeout. If the last write has completed, nothing happens.
                // Otherwise the channel is force-closed, and the close outcome is linked to the
                // ClosePromise with the flag false.
                if (!((WriteFuture) this.first).isDone()) {
                    io.grpc.netty.shaded.io.netty.handler.ssl.f.A.warn("{} Last write attempt timed out; force-closing the connection.", channelOutbound.channel());
                    PromiseLinker.link(false, channelOutbound.close(channelOutbound.newPromise()), (ClosePromise) this.third);
                }
                return;
            }
            case 15: {
                ((ConnectionStarter) this.first).start((StartRequest) this.second, (Releasable) this.third);
                return;
            }
            case 16: {
                ((Node2) this.third).execute((ScheduledTask) this.first);
                return;
            }
            case 17: {
                // Dispatches the insets animation start to the view before starting the animator.
                InsetsDispatcher.dispatchStart((View) this.first, (InsetsAnimation) this.second);
                ((ValueAnimator) this.third).start();
                return;
            }
            case 18: {

                PackStatusReceiver receiver = (PackStatusReceiver) this.first;
                com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) this.third;
                Bundle bundle = (Bundle) this.second;
                // The extractor is resumed, and the pack state posted to the main handler, only
                // when store.b on an i built from this bundle yields true.
                com.google.android.play.core.assetpacks.j store = receiver.store;
                store.getClass();
                if (((Boolean) store.b(new com.google.android.play.core.assetpacks.i(store, bundle, 1))).booleanValue()) {
                    receiver.mainHandler.post(new PostedTask(receiver, 16, packState, false));
                    ((PackExtractor) receiver.extractorProvider.get()).resume();
                }
                return;
            }
            case 19: {

                PackStatusRelay relay = (PackStatusRelay) this.first;
                com.google.android.play.core.assetpacks.bs packState = (com.google.android.play.core.assetpacks.bs) this.third;
                Bundle bundle = (Bundle) this.second;
                // Same as kind 18, except the pack state is posted through the notifier's own
                // handler.
                com.google.android.play.core.assetpacks.j store = relay.store;
                store.getClass();
                if (((Boolean) store.b(new com.google.android.play.core.assetpacks.i(store, bundle, 1))).booleanValue()) {
                    PackStateNotifier notifier = relay.notifier;
                    notifier.handler.post(new PostedTask(notifier, 17, packState, false));
                    ((PackExtractor) relay.extractorProvider.get()).resume();
                    return;
                }
                return;
            }
            case 20: {

                LocalPackTester tester = (LocalPackTester) this.first;
                ArrayList packNames = (ArrayList) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                // First pass: builds a pack state for each name and adds its e to totalBytes. Any
                // LocalTestingException fails the task and stops with no statuses sent. A
                // duplicate name is counted twice in totalBytes, but the map keeps only its last
                // state.
                HashMap hashMap = new HashMap();
                Iterator iterator = packNames.iterator();
                long totalBytes = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        try {
                            com.google.android.play.core.assetpacks.bs packState = tester.createPackState(1, name);
                            totalBytes += packState.e;
                            hashMap.put(name, packState);
                        } catch (LocalTestingException e) {
                            taskCompletionSource.setException(e);
                            return;
                        }
                    } else {
                        // Second pass: each name gets a fresh session id and the statuses 1, 2 and
                        // 3 in that order. An empty list completes at once with 0 bytes and an
                        // empty map.
                        Iterator statusIterator = packNames.iterator();
                        while (statusIterator.hasNext()) {
                            String name = (String) statusIterator.next();
                            try {
                                int andIncrement = LocalPackTester.sessionIds.getAndIncrement();
                                tester.sendStatus(andIncrement, 1, name);
                                tester.sendStatus(andIncrement, 2, name);
                                tester.sendStatus(andIncrement, 3, name);
                            } catch (LocalTestingException e) {
                                taskCompletionSource.setException(e);
                                return;
                            }
                        }
                        taskCompletionSource.setResult(new PackStates(totalBytes, hashMap));
                        return;
                    }
                }

            }
            default: {
                SharedHolder guard = (SharedHolder) this.first;
                zzsh zzsh = (zzsh) this.second;
                CleanupTask cleanupTask = (CleanupTask) this.third;
                // Reports a leak when the guarded resource was never closed: it logs an error and
                // records a HANDLE_LEAKED event. The cleanup task runs in either case.
                if (!((AtomicBoolean) guard.closed).get()) {
                    String label = (String) guard.label;
                    Locale locale = Locale.ENGLISH;
                    Log.e("MlKitCloseGuard", label + " has not been closed");
                    zzmw zzmw = new zzmw();
                    zzmn zzmn = new zzmn();
                    zzmn.zzb(zzmm.zzb(1));
                    zzmw.zzh(zzmn.zzc());
                    zzsh.zzd(zzsk.zzf(zzmw), zzmv.HANDLE_LEAKED);
                }
                cleanupTask.run();
                return;
            }
        }
    }

    @Override
    public String toString() {
        // For kind 16, describes the Runnable in the second slot, so that slot must hold a
        // Runnable for toString to work.
        switch (this.kind) {
            case 16:
                return ((Runnable) this.second).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }


    /**
     * Slots are filled in parameter order; the boolean is not stored.
     */
    public TaskRunner4(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the third slot first, for call sites where the owning object comes first.
     */
    public TaskRunner4(Object third, int kind, Object first, Object second) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }



    public TaskRunner4(ConnectionStarter starter, StartRequest request, Releasable releasable) {
        this.kind = 15;
        // Throws NullPointerException on a null starter at construction, not later when the runner
        // runs.
        starter.getClass();
        this.first = starter;
        this.second = request;
        this.third = releasable;
    }

    /**
     * Kind 12 with all slots null; first, second and third must be assigned before run.
     */
    public TaskRunner4() {
        this.kind = 12;
    }


    /**
     * Kind 17; the AnimationBounds argument is not stored in any slot.
     */
    public TaskRunner4(View view, AnimationBounds bounds, InsetsAnimation animation, ValueAnimator valueAnimator) {
        this.kind = 17;
        this.first = view;
        this.second = animation;
        this.third = valueAnimator;
    }
}
