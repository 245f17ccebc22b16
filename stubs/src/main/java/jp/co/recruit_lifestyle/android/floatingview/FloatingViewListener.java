/* Stand-in for the FloatingView bubble library (recruit-lifestyle, as forked into the app and fused by R8; not served): the manager's listener. */
package jp.co.recruit_lifestyle.android.floatingview;

public interface FloatingViewListener {
    void moveAction(int action, int x, int y);

    void onFinishFloatingView();

    void onTouchFinished(boolean isFinishing, int x, int y);
}
