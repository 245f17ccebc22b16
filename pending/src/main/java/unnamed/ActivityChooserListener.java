/*
 * Routes the four listener callbacks of one ActivityChooserView (clicks, long clicks, list item
 * clicks and popup dismissal) back to that view and its ChooserModel. Each callback reads the
 * view's fields fresh on every call, so the listener keeps no state beyond the chooserView
 * reference. The click and long-click handlers branch on which child of the view was the source,
 * and a view that matches none of them ends in IllegalArgumentException.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserListener implements AdapterView.OnItemClickListener, View.OnClickListener, View.OnLongClickListener, PopupWindow.OnDismissListener {

    /**
     * Fixed at construction; every callback resolves the view's fields through it at call time
     * rather than caching them.
     */
    public final ActivityChooserView chooserView;

    public ActivityChooserListener(ActivityChooserView chooserView) {
        this.chooserView = chooserView;
    }

    @Override
    public final void onClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        ChooserModel activityChooserModel = activityChooserView.a;
        // Identity comparison: only the exact instance stored in the view's f field selects this
        // branch.
        if (view == activityChooserView.f) {
            activityChooserView.a();
            activityChooserModel.getClass();
            throw null;
        }
        if (view == activityChooserView.d) {
            activityChooserModel.getClass();
            throw new IllegalStateException("No data model. Did you call #setDataModel?");
        }
        // Any other source view is rejected with an exception, so this listener only handles
        // clicks on the f and d children.
        throw new IllegalArgumentException();
    }

    @Override
    public final void onDismiss() {
        // The externally set dismiss listener j is told first, if any; then the MenuBuilder
        // reached through g, its visibilityListener and that object's c field is closed, and a
        // null at any link skips the rest of the chain.
        ActivityChooserView activityChooserView = this.chooserView;
        PopupWindow.OnDismissListener onDismissListener = activityChooserView.j;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        PopupHolder popupHolder = activityChooserView.g;
        if (popupHolder != null) {
            androidx.appcompat.widget.b presenter = popupHolder.visibilityListener;
            if (presenter != null) {
                MenuBuilder menuBuilder = presenter.c;
                if (menuBuilder != null) {
                    menuBuilder.close(false);
                }
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((ChooserModel) adapterView.getAdapter()).getClass();
        ActivityChooserView activityChooserView = this.chooserView;
        activityChooserView.a();
        activityChooserView.a.getClass();
        throw null;
    }

    @Override
    public final boolean onLongClick(View view) {
        ActivityChooserView activityChooserView = this.chooserView;
        // Only f handles long clicks; any other view throws IllegalArgumentException instead of
        // returning false.
        if (view == activityChooserView.f) {
            activityChooserView.a.getClass();
            throw null;
        }
        throw new IllegalArgumentException();
    }
}
