/*
 * Runnable that calls one of two static MemoryGaugeCollector methods with the stored collector and
 * timer, choosing by the mode fixed at construction.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
  public final int mode;
  public final MemoryGaugeCollector collector;
  public final Timer timer;

  public MemoryGaugeRunnable(MemoryGaugeCollector collector, Timer timer, int mode) {
    this.mode = mode;
    this.collector = collector;
    this.timer = timer;
  }

  @Override
  public final void run() {
    // Mode 0 selects a; every other value, negative ones included, falls through to b.
    switch (this.mode) {
      case 0:
        MemoryGaugeCollector.a(this.collector, this.timer);
        break;
      default:
        MemoryGaugeCollector.b(this.collector, this.timer);
    }
  }
}
