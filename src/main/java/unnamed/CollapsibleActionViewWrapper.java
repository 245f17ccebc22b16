package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a {@link android.view.CollapsibleActionView} in a FrameLayout and forwards
 * collapse and expand calls to it.
 */
public final class CollapsibleActionViewWrapper extends FrameLayout implements androidx.appcompat.view.CollapsibleActionView {
    public final CollapsibleActionView actionView;

    /**
     * Throws ClassCastException unless the view is a CollapsibleActionView; the view becomes the
     * wrapper's child and supplies its context.
     */
    public CollapsibleActionViewWrapper(View view) {
        super(view.getContext());
        actionView = (CollapsibleActionView) view;
        addView(view);
    }

    @Override
    public final void onActionViewCollapsed() {
        actionView.onActionViewCollapsed();
    }

    @Override
    public final void onActionViewExpanded() {
        actionView.onActionViewExpanded();
    }
}
