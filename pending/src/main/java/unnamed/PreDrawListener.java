/*
 * Pre-draw callback whose behaviour is chosen by a kind code. Kind 0 calls q(0) on a
 * CoordinatorLayout before every draw. Kind 1 waits until a view has a usable size. It measures
 * the view's width and height, padding included, through its ViewSizeResolver. Once both sizes are
 * usable, it passes them to every pending size callback, removes itself from the view tree
 * observer and clears the resolver's callback list. Both kinds return true, so the draw is never
 * cancelled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    @Override
    public boolean onPreDraw() {
        // The constructor used fixes kind: 0 for a CoordinatorLayout and 1 for a ViewSizeResolver.
        // Any other value falls into the default branch.
        switch (this.kind) {
            case 0: {
                ((CoordinatorLayout) this.target).q(0);
                return true;
            }
            default: {
                WeakReference weakReference = (WeakReference) this.target;
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                // A null here means the resolver has been garbage collected, so the pass just lets
                // drawing continue.
                ViewSizeResolver resolver = (ViewSizeResolver) weakReference.get();
                if (resolver != null) {
                    ArrayList arrayList = resolver.callbacks;
                    View view = resolver.view;
                    if (!arrayList.isEmpty()) {
                        int paddingLeft = view.getPaddingLeft();
                        int paddingRight = view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Without layout params, 0 stands in for the requested size.
                        // resolveDimension then decides from the measured size and the padding.
                        int layoutWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = resolver.resolveDimension(view.getWidth(), layoutWidth, paddingLeft + paddingRight);
                        int paddingTop = view.getPaddingTop();
                        int paddingBottom = view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int layoutHeight = layoutParams2 != null ? layoutParams2.height : 0;
                        int height = resolver.resolveDimension(view.getHeight(), layoutHeight, paddingTop + paddingBottom);
                        // Integer.MIN_VALUE is accepted as a valid size, but any other value of
                        // zero or less means the view isn't sized yet. The listener stays
                        // registered and retries on the next pre-draw. For example, width 0 with
                        // height 300 returns here without notifying anyone.
                        if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
                            return true;
                        }
                        // Iterates over a copy, so callbacks that change the list during
                        // notification do not disturb the loop.
                        Iterator it = new ArrayList(arrayList).iterator();
                        while (it.hasNext()) {
                            SizeReadyCallback callback = (SizeReadyCallback) it.next();
                            ((com.bumptech.glide.request.a) callback).l(width, height);
                        }
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // Removing a listener from an observer that is no longer alive throws
                        // IllegalStateException, hence the check.
                        if (viewTreeObserver.isAlive()) {
                            viewTreeObserver.removeOnPreDrawListener(resolver.preDrawListener);
                        }
                        // Clearing the field and the list makes this a one-shot notification; new
                        // callbacks need a new listener.
                        resolver.preDrawListener = null;
                        arrayList.clear();
                    }
                }
                return true;
            }
        }
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }

    public PreDrawListener(ViewSizeResolver resolver) {
        this.kind = 1;
        // A weak reference, so this listener does not keep the resolver and its view alive.
        this.target = new WeakReference(resolver);
    }
}
