/*
 * Keeps timers and their listeners in two maps keyed by the same id, guarded by one lock; stopping
 * a timer removes both entries together and logs only when a timer was actually present.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimerManager {
   public static final String TAG = WorkLogger.tagWithPrefix("WorkTimer");
   public final HashMap listeners;
   public final Object lock;
   public final CropWindowListener scheduler;
   public final HashMap timers;

   public WorkTimerManager(CropWindowListener scheduler) {
      this.timers = new HashMap();
      this.listeners = new HashMap();
      this.lock = new Object();
      this.scheduler = scheduler;
   }

   public final void stopTimer(WorkSpec2 id) {
      synchronized (this.lock) {
         if (this.timers.remove(id) != null) {
            WorkLogger.get().debug(TAG, "Stopping timer for " + id);
            this.listeners.remove(id);
         }
      }
   }
}
