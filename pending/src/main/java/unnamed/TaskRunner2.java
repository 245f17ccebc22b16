/*
 * Holds many unrelated deferred actions in one Runnable: the kind set at construction picks a
 * branch in run, and the target is cast to the type that branch expects. Branches tear down gRPC
 * transports and calls, clear Netty buffer caches, shut down an event executor loop and drain task
 * queues. Others fix up Android views, such as trimming a text view to a collapsed form with a
 * read-more label. No state is shared between branches beyond the target, and a target of the
 * wrong type for its kind fails with ClassCastException. Kind 16 does nothing when run and only
 * changes toString.
 */
package unnamed;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.Sets;
import com.raltevo.all.language.translate.camera.voice.floating.ui.result.ReadMoreTextView;

import io.grpc.internal.ClientStreamListener$RpcProgress;
import io.grpc.netty.shaded.io.netty.handler.proxy.ProxyConnectException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;
import java.util.logging.Logger;

// Runnable that performs one of several actions on its target, chosen by kind.
public final class TaskRunner2 implements Runnable {
    /**
     * Picks the branch in run and toString. Kinds 0 to 28 have their own branches, and any other
     * value, including a negative one, takes the default branch.
     */
    public final int getKind;
    /**
     * Each branch casts this object to its own expected type, so it must match the kind.
     */
    public final Object getTarget;

    public TaskRunner2 ( Object target, int kind ) {
        this.getKind = kind;
        this.getTarget = target;
    }

    private final void noop ( ) {
    }

    @Override
    public String toString ( ) {
        switch ( this.getKind ) {
            case 16:
                // A kind-16 runner carries a String as its target and prints as that text.
                return ( String ) this.getTarget;
            default:
                return super.toString();
        }
    }

