/*
 * One abstract base with five unrelated roles. The constructor picks the role, stores it in kind
 * and gives owner, state and lazyHelper different types for each role. Each method casts those
 * fields for one role and throws ClassCastException when called on another. Kind 3 shares a cached
 * compiled statement of a RoomDatabase through acquire and then release. Kind 1 submits work to a
 * uy2 and needs a positive counter first. Kind 4 configures a WorkSpec and builds requests from
 * it. Kind 2 affects only toString, and kind 0 only allocates arrays.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkRequestBuilder {
    public final int kind;
    public Object owner;
    public Object state;
    public final Object lazyHelper;

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onRelease();

    public abstract String getSql();

    public abstract ru3 getInfo();

    public abstract void onStateChanged();

    public WorkRequestBuilder(final RoomDatabase owner) {
        this.kind = 3;
        owner.getClass();
        this.owner = owner;
        // The flag is true while the cached statement is handed out and false after it is
        // released.
        this.state = new AtomicBoolean(false);
        this.lazyHelper = kotlin.a.b(new DispatchFunction0(this, 13));
    }

    public WorkRequestBuilder(final wb6 owner, final cp8 state, final wd8 lazyHelper) {
        this.kind = 2;
        this.owner = owner;
        this.state = state;
        this.lazyHelper = lazyHelper;
    }

    public WorkRequestBuilder(final uy2 taskQueue) {
        this.kind = 1;
        this.state = new AtomicInteger(0);
        this.lazyHelper = new AtomicBoolean(false);
        this.owner = taskQueue;
    }

    public WorkRequestBuilder(final int n) {
        this.kind = 0;
        // For n entries this allocates 2n floats and n ints.
        this.state = new float[n * 2];
        this.lazyHelper = new int[n];
    }

    public WorkRequestBuilder(final Class workerClass) {
        this.kind = 4;
        final UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        this.owner = randomUUID;
        this.state = new WorkSpec(Objects.requireNonNull(((UUID) owner).toString()), workerClass.getName());
        this.lazyHelper = new LinkedHashSet(kotlin.collections.b.G(1));
        // en.T receives an array holding the worker class name together with the insertion-ordered
        // set.
        en.T(new String[]{workerClass.getName()}, (Collection)this.lazyHelper);
    }

    public abstract void onCallback(final p00 value);

    public abstract WorkRequestBuilder copy();

    public kp8 acquire() {
        ((RoomDatabase)owner).assertNotMainThread();
        // Only a caller that flips the flag from false to true gets the cached statement, so it
        // has at most one holder until release; any other caller gets a newly compiled one.
        if (((AtomicBoolean)state).compareAndSet(false, true)) {
            return (kp8) ((ii5)lazyHelper).getValue();
        }
        return ((RoomDatabase)owner).compileStatement(this.getSql());
    }

    public WorkRequestBuilder() {
        this(new uy2(6, (byte)0));
    }



    public abstract void onStart();

    public abstract void onPause();

    public mw9 buildWork() {
        // createSpec runs before validation, even when an expedited check then returns null.
        final mw9 request = this.createSpec();
        final n82 constraints = ((WorkSpec) state).constraints;
        // An expedited spec is rejected when h is non-empty or any of d, b or c is set.
        final boolean hasConstraints = ((Collection)constraints.h).isEmpty() ^ true || constraints.d || constraints.b || constraints.c;
        final WorkSpec workSpec = (WorkSpec) state;
        if (workSpec.expedited) {
            if (!hasConstraints) {
                // Example: an expedited spec with none of these and an initialDelay of 0 passes,
                // but an initialDelay of 1000 returns null.
                if (workSpec.initialDelay > 0L) {
                    sf.q("Expedited jobs cannot be delayed");
                    return null;
                }
            }
            else {
                sf.q("Expedited jobs only support network and storage constraints");
                return null;
            }
        }
        // After a build, the builder moves to a fresh UUID and a copy of the spec, so the next
        // build does not start from the spec it just used.
        final UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        owner = randomUUID;
        state = new WorkSpec(Objects.requireNonNull(randomUUID.toString()), (WorkSpec) state);
        return request;
    }

    public abstract mw9 createSpec();

    public void release(final kp8 statement) {
        statement.getClass();
        // This compares references, so only the cached statement clears the flag; a fallback
        // statement leaves it untouched.
        if (statement == ((ii5)lazyHelper).getValue()) {
            ((AtomicBoolean)state).set(false);
        }
    }

    public Task runWithCancellation(final Executor executor, final Callable callable, final CancellationToken cancellationToken) {
        // The counter in state must already be above zero, or IllegalStateException is thrown.
        Preconditions.checkState(((AtomicInteger)state).get() > 0);
        if (cancellationToken.isCancellationRequested()) {
            // An already-cancelled token yields a cancelled task and nothing is submitted.
            return (Task)Tasks.forCanceled();
        }
        final CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        // Cancelling the new token source cancels the returned task; ri receives both tokens and
        // the completion source.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource(cancellationTokenSource.getToken());
        final ri callbackExecutor = new ri(executor, cancellationToken, cancellationTokenSource, taskCompletionSource);
        ((uy2)owner).h(new cw9(this, cancellationToken, cancellationTokenSource, callable, taskCompletionSource), callbackExecutor);
        return (Task)taskCompletionSource.getTask();
    }

    public abstract void executeOnce() throws MlKitException;

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 2:
                // Example: kind 2 gives the class's simple name, then ": ", then getInfo's text.
                return this.getClass().getSimpleName() + ": " + this.getInfo();

        }
    }

    public WorkRequestBuilder setInitialDelay(final long n, final TimeUnit timeUnit) {
        timeUnit.getClass();
        ((WorkSpec) state).initialDelay = timeUnit.toMillis(n);
        // The delay must fit when added to the current time in milliseconds; otherwise null is
        // returned, and the delay is already stored in the spec.
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkSpec) state).initialDelay) {
            return this.copy();
        }
        sf.q("The given initial delay is too large and will cause an overflow!");
        return null;
    }

    public void enqueue(final Executor executor) {
        // This has the same positive-counter precondition as runWithCancellation.
        Preconditions.checkState(((AtomicInteger)state).get() > 0);
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        final we5 task = new we5(25, this, taskCompletionSource);
        ((uy2)owner).h(task, executor);
        taskCompletionSource.getTask();
    }
}
