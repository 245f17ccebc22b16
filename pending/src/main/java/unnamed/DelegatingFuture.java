/*
 * Chains an asynchronous step onto an input future: run reads the input's result, passes it to
 * function, and links the future it returns, reporting failures through the completer inherited
 * from CompleterFuture. The blocking get methods wait in stages: first on the input, then on
 * doneLatch (which run opens in its finally block), then on the applied future, and only then read
 * the delegate's result. A successful cancel queues its interrupt flag in signalQueue for run and
 * cancels whichever inner futures are still referenced. run clears function and inputFuture when
 * it ends, so both serve one run only.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingFuture extends CompleterFuture implements Runnable {
  /**
   * Written by run and read by cancel and get on other threads, hence volatile; it is set back to
   * null when the delegate was cancelled before the applied future could be linked.
   */
  public volatile ListenableFuture appliedFuture;
  public AsyncFunction2 function;
  public ListenableFuture inputFuture;
  /**
   * Released exactly once when run finishes on any path, so get can wait until appliedFuture has
   * been assigned or left null.
   */
  public final CountDownLatch doneLatch = new CountDownLatch(1);
  /**
   * Holds at most one element: the mayInterruptIfRunning flag of a successful cancel, handed over
   * to run.
   */
  public final LinkedBlockingQueue signalQueue = new LinkedBlockingQueue<>(1);

  public DelegatingFuture(AsyncFunction2 function, ListenableFuture inputFuture) {
    this.function = function;
    Objects.requireNonNull(inputFuture);
    this.inputFuture = inputFuture;
  }

  // Takes the next element, restoring the interrupt flag if the wait was interrupted.
  public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
    boolean interrupted = false;
    try {
      // Retries after each interrupt instead of giving up, so the call returns only with an
      // element; the flag is restored once in finally, because setting it inside the loop would
      // make the next take throw again.
      for (;;) {
          Object value;
         try {
            value = queue.take();
            return value;
         } catch (InterruptedException e) {
            interrupted = true;
         } 
      }
   } finally {
      if (interrupted) {
         Thread.currentThread().interrupt();
      }

   }
   
  }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // Only a call that actually cancels the delegate signals run and cancels the inner futures.
      boolean cancelled = delegate.cancel(mayInterruptIfRunning);
      if (cancelled) {
         LinkedBlockingQueue queue = this.signalQueue;
         Boolean signal = mayInterruptIfRunning;
         boolean interrupted = false;

         try {
            
            while(true) {
               try {
                  // put blocks while the queue is full; interrupts are recorded and the put is
                  // retried, as in takeUninterruptibly.
                  queue.put(signal);
                  break;
               } catch (InterruptedException e) {
                  interrupted = true;
               } 
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

         }

         // inputFuture is null once run has finished, so the null check skips it then.
         Future inputFuture = this.inputFuture;
         if (inputFuture != null) {
            inputFuture.cancel(mayInterruptIfRunning);
         }

         // Read after the delegate is cancelled: either this sees the appliedFuture set by run, or
         // run sees isCancelled and cancels it with the queued flag.
         Future appliedFuture = this.appliedFuture;
         if (appliedFuture != null) {
            appliedFuture.cancel(mayInterruptIfRunning);
         }
      }

      return cancelled;
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      if (!delegate.isDone()) {
         // Converts to nanoseconds so one budget is shared by all waits; for example, 2 SECONDS
         // becomes 2,000,000,000 ns, and if the input takes 500,000,000 ns, 1,500,000,000 ns
         // remain for the latch.
         TimeUnit nanos = TimeUnit.NANOSECONDS;
         if (unit != nanos) {
            timeout = nanos.convert(timeout, unit);
            unit = nanos;
         }

         Future inputFuture = this.inputFuture;
         if (inputFuture != null) {
            long start = System.nanoTime();
            inputFuture.get(timeout, unit);
            timeout -= Math.max(0L, System.nanoTime() - start);
         }

         long before = System.nanoTime();
         if (!this.doneLatch.await(timeout, unit)) {
            throw new TimeoutException();
         }

         timeout -= Math.max(0L, System.nanoTime() - before);
         Future appliedFuture = this.appliedFuture;
         if (appliedFuture != null) {
            appliedFuture.get(timeout, unit);
         }
      }

      // Receives whatever budget is left after the earlier waits.
      return delegate.get(timeout, unit);
   }

   @Override
   public final void run() {
      try {
         Object input;
         try {
            // If the input was cancelled, this future is cancelled without interrupt; if it
            // failed, its cause goes to completer.b when a completer exists.
            input = FutureResults.getResult(this.inputFuture);
         } catch (CancellationException e) {
            this.cancel(false);
            return;
         } catch (ExecutionException execExcept) {
            Throwable cause = execExcept.getCause();
            androidx.concurrent.futures.b completer = this.completer;
            if (completer != null) {
                completer.b(cause);
                return;
            }
            return;
         }

         // appliedFuture is published before the isCancelled check so that a concurrent cancel
         // cannot miss it.
         ListenableFuture delegated = this.function.apply(input);
         this.appliedFuture = delegated;
         if (delegate.isCancelled()) {
            // The delegate was cancelled, so run blocks for the flag cancel queued and reuses it
            // for the applied future.
            delegated.cancel((Boolean)takeUninterruptibly(this.signalQueue));
            this.appliedFuture = null;
         } else {
            // Otherwise a ClosedRunnable listener on the default dispatcher observes the applied
            // future's completion.
            delegated.addListener(new ClosedRunnable(7, this, delegated), ObjectsUtil.getDefaultDispatcher());
         }
      } catch (UndeclaredThrowableException undeclared) {
         // Passes on the wrapped cause rather than the wrapper itself.
         Throwable cause = undeclared.getCause();
         androidx.concurrent.futures.b completer = this.completer;
         if (completer != null) {
            completer.b(cause);
            return;
         }

         return;
      } catch (Exception exception) {
         androidx.concurrent.futures.b completer = this.completer;
         if (completer != null) {
            completer.b(exception);
         }

         return;
      } catch (Error error) {
         androidx.concurrent.futures.b completer = this.completer;
         if (completer != null) {
            completer.b(error);
         }

         return;
      } finally {
         // Drops the references and opens doneLatch on every exit path, including the early
         // returns above.
         this.function = null;
         this.inputFuture = null;
         this.doneLatch.countDown();
      }

   }

   @Override
   public final Object get() {
      try {
         // Uses the same staged waits as the timed get, but without limits; any throwable,
         // including InterruptedException or ExecutionException, is rethrown unchanged through
         // sneakyThrow.
         if (!delegate.isDone()) {
            Future inputFuture = this.inputFuture;
            if (inputFuture != null) {
               inputFuture.get();
            }

            this.doneLatch.await();
            Future appliedFuture = this.appliedFuture;
            if (appliedFuture != null) {
               appliedFuture.get();
            }
         }

         return delegate.get();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
