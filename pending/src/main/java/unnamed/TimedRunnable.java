/*
 * Wraps a Runnable as a DelayedTask built with a given time; run() delegates to it and toString()
 * appends the runnable to the parent's text.
 */
package unnamed;

public final class TimedRunnable extends DelayedTask {
   public final Runnable runnable;

   public TimedRunnable(Runnable runnable, long time) {
      super(time);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(String.valueOf(super.toString()));
      builder.append(this.runnable);
      return builder.toString();
   }
}
