/*
 * Sets the maximum lifecycle state of the fragments held by a PagerFragmentAdapter from the
 * current item of the ViewPager2. updateFragmentVisibility does nothing while the pager is
 * scrolling or while the adapter has no added fragment for that item. Otherwise it records the
 * item and queues lifecycle limits for every added fragment in one transaction. It also sets each
 * fragment's menu visibility, and when the transaction's list is non-empty it commits the
 * transaction and dispatches the collected task lists. currentItemId is the state kept between
 * calls, and it stops repeat work for the same item.
 */
package unnamed;

import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the fragment of the current page resumed and the other added fragments started.
 */
public final class FragmentMaxLifecycleEnforcer {

    public final PagerFragmentAdapter fragmentAdapter;
    public ViewPager2 viewPager;
    /**
     * Starts at -1 so that the first call with any valid item is never skipped as a repeat.
     */
    public long currentItemId;
    public PageScrollListener scrollListener;
    public ScrollEventObserver scrollEventAdapter;
    public PageChangeCallback pageChangeCallback;

    public FragmentMaxLifecycleEnforcer(PagerFragmentAdapter adapter) {
        fragmentAdapter = adapter;
        currentItemId = -1L;
    }

    /**
     * Returns the RecyclerView's direct parent when it is a ViewPager2. Any other parent goes to
     * ErrorUtils.failUnexpected, and null is returned if that call returns.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        final ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        ErrorUtils.failUnexpected(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    public final void updateFragmentVisibility(boolean primary) {

        final PagerFragmentAdapter fragmentAdapter = this.fragmentAdapter;
        FragmentEventDispatcher callbacks = fragmentAdapter.lifecycleCallbacks;

        final LongSparseMap fragments = fragmentAdapter.fragments;
        final androidx.fragment.app.u fragmentManager = fragmentAdapter.fragmentManager;

        if (fragmentManager.L() || viewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        if (fragments.size() == 0) {
            return;
        }
        if (fragmentAdapter.getItemCount() == 0) {
            return;
        }
        final int currentItem = viewPager.getCurrentItem();
        if (currentItem >= fragmentAdapter.getItemCount()) {
            return;
        }
        // Item ids are the pager positions themselves, so position 3 looks up key 3 in fragments.
        final long itemId = currentItem;
        // A call for the item that is already current is skipped unless primary is true.
        if (itemId == currentItemId && !primary) {
            return;
        }
        final androidx.fragment.app.k selected = (androidx.fragment.app.k) fragments.get(itemId);
        if (selected == null || !selected.isAdded()) {
            return;
        }
        currentItemId = itemId;
        // STARTED to current RESUMED, others to STARTED
        final androidx.fragment.app.a tx = new androidx.fragment.app.a(fragmentManager);
        androidx.fragment.app.k currentFragment = null;

        ArrayList<List> setActiveFragmentTasks = new ArrayList<>();

        for (int i = 0; i < fragments.size(); i++) {
            final long fragId = fragments.keyAt(i);
            final androidx.fragment.app.k fragment = (androidx.fragment.app.k) fragments.valueAt(i);
            if (!fragment.isAdded()) {
                continue;
            }

            if (fragId != currentItemId) {
                tx.i(fragment, Lifecycle.State.STARTED);
                ArrayList fragmentTasks2 = new ArrayList();
                // Only an empty listener list gets past this check: a first listener is handed to
                // ListUtils.unexpectedElement and thrown, so each collected task list stays empty.
                Iterator callbackIterator = ((CopyOnWriteArrayList) callbacks.listeners).iterator();
                if (callbackIterator.hasNext()) {
                    throw ListUtils.unexpectedElement(callbackIterator);
                }
                setActiveFragmentTasks.add(fragmentTasks2);
            } else {
                currentFragment = fragment;
            }

            fragment.setMenuVisibility(fragId == currentItemId);
        }
        if (currentFragment != null) {
            tx.i(currentFragment, Lifecycle.State.RESUMED);
            ArrayList fragmentTasks = new ArrayList();
            Iterator callbackIterator = ((CopyOnWriteArrayList) callbacks.listeners).iterator();
            if (callbackIterator.hasNext()) {
                throw ListUtils.unexpectedElement(callbackIterator);
            }
            setActiveFragmentTasks.add(fragmentTasks);
        }
        if (!tx.a.isEmpty()) {
            tx.f();
            // Reversed so that the list for the current fragment, which was added last, is
            // dispatched first.
            Collections.reverse(setActiveFragmentTasks);
            for (List tasks : setActiveFragmentTasks) {
                FragmentEventDispatcher.dispatchAll(tasks);
            }
        }
    }
}
