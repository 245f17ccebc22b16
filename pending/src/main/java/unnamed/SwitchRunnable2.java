/*
 * Runs one of thirty actions chosen by kind, on a target and an argument fixed at construction.
 * Most cases cast both fields and forward them to a static helper or a callback. Cases 25 to 28
 * finish a picture request on the main thread and pass the outcome to the request's executor. The
 * default case notifies execution listeners under a lock, and every throwable raised inside run
 * leaves it unchanged through sneakyThrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ImageWriter;
import android.view.WindowInsets;

import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LiveData;
import androidx.media3.ui.PlayerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.B1;
import com.inmobi.media.Mc;
import com.inmobi.media.N3;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.raltevo.all.language.translate.camera.voice.presentation.conversation.widget.LayoutViewInputConversation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable2 implements Runnable {
    /**
     * kind picks the case in run; target and argument are cast to whatever types that case
     * expects, so a mismatch fails with ClassCastException only when run executes.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable2(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Overload taking the argument first and a String target, which fits the cases that read
     * target as a String (0, 1, 4 and 11); swapping its parameters would put each value in the
     * other field.
     */
    public SwitchRunnable2(final Object argument, final String target, final int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    TaggedTasks.runTransform((String)this.target, (SuspendTransform)this.argument);
                    break;
                }
                case 1: {
                    TaggedTasks.runAction((String)this.target, (ViewAction)this.argument);
                    break;
                }
                case 2: {
                    ((ImageReleaseHandler)this.target).onImageReleased((ImageWriter)this.argument);
                    break;
                }
                case 3: {
                    InMobiBanner.a((InMobiBanner)this.target, (Function0)this.argument);
                    break;
                }
                case 4: {
                    // Here argument is the listener and target the string, the reverse of the cast
                    // order used by most cases.
                    InMobiSdk.c((SdkInitializationListener)this.argument, (String)this.target);
                    break;
                }
                case 5: {
                    final JobInfoSchedulerService service = (JobInfoSchedulerService)this.target;
                    final JobParameters jobParameters = (JobParameters)this.argument;
                    final int ignored = JobInfoSchedulerService.a;
                    // Passing false as wantsReschedule tells the scheduler the job is done and
                    // should not be retried.
                    service.jobFinished(jobParameters, false);
                    break;
                }
                case 6: {
                    LayoutViewInputConversation.updateRclItemCount((LayoutViewInputConversation)this.target, (List)this.argument);
                    break;
                }
                case 7: {
                    final ElementGroup group = (ElementGroup)this.target;
                    final ConfigHolder holder = (ConfigHolder)this.argument;
                    final Set set = new HashSet();
                    if (group != null) {
                        set.addAll(group.elements);
                    }
                    ((ConfigEntry)holder.config).getClass();
                    break;
                }
                case 8: {
                    final Map.Entry entry = (Map.Entry)this.target;
                    // Only the entry's key is used, as the consumer; the entry's value is ignored
                    // and the holder's value is passed instead.
                    final ValueHolder holder = (ValueHolder)this.argument;
                    ((ValueConsumer)entry.getKey()).accept(holder.value);
                    break;
                }
                case 9: {
                    final StateOwner owner = (StateOwner)this.target;
                    final androidx.camera.view.a view = (androidx.camera.view.a)this.argument;
                    // The state is read when run executes, not at construction; a null holder
                    // means there is nothing to pass and the case does nothing.
                    final ValueHolder holder = (ValueHolder)((ObservableValue)owner.state).getValue();
                    if (holder != null) {
                        view.a(holder.value);
                        break;
                    }
                    break;
                }
                case 10: {
                    SourceMediator.removeSource((SourceMediator)this.target, (LiveData)this.argument);
                    break;
                }
                case 11: {
                    // Case 11 holds the Mc in argument and a string in target, the reverse of
                    // cases 12 to 15; each case reaches a different static overload through the
                    // cast type of its second value.
                    Mc.a((Mc)this.argument, (String)this.target);
                    break;
                }
                case 12: {
                    Mc.a((Mc)this.target, (B1)this.argument);
                    break;
                }
                case 13: {
                    Mc.a((Mc)this.target, (byte[])this.argument);
                    break;
                }
                case 14: {
                    Mc.a((Mc)this.target, (AdMetaInfo)this.argument);
                    break;
                }
                case 15: {
                    Mc.a((Mc)this.target, (com.inmobi.media.rc)this.argument);
                    break;
                }
                case 16: {
                    ((ResultSubscriber)this.argument).deliver((PendingResult)this.target);
                    break;
                }
                case 17: {
                    MoreExecutors.c((BlockingQueue)this.target, (ListenableFuture)this.argument);
                    break;
                }
                case 18: {
                    // Cases 18 to 20 each pass a value and a Context to a static helper of N3, the
                    // overload chosen by the value's cast type.
                    N3.a((Map)this.target, (Context)this.argument);
                    break;
                }
                case 19: {
                    N3.b((WindowInsets)this.target, (Context)this.argument);
                    break;
                }
                case 20: {
                    N3.a((Integer)this.target, (Context)this.argument);
                    break;
                }
                // The source is read when run executes, so the receiver gets the value current at
                // that moment, not at construction.
                case 21: {
                    ((ValueReceiver)this.argument).receive(((ValueSource)this.target).current());
                    break;
                }
                case 22: {
                    PlayerView.a((PlayerView)this.target, (Bitmap)this.argument);
                    break;
                }
                case 23: {
                    ((SurfaceRequestHandler)this.target).handle((SurfaceRequestResult)this.argument);
                    break;
                }
                case 24: {
                    ((androidx.camera.view.c)this.target).a.l.b((SurfaceRequestResult)this.argument);
                    break;
                }
                case 25: {
                    final CaptureCoordinator coordinator = (CaptureCoordinator)this.target;
                    final AutoCloseable image = (ImageHandle)this.argument;
                    // All four capture cases read the coordinator's current request when run
                    // executes and require the main thread, so they must be posted there.
                    final CaptureRequestState state = coordinator.currentRequest;
                    ThreadUtils.checkMainThread();
                    // An aborted request gets no callback, and the image is closed here because it
                    // is not handed on.
                    if (state.aborted) {
                        image.close();
                        break;
                    }
                    // The capture future must already be done, so a final result arriving before
                    // the capture callback fails this check; markComplete then runs before the
                    // callback is queued on the request's executor.
                    Preconditions2.checkState(state.captureHolder.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    state.markComplete();
                    final PictureRequest request = state.request;
                    request.executor.execute(new DispatchTask(request, image, 20));
                    break;
                }
                case 26: {
                    final CaptureCoordinator coordinator = (CaptureCoordinator)this.target;
                    final CaptureOutput output = (CaptureOutput)this.argument;
                    final CaptureRequestState state = coordinator.currentRequest;
                    ThreadUtils.checkMainThread();
                    if (state.aborted) {
                        break;
                    }
                    Preconditions2.checkState(state.captureHolder.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    state.markComplete();
                    final PictureRequest request = state.request;
                    request.executor.execute(new CallbackTask(14, request, output));
                    break;
                }
                case 27: {
                    final CaptureCoordinator coordinator = (CaptureCoordinator)this.target;
                    final Bitmap bitmap = (Bitmap)this.argument;
                    final CaptureRequestState state = coordinator.currentRequest;
                    ThreadUtils.checkMainThread();
                    // Unlike cases 25, 26 and 28, this path neither checks the capture future nor
                    // marks the request complete; it only forwards the bitmap while the request is
                    // not aborted.
                    if (state.aborted) {
                        break;
                    }
                    final PictureRequest request = state.request;
                    request.executor.execute(new DispatchTask(request, bitmap, 21));
                    break;
                }
                case 28: {
                    final CaptureCoordinator coordinator = (CaptureCoordinator)this.target;
                    final ImageCaptureException ex = (ImageCaptureException)this.argument;
                    final CaptureRequestState state = coordinator.currentRequest;
                    ThreadUtils.checkMainThread();
                    if (state.aborted) {
                        break;
                    }
                    Preconditions2.checkState(state.captureHolder.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                    state.markComplete();
                    ThreadUtils.checkMainThread();
                    final PictureRequest request = state.request;
                    request.executor.execute(new CallbackTask(15, request, ex));
                    break;
                }
                default: {
                    final ExecutionTracker tracker = (ExecutionTracker)this.target;
                    final WorkSpec2 workSpec = (WorkSpec2)this.argument;
                    // Listeners are called in list order while tracker.lock is held, each told the
                    // work spec finished with false; a slow listener delays any other code waiting
                    // on that lock.
                    synchronized (tracker.lock) {
                        for (final ExecutionCallback callback : (ArrayList<ExecutionCallback>)tracker.listeners) {
                            callback.onFinished(workSpec, false);
                        }
                    }
                    break;
                }
            }
        } catch (final Throwable thrown) {
            // Any throwable, including the checked exception AutoCloseable.close may throw in case
            // 25, leaves run as the same object and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from AutoCloseable.close()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is what gets thrown; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
