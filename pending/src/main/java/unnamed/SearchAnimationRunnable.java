/*
 * A runnable that starts one of two animator sets on the helper it holds, chosen by kind. A
 * helper-specific listener is attached before each set starts.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class SearchAnimationRunnable implements Runnable {
    public final int kind;
    public final com.google.android.material.search.g searchBar;

    public SearchAnimationRunnable(com.google.android.material.search.g helper, int i) {
        this.kind = i;
        this.searchBar = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        com.google.android.material.search.g searchBar = this.searchBar;
        switch (i) {
            case 0:
                // Kind 0 builds its set from d(true). Every other kind goes to the default branch.
                AnimatorSet animatorSet = searchBar.d(true);
                animatorSet.addListener(new com.google.android.material.search.c(searchBar));
                animatorSet.start();
                return;
            default:
                // The view is first moved down by its full height, so the translation animation
                // begins away from the view's resting place. For example, a 200-pixel-tall view
                // starts at translationY 200.
                View view = searchBar.c;
                view.setTranslationY(view.getHeight());
                AnimatorSet translateAnimatorSet = searchBar.h(true);
                translateAnimatorSet.addListener(new com.google.android.material.search.e(searchBar));
                translateAnimatorSet.start();
                return;
        }
    }
}
