package unnamed;

/**
 * Extends the library's floating view listener with move, finish and touch-finished callbacks.
 */
public interface FloatingViewListener extends jp.co.recruit_lifestyle.android.floatingview.FloatingViewListener {
    void moveAction(int i, int i2, int i3);

    void onFinishFloatingView();

    void onTouchFinished(boolean z, int i, int i2);
}
