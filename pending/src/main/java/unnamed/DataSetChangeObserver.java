/*
 * Routes adapter change callbacks to one of four kinds of owner, chosen by an integer kind fixed
 * at construction. Both callbacks cast the stored target by that kind, so the two must match: 0
 * needs a ListAdapterWrapper, 1 a ListPopupWindow, 2 a TabLayout, and any other value a
 * RefreshTarget; a mismatch fails with ClassCastException on the first callback.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.tabs.TabLayout;

public final class DataSetChangeObserver extends DataSetObserver {

    /**
     * Selects the branch in both callbacks; any value other than 0, 1 or 2 falls to the
     * RefreshTarget branch.
     */
    public final int kind;

    public final Object target;

    public DataSetChangeObserver(Object obj, int kind) {
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ListAdapterWrapper listAdapterWrapper = (ListAdapterWrapper) obj;
                // The flag is set before notifying, so listeners that react to the change already
                // see the wrapper as holding valid data.
                listAdapterWrapper.hasValidData = true;
                listAdapterWrapper.notifyDataSetChanged();
                break;
            case 1:
                ListPopupWindow listPopupWindow = (ListPopupWindow) obj;
                // show is called again only while the popup is showing, so a data change never
                // opens a hidden popup.
                if (listPopupWindow.mPopup.isShowing()) {
                    listPopupWindow.show();
                    break;
                }
                break;
            case 2:
                ((TabLayout) obj).populateFromPagerAdapter();
                break;
            default:
                ((RefreshTarget) obj).refresh();
                break;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ListAdapterWrapper listAdapterWrapper = (ListAdapterWrapper) obj;
                // Mirrors onChanged: the flag is cleared before the invalidation is forwarded.
                listAdapterWrapper.hasValidData = false;
                listAdapterWrapper.notifyDataSetInvalidated();
                break;
            case 1:
                ((ListPopupWindow) obj).dismiss();
                break;
            // Kind 2 and the default kind treat invalidation exactly like a change: the tabs are
            // rebuilt or the target refreshed.
            case 2:
                ((TabLayout) obj).populateFromPagerAdapter();
                break;
            default:
                ((RefreshTarget) obj).refresh();
                break;
        }
    }
}
