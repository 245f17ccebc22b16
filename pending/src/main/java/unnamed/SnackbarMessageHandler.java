/*
 * Handles Handler messages in one of two ways, chosen by mode. In mode 0, message 0 attaches the
 * bar's view to its target parent if it has no parent yet, then shows it at once or marks it to
 * show after layout. Message 1 hides the bar: immediately, or through a fade or a slide-out
 * animation that gets the event code from arg1. Any other mode runs the DeferredAction carried by
 * message 1. An unrecognized what value returns false, so the Handler falls back to its own
 * handling.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.util.List;
import java.util.WeakHashMap;

public final class SnackbarMessageHandler implements Handler.Callback {
    /**
     * 0 selects the bar show/hide messages; any other value selects deferred-action messages.
     */
    public final int mode;

    public SnackbarMessageHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = true;
        switch (this.mode) {
            case 0:
                switch (message.what) {
                    case 0:
                        TransientBar s = (TransientBar) message.obj;
                        BarLayout view = s.view;
                        // Attaching only when there is no parent keeps repeated show messages from
                        // adding the view twice, which addView would reject.
                        if (view.getParent() == null) {
                            ViewGroup.LayoutParams lp = view.getLayoutParams();
                            // With coordinator layout params, a swipe behavior is installed, and
                            // its delegate callback and dismiss callback both point back at this
                            // bar.
                            if (lp instanceof CoordinatorParams) {
                                CoordinatorParams cl = (CoordinatorParams) lp;
                                BaseTransientBottomBar.Behavior b = new BaseTransientBottomBar.Behavior();
                                SwipeBehaviorDelegate delegate = b.i;
                                delegate.callback = s.managerCallback;
                                b.b = new SwipeDismissCallback(s, 6);
                                cl.setBehavior(b);
                                cl.insetEdge = 80;
                            }
                            ViewGroup targetParent = s.targetParent;
                            // addingToTargetParent is true only while addView runs.
                            view.addingToTargetParent = true;
                            targetParent.addView(view);
                            view.addingToTargetParent = false;
                            s.onViewAdded();
                            view.setVisibility(4);
                        }

                        WeakHashMap tags = ViewTagCache.tags;
                        // A view that is already laid out is shown now; otherwise pendingShow
                        // records that showing must wait for layout.
                        if (view.isLaidOut()) {
                            s.showView();
                        } else {
                            s.pendingShow = true;
                        }
                        break;
                    case 1:
                        TransientBar s1 = (TransientBar) message.obj;
                        int event = message.arg1;
                        BarLayout view1 = s1.view;
                        AccessibilityManager accessibilityManager = s1.accessibilityManager;
                        // With an accessibility manager present, a null list or any enabled
                        // service returned for flag 1 skips the animation and hides at once.
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            if (list == null || !list.isEmpty()) {
                                s1.onViewHidden();
                                return true;
                            }
                        }

                        // A view that is not visible is hidden directly, without animating.
                        if (view1.getVisibility() == View.VISIBLE) {
                            // Animation mode 1 fades alpha from 1 to 0 over fadeOutDuration; every
                            // other mode slides the view out.
                            if (view1.getAnimationMode() == 1) {
                                ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
                                valueAnimator.setInterpolator(s1.alphaInterpolator);
                                valueAnimator.addUpdateListener(new BarAnimatorUpdateListener(s1, 0, (byte) 0));
                                valueAnimator.setDuration(s1.fadeOutDuration);
                                valueAnimator.addListener(new BarAnimatorListener(s1, event, 0));
                                valueAnimator.start();
                            } else {
                                ValueAnimator valueAnimator = new ValueAnimator();
                                View view2 = s1.view;
                                // The slide distance is the height plus any bottom margin, e.g.
                                // 120px with a 16px margin animates 0 to 136.
                                int height = view2.getHeight();
                                ViewGroup.LayoutParams lp = view2.getLayoutParams();
                                if (lp instanceof ViewGroup.MarginLayoutParams) {
                                    height += ((ViewGroup.MarginLayoutParams) lp).bottomMargin;
                                }

                                valueAnimator.setIntValues(new int[]{0, height});
                                valueAnimator.setInterpolator(s1.slideInterpolator);
                                valueAnimator.setDuration(s1.slideOutDuration);
                                valueAnimator.addListener(new BarAnimatorListener(s1, event, 2));
                                valueAnimator.addUpdateListener(new BarAnimatorUpdateListener(s1, 3, (byte) 0));
                                valueAnimator.start();
                            }
                        } else {
                            s1.onViewHidden();
                        }
                        break;
                    default:
                        handled = false;
                }
                return handled;
            default:
                // Non-zero modes accept only message 1 and run the deferred action carried in obj.
                if (message.what == 1) {
                    DeferredAction deferredAction = (DeferredAction) message.obj;
                    deferredAction.execute();
                } else {
                    handled = false;
                }

                return handled;
        }
    }
}