    @Override
    public final void run ( ) {
        // Stays 0; case 18 uses it as the span kind for the label.
        int i = 0;
        // Receives the thread-local cache in case 15 and stays null when no value is set.
        Object target = null;
        switch ( this.getKind ) {
            case 0:
                AddressSubchannel subchannel = ( AddressSubchannel ) ( ( SubchannelHolder ) this.getTarget ).subchannel;
                TransportHandle transportListener = subchannel.uuidString;
                // Both subchannel fields are cleared before shutdown is called, so the subchannel
                // no longer points at the transport while it closes.
                subchannel.uuidString = null;
                subchannel.fetchAllUnseenNotifications = null;
                // The status carries a description, so whoever sees the shutdown learns that an
                // address change caused it.
                transportListener.shutdown ( ErrorStatus.unavailableErrorStatus.withDescription ( "InternalSubchannel closed transport due to address change" ) );
                return;
            case 1:
                ViewGroup listView = ( ( ListFragment ) this.getTarget ).g;
                // Reports the list view itself as a newly available focusable view so its parent
                // chain can give it focus.
                listView.focusableViewAvailable ( listView );
                return;
            case 2:
                InternalPopupWindow subscriptionHolder = ( InternalPopupWindow ) this.getTarget;
                subscriptionHolder.callback = null;
                subscriptionHolder.editText = null;
                return;
            case 3:
                ResolveRequest resourceHolder = ( ResolveRequest ) this.getTarget;
                // A closed request gets no delivery at all.
                if ( !resourceHolder.closed ) {
                    List spec;
                    // With useAllKeys, every key from either map is looked up; otherwise only the
                    // request's own keys are, in their list order.
                    if ( resourceHolder.useAllKeys ) {
                        KeyRegistry registry = resourceHolder.owner.registry;
                        // Sets.union is a live view of both key sets, not a copy, so the lock is
                        // held while it is walked and each key looked up. A key present in both
                        // maps appears in the union once.
                        synchronized ( registry ) {
                            Set language = Sets.union ( registry.primary.keySet(), registry.aliases.keySet() );
                            ArrayList results = new ArrayList();
                            for ( String key : ( Set<String> ) language ) {
                                results.addAll ( registry.lookup ( key ) );
                            }
                            // The all-keys result is read-only, while the per-key list below stays
                            // modifiable.
                            spec = Collections.unmodifiableList ( results );
                        }
                    } else {
                        ArrayList results = new ArrayList();
                        spec = results;
                        for ( String key : ( List<String> ) resourceHolder.keys ) {
                            results.addAll ( resourceHolder.owner.registry.lookup ( key ) );
                        }
                    }
                    resourceHolder.deliver ( spec );
                    resourceHolder.finish();
                    return;
                }
                return;
            case 4:
                Loader loader = ( Loader ) this.getTarget;
                GrpcMethodBuilder defaultMethod = Loader.defaultMethod;
                loader.load();
                return;
            case 5:
                StreamSet streamSet = ( StreamSet ) ( ( StreamSource ) this.getTarget );
                Stream[] streams = streamSet.streams;
                // Every stream gets the closed flag. Only a stream with a registered callback also
                // has it removed by id and both its fields cleared.
                for ( int i2 = 0, length = streams.length; i2 < length; i2++ ) {
                    Stream stream = streams[ i2 ];
                    stream.setClosed ( true );
                    CallbackRegistry uuidByteString = stream.timeUpData;
                    if ( uuidByteString != null ) {
                        uuidByteString.clearCallback ( stream.id );
                        stream.timeUpData = null;
                        stream.pending = null;
                    }
                }
                Sink sink = streamSet.sink;
                Buffer buffer = sink.buffer;
                // The buffer is released at most once: the field is nulled right after, so a
                // repeat run sees null and skips the release.
                if ( buffer != null ) {
                    buffer.release();
                    sink.buffer = null;
                }
                // Cleared whether or not a buffer was present.
                sink.sink = null;
                return;
            case 6:
                Wrapper wrapper = ( Wrapper ) this.getTarget;
                io.grpc.internal.g channelImpl = wrapper.delegate;
                Logger classLogger = io.grpc.internal.g.k0;
                channelImpl.m();
                return;
            case 7:
                PendingStream streamListener = ( PendingStream ) this.getTarget;
                Transport transport = streamListener.transport;
                Transport transport2 = streamListener.transport;
                Collection collection = transport.client.G;
                if ( collection != null ) {
                    collection.remove ( streamListener );
                    // Only when removing this stream leaves the client's collection empty are the
                    // follow-up steps run; otherwise it returns right after removal.
                    if ( transport2.client.G.isEmpty() ) {
                        io.grpc.internal.g channelImpl2 = transport2.client;
                        channelImpl2.g0.R0 ( channelImpl2.H, false );
                        io.grpc.internal.g channelImpl3 = transport2.client;
                        channelImpl3.G = null;
                        if ( channelImpl3.L.get() ) {
                            transport2.client.K.U ( io.grpc.internal.g.m0 );
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                final AddressSubchannel channelLogger = ( ( RemoteState ) this.getTarget ).owner;
                final ErrorStatus status = io.grpc.internal.g.n0;
                // The work is queued on the subchannel's own executor as kind 24 with the status,
                // not run on the calling thread.
                channelLogger.executor.execute ( new ClosedRunnable ( 24, channelLogger, status ) );
                return;
            case 9:
                ( ( ViewGroup ) this.getTarget ).setNestedScrollingEnabled ( true );
                return;
            case 10:
                PendingTask pendingTask = ( PendingTask ) this.getTarget;
                // Hands the stored value to the owner's accept.
                pendingTask.owner.accept ( pendingTask.value );
                return;
            case 11:
                ( ( Holder ) this.getTarget ).update();
                return;
            case 12:
                Runner executorSerializingAsyncTaskQueue = ( Runner ) this.getTarget;
                // The task is handed to the executor before the lock is taken, so it may start
                // before process runs.
                executorSerializingAsyncTaskQueue.executor.execute ( executorSerializingAsyncTaskQueue.task );
                synchronized ( ( ( Runner ) this.getTarget ).lock ) {
                    Runner executorSerializingAsyncTaskQueue2 = ( Runner ) this.getTarget;
                    // The count is set under the same lock that process runs under.
                    executorSerializingAsyncTaskQueue2.count = Integer.MAX_VALUE;
                    executorSerializingAsyncTaskQueue2.process();
                }
                return;
            case 13:
                ( ( Releaser ) this.getTarget ).release();
                return;
            case 14:
                ( ( Flusher ) ( ( FlusherHolder ) this.getTarget ).flusher ).flush();
                return;
            case 15:
                Holder2 buffer2 = ( ( io.grpc.netty.shaded.io.netty.buffer.m ) this.getTarget ).k;
                // Looks up this thread's slot for the holder's kind index. With no map, or a slot
                // holding UNSET, target stays null and nothing is cleared.
                FastLocalMap map = FastLocalMap.getIfSet();
                if ( map != null ) {
                    Object v = map.indexedVariable ( buffer2.kind );
                    if ( v != FastLocalMap.UNSET ) {
                        target = v;
                    }
                }
                io.grpc.netty.shaded.io.netty.buffer.l cache = ( io.grpc.netty.shaded.io.netty.buffer.l ) target;
                if ( cache != null ) {
                    io.grpc.netty.shaded.io.netty.buffer.l.g ( cache.d );
                    io.grpc.netty.shaded.io.netty.buffer.l.g ( cache.f );
                    io.grpc.netty.shaded.io.netty.buffer.l.g ( cache.c );
                    io.grpc.netty.shaded.io.netty.buffer.l.g ( cache.e );
                    return;
                }
                return;
            case 16:
                // Kind 16 has no action: break leaves the switch and run returns.
                break;
            case 17:
                // When the static check on the promise's state is false, the connection is failed
                // with a timeout ProxyConnectException; otherwise nothing happens.
                if ( !io.grpc.netty.shaded.io.netty.util.concurrent.a.p ( ( ( ProxyConnection ) this.getTarget ).promise.kind ) ) {
                    ( ( ProxyConnection ) this.getTarget ).fail ( new ProxyConnectException ( ( ( ProxyConnection ) this.getTarget ).exceptionMessage ( "timeout" ) ) );
                    return;
                }
                return;
            case 18:
                ReadMoreTextView textView = ( ReadMoreTextView ) this.getTarget;
                // The full trim runs only if the view is not INVISIBLE (4), has more lines than
                // trimLines, has text, and is not already showing collapsedText. Otherwise only a
                // single-line text at least collapsedLength long is cut.
                if ( textView.getVisibility() == 4 || textView.getLineCount() <= textView.trimLines || textView.getText() == null || Equality.areEqual ( textView.getText(), textView.collapsedText ) ) {
                    // Example: with collapsedLength 20, a one-line text of 30 chars becomes its
                    // first 20 chars, then "... " and the label. Shorter or multi-line text is
                    // left unchanged.
                    if ( textView.getText().length() >= textView.collapsedLength && textView.getLineCount() == 1 ) {
                        CharSequence subSequence = textView.getText();
                        String prefix = subSequence.subSequence ( 0, ( int ) textView.collapsedLength ).toString();
                        SpannableString spannable = new SpannableString ( Strings.concat ( prefix, "... ", textView.readMoreLabel ) );
                        // The label gets span kind 0 and the text before it kind 1. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the spans do not grow when text is
                        // inserted at their edges.
                        spannable.setSpan ( new ReadMoreSpan ( textView, i ), spannable.length() - textView.readMoreLabel.length(), spannable.length(), 33 );
                        spannable.setSpan ( new ReadMoreSpan ( textView, 1 ), 0, spannable.length() - textView.readMoreLabel.length(), 33 );
                        textView.setText ( spannable );
                        // Clickable spans only receive taps when LinkMovementMethod is set.
                        textView.setMovementMethod ( LinkMovementMethod.getInstance() );
                        textView.setTextColor ( textView.textColor );
                        // Color 0 is transparent, so tapping a span shows no highlight.
                        textView.setHighlightColor ( 0 );
                        return;
                    }
                    return;
                }
                CharSequence subSequence = textView.getText();
                // The untrimmed text is saved before the view's text is replaced.
                textView.fullText = subSequence;
                int previousLineEnd = textView.getLayout().getLineVisibleEnd ( ( textView.trimLines - 2 ) ) + 1;
                int lineStart = textView.getLayout().getLineVisibleEnd ( ( textView.trimLines - 1 ) );
                CharSequence subSequence2 = textView.getText();
                String str = subSequence2.subSequence ( previousLineEnd, lineStart ).toString();
                String str2 = textView.readMoreLabel;
                int j = -1;
                Rect rect = new Rect();
                textView.getPaint().getTextBounds ( str, 0, str.length(), rect );
                // Drop characters from the last visible line until it fits together with the label.
                do {
                    // j is 0 on the first pass and grows by one on each pass until the candidate
                    // fits the view's width.
                    j++;
                    String candidate = StringEdits.append ( StringEdits.cut ( j, 0, str ), str2 );
                    textView.getPaint().getTextBounds ( candidate, 0, candidate.length(), rect );
                } while ( rect.width() > textView.getWidth() );
                int lineEnd = textView.getLayout().getLineVisibleEnd ( textView.trimLines - 1 );
                // The kept text ends j+1 chars before the last line's visible end. For example, a
                // visible end of 120 and j of 5 keep chars 0 to 113.
                String str3 = (textView.fullText.subSequence ( 0, (lineEnd - 1 - j) )).toString();
                SpannableString trimmed = new SpannableString ( Strings.concat ( str3, "... ", str2 ) );
                // The collapsed form uses span kinds 2 and 3, where the single-line path used 0
                // and 1.
                trimmed.setSpan ( new ReadMoreSpan ( textView, 2 ), trimmed.length() - str2.length(), trimmed.length(), 33 );
                trimmed.setSpan ( new ReadMoreSpan ( textView, 3 ), 0, trimmed.length() - str2.length(), 33 );
                // Saved so that a later run finds the text equal to collapsedText and skips the
                // full trim.
                textView.collapsedText = trimmed;
                textView.setText ( trimmed );
                textView.setMovementMethod ( LinkMovementMethod.getInstance() );
                textView.setTextColor ( textView.textColor );
                textView.setHighlightColor ( 0 );
                return;
            case 19:
                Releasable releasable = ( Releasable ) this.getTarget;
                // The releasable hands itself back to its own pool.
                releasable.pool.release ( releasable );
                return;
            case 20:
                Call call = ( Call ) ( ( CallHolder ) this.getTarget ).call;
                // The call is marked closed before onClosed, so a later kind-21 run on the same
                // call skips onReady.
                call.closed = true;
                CallListener clientCall = call.listener;
                Pair pair = call.pendingClose;
                // The stored triple is unpacked as status, RPC progress and metadata.
                clientCall.onClosed ( ( ErrorStatus ) pair.first, ( ClientStreamListener$RpcProgress ) pair.second, ( GrpcMetadata ) pair.third );
                return;
            case 21:
                Call call2 = ( Call ) this.getTarget;
                if ( !call2.closed ) {
                    call2.listener.onReady();
                    return;
                }
                return;
            case 22:
                TaskRunner4 holder = ( TaskRunner4 ) this.getTarget;
                Call responseObserver = ( ( ObserverRef ) holder.observer ).call;
                CallRequest req = ( CallRequest ) holder.request;
                CallConfig defaultConfig = Call.DEFAULT_CONFIG;
                responseObserver.handle ( req );
                return;
            case 23:
                ( ( RetryingResolverListener ) this.getTarget ).retry();
                return;
            case 24:
                ( ( EventExecutorBase ) this.getTarget ).thread = Thread.currentThread();
                ( ( EventExecutorBase ) this.getTarget ).lastExecutionTime = Clock.now();
                boolean success = false;
                try {
                    ( ( EventExecutorBase ) this.getTarget ).runLoop();
                    success = true;
                } catch ( Throwable throwable ) {
                    EventExecutorBase.LOGGER.warn ( "Unexpected exception from an event executor: ", throwable );
                } finally {
                    // Raises state to at least 3 by compare-and-set, retrying if another thread
                    // changed it in between. A state already at 3 or higher is left as it is.
                    while ( true ) {
                        int p = ( ( EventExecutorBase ) this.getTarget ).state;
                        if ( p < 3 && !EventExecutorBase.STATE_UPDATER.compareAndSet ( ( EventExecutorBase ) this.getTarget, p, 3 ) ) {
                            continue;
                        }
                        break;
                    }
                    // A loop that returned normally while shutdownStartTime is still 0 never began
                    // shutdown, and this is logged as an error.
                    if ( success && ( ( EventExecutorBase ) this.getTarget ).shutdownStartTime == 0 ) {
                        final ObjectTracker tracker = EventExecutorBase.LOGGER;
                        if ( tracker.isErrorEnabled() ) {
                            tracker.error ( "Buggy " + TaskExecutor.class.getSimpleName() + " implementation; " + EventExecutorBase.class.getSimpleName() + ".confirmShutdown() must be called before run() implementation terminates." );
                        }
                    }
                    try {
                        // Spins until confirmShutdown returns true, raises state to at least 4 the
                        // same way, then calls confirmShutdown once more.
                        while ( !( ( EventExecutorBase ) this.getTarget ).confirmShutdown() ) {
                        }
                        while ( true ) {
                            int p = ( ( EventExecutorBase ) this.getTarget ).state;
                            if ( p < 4 && !EventExecutorBase.STATE_UPDATER.compareAndSet ( ( EventExecutorBase ) this.getTarget, p, 4 ) ) {
                                continue;
                            }
                            ( ( EventExecutorBase ) this.getTarget ).confirmShutdown();
                            break;
                        }
                    } finally {
                        // These steps run even if confirming shutdown throws: cleanup, clearing
                        // thread-locals, state 5, releasing latch waiters, draining leftover
                        // tasks, then completing the termination future.
                        try {
                            ( ( EventExecutorBase ) this.getTarget ).cleanup();
                        } finally {
                            Holder2.clearAll();
                            EventExecutorBase.STATE_UPDATER.set ( ( EventExecutorBase ) this.getTarget, 5 );
                            ( ( EventExecutorBase ) this.getTarget ).terminationLatch.countDown();
                            int remaining = ( ( EventExecutorBase ) this.getTarget ).drainTasks();
                            // Tasks still queued at termination are only counted and logged, not
                            // run.
                            if ( remaining > 0 ) {
                                final ObjectTracker tracker = EventExecutorBase.LOGGER;
                                if ( tracker.isWarnEnabled() ) {
                                    tracker.warn ( "An event executor terminated with non-empty task queue (" + remaining + ')' );
                                }
                            }
                            ( ( EventExecutorBase ) this.getTarget ).terminationFuture.complete ( null );
                        }
                    }
                }
                return;
            case 25:
                ( ( io.grpc.netty.shaded.io.netty.handler.ssl.f ) this.getTarget ).F ( null );
                return;
            case 26:
                ( ( StaggeredGridLayoutManager ) this.getTarget ).N0();
                return;
            case 27:
                CallCloseListener forwardingServerCallListener = ( CallCloseListener ) this.getTarget;
                // Closes with closedStatus and a fresh, empty metadata object.
                forwardingServerCallListener.onClose ( CallStatuses.closedStatus, new GrpcMetadata() );
                return;
            case 28:
                // Tasks are taken one at a time under the runner's lock but run outside it. The
                // loop ends when nextTask returns null.
                while ( true ) {
                    TaskRunner5 taskrunner = ( TaskRunner5 ) this.getTarget;
                    QueuedTask task;
                    synchronized ( taskrunner ) {
                        task = taskrunner.nextTask();
                    }
                    if ( task == null ) {
                        return;
                    }
                    TaskRunner5 backend = ( TaskRunner5 ) this.getTarget;
                    boolean logger = TaskRunner5.LOGGER.isLoggable ( Level.FINE );
                    long startNanos = -1;
                    // Timing and logs happen only at FINE level; otherwise startNanos stays -1 and
                    // is never read.
                    if ( logger ) {
                        long now = System.nanoTime();
                        TypefaceLoader.log ( task, task.queue, "starting" );
                        startNanos = now;
                    }
                    try {
                        TaskRunner5.runTask ( backend, task );
                    } catch ( Throwable th ) {
                        try {
                            ( ( ThreadPoolExecutor ) backend.executorHolder.executor ).execute ( this );
                            throw th;
                        } finally {
                            if ( logger ) {
                                TypefaceLoader.log ( task, task.queue, "failed a run in " + TypefaceLoader.formatDuration ( System.nanoTime() - startNanos ) );
                            }
                        }
                    }
                    if ( logger ) {
                        TypefaceLoader.log ( task, task.queue, "finished run in " + TypefaceLoader.formatDuration ( System.nanoTime() - startNanos ) );
                    }
                }
            default:
                // Any kind outside 0 to 28 clicks the view reached from the layout. It then jumps
                // the view's drawables to their current state, so no state-change animation plays.
                View editText = ( ( TextInputLayout ) this.getTarget ).c.g;
                editText.performClick();
                editText.jumpDrawablesToCurrentState();
                return;
        }
    }
}
