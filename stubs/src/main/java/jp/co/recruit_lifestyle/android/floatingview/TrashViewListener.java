/* Stand-in for the FloatingView bubble library (recruit-lifestyle; not served): the trash view's listener. */
package jp.co.recruit_lifestyle.android.floatingview;

public interface TrashViewListener {
    void onTrashAnimationStarted(int animationCode);
}
