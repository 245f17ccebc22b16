/*
 * A content frame that lets a WindowDelegate see key events first and closes the delegate's panel
 * 0 when a touch begins outside the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class TouchDismissFrameLayout extends ContentFrameLayout {
    public final WindowDelegate delegate;

    public TouchDismissFrameLayout(WindowDelegate windowDelegate, ThemedContext themedContext) {
        super(themedContext);
        this.delegate = windowDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate gets first refusal; normal dispatch runs only when it returns false.
        return this.delegate.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is checked.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch down outside the bounds closes the first panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowDelegate windowDelegate = this.delegate;
                windowDelegate.closePanel(windowDelegate.getPanel(0), true);
                // Returning true intercepts the gesture, so the children do not receive this down
                // event.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        // Resolves the resource through DrawableLoader with this view's context instead of the
        // superclass lookup.
        setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), i));
    }
}
