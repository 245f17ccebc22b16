/*
 * Performs the atomic updates of a future's lock-free state through AtomicReferenceFieldUpdater
 * objects supplied by the caller. It offers compare-and-set on the future's waiters, listeners and
 * value fields, and ordered lazy writes on a waiter node's thread and next fields. Each CAS method
 * returns false only once the field is seen holding something other than the expected value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicOps {
   /**
    * The five updaters are stored as given; the constructor's caller decides which field each one
    * targets.
    */
   public final AtomicReferenceFieldUpdater waiterThreadUpdater;
   public final AtomicReferenceFieldUpdater waiterNextUpdater;
   public final AtomicReferenceFieldUpdater futureWaitersUpdater;
   public final AtomicReferenceFieldUpdater futureListenersUpdater;
   public final AtomicReferenceFieldUpdater futureValueUpdater;

   public SafeAtomicHelper(AtomicReferenceFieldUpdater waiterThreadUpdater, AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater futureWaitersUpdater, AtomicReferenceFieldUpdater futureListenersUpdater, AtomicReferenceFieldUpdater futureValueUpdater) {
      this.waiterThreadUpdater = waiterThreadUpdater;
      this.waiterNextUpdater = waiterNextUpdater;
      this.futureWaitersUpdater = futureWaitersUpdater;
      this.futureListenersUpdater = futureListenersUpdater;
      this.futureValueUpdater = futureValueUpdater;
   }

   @Override
   public final boolean casListeners(FutureCore future, ListenerNode expect, ListenerNode update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.futureListenersUpdater;
         // Example: if the field holds A and expect is A, the swap succeeds and returns true. If
         // another thread has put B there, get returns B, the loop ends and false is returned.
         if (updater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(updater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casValue(FutureCore future, Object expect, Object update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.futureValueUpdater;
         if (updater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(updater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casWaiters(FutureCore future, WaiterNode expect, WaiterNode update) {
      AtomicReferenceFieldUpdater updater;
      do {
         updater = this.futureWaitersUpdater;
         if (updater.compareAndSet(future, expect, update)) {
            return true;
         }
      } while(updater.get(future) == expect);

      return false;
   }

   @Override
   public final void lazySetNext(WaiterNode waiter, WaiterNode next) {
      // lazySet is an ordered store that other threads may see later than a volatile write.
      this.waiterNextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void lazySetThread(WaiterNode waiter, Thread thread) {
      this.waiterThreadUpdater.lazySet(waiter, thread);
   }
}
