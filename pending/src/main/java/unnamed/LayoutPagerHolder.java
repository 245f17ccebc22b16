/*
 * Pairs a constraint-layout root with the ViewPager2 inside it, both supplied by the caller;
 * getRoot returns only the layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class LayoutPagerHolder implements ViewBindingRoot {
   public final ConstraintLayout rootView;
   public final ViewPager2 pager;

   public LayoutPagerHolder(ConstraintLayout rootView, ViewPager2 pager) {
      this.rootView = rootView;
      this.pager = pager;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
