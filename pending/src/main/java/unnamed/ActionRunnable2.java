/*
 * Runs one of three steps on a stored PendingAction when posted as a Runnable: kind 1 calls
 * execute, any kind other than 0 or 1 calls finish, and kind 0 does neither.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
   public final int kind;
   public final PendingAction action;
   public ActionRunnable2(ActionScheduler scheduler, PendingAction action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   /**
    * This form always sets kind 0, so run neither executes nor finishes the action.
    */
   public ActionRunnable2(ActionScheduler scheduler, PendingAction action, ActionListener listener) {
      this.kind = 0;
      this.action = action;
   }

   public final void run() {
      final int kind = this.kind;
      final PendingAction action = this.action;
      if (kind != 0) {
         if (kind != 1) {
            action.finish();
         } else {
            action.execute();
         }

      } else {
         // Only a null check on the action
         action.getClass();
      }
   }
}
