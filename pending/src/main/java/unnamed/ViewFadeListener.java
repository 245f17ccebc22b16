/*
 * Animator listener that adjusts a View at the start and end of an animation. Which constructor is
 * used fixes the mode. In mode 0, flag is the caller's target: true makes the view visible at
 * start, and false makes it invisible at end. In mode 1, flag starts false and records whether
 * onAnimationStart put the view on a hardware layer, so onAnimationEnd removes only a layer it
 * added itself. That end step also resets alpha to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

// Mode 0 toggles visibility around the animation; mode 1 keeps a temporary hardware layer.
public final class ViewFadeListener extends AnimatorListenerAdapter {
   public final int mode;
   /**
    * Changes only in mode 1, where onAnimationStart may set it to true.
    */
   public boolean flag;
   public final View view;

   public ViewFadeListener(View view) {
      super();
      this.mode = 1;
      this.flag = false;
      this.view = view;
   }

   public ViewFadeListener(View view, boolean z) {
      super();
      this.mode = 0;
      this.flag = z;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch (this.mode) {
         case 0:
            if (!this.flag) {
               this.view.setVisibility(View.INVISIBLE);
               return;
            }
            return;
         default:
            ViewUtilsHolder.impl.setViewAlpha(this.view, 1.0F);
            if (this.flag) {
               this.view.setLayerType(View.LAYER_TYPE_NONE, null);
               return;
            }
            return;
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch (this.mode) {
         case 0:
            if (this.flag) {
               this.view.setVisibility(View.VISIBLE);
               return;
            }
            return;
         default:
            WeakHashMap weakHashMap = ViewFlags.viewMap;
            // A layer is added only when the view draws overlapping content and has no layer yet.
            // A layer type the view already had is left untouched.
            if (this.view.hasOverlappingRendering() && this.view.getLayerType() == View.LAYER_TYPE_NONE) {
               this.flag = true;
               this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            return;
      }
   }
}
