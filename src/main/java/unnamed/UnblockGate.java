/*
 * Counts outstanding acquisitions under the instance lock: tryAcquire increments the count while
 * the gate is open, and unblock2 decrements it and rejects more releases than acquisitions.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class UnblockGate {

  public final Function0 action;

  public final AtomicInteger blockCount;
  public final AtomicBoolean closed;

  public UnblockGate(Function0 action) {
    this.action = action;
    this.blockCount = new AtomicInteger(0);
    this.closed = new AtomicBoolean(false);
  }

  public final boolean tryAcquire() {
    synchronized (this) {
      // Once closed is true, every attempt returns false without changing the count.
      if (!this.closed.get()) {
        this.blockCount.incrementAndGet();
        return true;
      }
    }
    return false;
  }

  public final void unblock2() {
    synchronized (this) {
      this.blockCount.decrementAndGet();
      // The decrement happens before the check, so an unbalanced call throws with the count
      // already below zero, for example -1 after one extra call.
      if (this.blockCount.get() < 0) {
        throw new IllegalStateException("Unbalanced call to unblock() detected.");
      }
    }
  }

}
