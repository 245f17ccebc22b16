/*
 * Animator callbacks for swapping captions in a CaptionController. On start, the incoming view is
 * made visible but fully transparent. On end, the controller records the new caption and drops its
 * animator reference, the outgoing view is hidden, and the incoming view's offset and opacity are
 * reset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final CaptionController controller;
    public final int targetCaption;
    public final TextView hiddenView;
    public final int hiddenCaption;
    public final TextView shownView;

    public AnimatorEndListener(CaptionController captionController, int i, TextView textView, int i2, TextView textView2) {
        this.controller = captionController;
        this.targetCaption = i;
        this.hiddenView = textView;
        this.hiddenCaption = i2;
        this.shownView = textView2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CaptionController captionController = this.controller;
        // The controller's state is updated first, before either view is touched, and clearing
        // captionAnimator releases the finished animator.
        captionController.displayedCaption = this.targetCaption;
        captionController.captionAnimator = null;
        TextView textView = this.hiddenView;
        if (textView != null) {
            // 4 is View.INVISIBLE, so the view keeps its layout space; when the outgoing caption
            // is 1, the controller's messageView text is also cleared.
            textView.setVisibility(4);
            TextView messageView;
            if (this.hiddenCaption == 1 && (messageView = captionController.messageView) != null) {
                messageView.setText((CharSequence) null);
            }
        }
        TextView textView2 = this.shownView;
        if (textView2 != null) {
            textView2.setTranslationY(0.0f);
            textView2.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.shownView;
        if (textView != null) {
            // 0 is View.VISIBLE; alpha starts at 0 here and is forced back to 1 in onAnimationEnd.
            textView.setVisibility(0);
            textView.setAlpha(0.0f);
        }
    }
}
