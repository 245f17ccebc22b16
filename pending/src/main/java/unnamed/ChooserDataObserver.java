/*
 * Listens for data set changes and passes them into an ActivityChooserView. The integer given at
 * construction decides whether each notice is re-raised on the view's a field or handled only by
 * the base observer.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ChooserDataObserver extends DataSetObserver {
    /**
     * With 0, both onChanged and onInvalidated re-raise the notice on the view; any other value
     * leaves onInvalidated with only the base call.
     */
    public final int position;
    public final ActivityChooserView view;

    public ChooserDataObserver(ActivityChooserView view, int i) {
        super();
        this.position = i;
        this.view = view;
    }

    @Override
    public final void onChanged() {
        int position2 = this.position;
        ActivityChooserView chooserView = this.view;
        switch (position2) {
            case 0:
                super.onChanged();
                chooserView.a.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                chooserView.a.getClass();
                return;
        }
    }

    @Override
    public void onInvalidated() {
        switch (this.position) {
            case 0:
                super.onInvalidated();
                this.view.a.notifyDataSetInvalidated();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
