/*
 * Resolves views through a parent container first and falls back to the dialog fragment's own
 * lookup only when the parent reports it has no view; hasView is true if either side has one.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class FragmentViewFinder extends ViewContainer {
   public final DialogFragment fragment;
   public final ViewContainer parent;

   public FragmentViewFinder(DialogFragment fragment, ViewContainer parent) {
      this.fragment = fragment;
      this.parent = parent;
   }

   @Override
   public View findView(int id) {
      if (this.parent.hasView()) {
         return this.parent.findView(id);
      } else {
         return this.fragment.onFindViewById(id);
      }
   }

   @Override
   public boolean hasView() {
      return this.parent.hasView() || this.fragment.onHasView();
   }
}
