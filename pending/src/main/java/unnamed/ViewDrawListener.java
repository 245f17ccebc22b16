/*
 * On each draw pass of the view tree, posts a ClosedRunnable that carries this listener to the
 * main-thread handler. The work therefore runs as a later message instead of inside onDraw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
   public final View view;
   public final DrawTracker owner;

   @Override
   public final void onDraw() {
      ClosedRunnable task = new ClosedRunnable(19, this, this);
      MainThread.handler().post(task);
   }

   public ViewDrawListener(DrawTracker owner, View view) {
      super();
      this.owner = owner;
      this.view = view;
   }
}
