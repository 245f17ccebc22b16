/*
 * Runs a ViewConstraintAction, built from the sides and margin, on a view whose parent is a
 * ConstraintLayout; any other parent, or none, makes it a no-op. The parent goes to an f82 through
 * e, the action edits that f82, and b then hands it back to the parent, in that order.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintLayoutHelper {
    public static final void applyToChild(
        View $this$applyToChild,
        int sides,
        int margin
    ) {
        ViewParent viewParent = $this$applyToChild.getParent();
        ConstraintLayout constraintLayout;
        if (viewParent instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) viewParent;
        } else {
            constraintLayout = null;
        }
        if (constraintLayout != null) {
            ViewConstraintAction action = new ViewConstraintAction($this$applyToChild, sides, margin);
            f82 constraints = new f82();
            constraints.e(constraintLayout);
            action.invoke(constraints);
            constraints.b(constraintLayout);
        }
    }
}
