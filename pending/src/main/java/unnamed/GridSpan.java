/*
 * Tracks the views of one lane of a StaggeredGridLayoutManager and lazily caches two edge values,
 * computed through the manager's r helper from the first and last views. Integer.MIN_VALUE in
 * cachedStart or cachedEnd means the value has not been computed yet. clearCache resets both
 * caches along with the view list. The find methods scan the list in an order set by the manager's
 * w flag and return the Q value of the matching view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Objects;

public final class GridSpan {
    /**
     * Integer.MIN_VALUE marks this as not computed; getEndLine fills it on demand.
     */
    public int cachedEnd;
    public int cachedStart;
    public final StaggeredGridLayoutManager layoutManager;
    public final int laneIndex;
    public final ArrayList views;
    public int pendingShift;

    public GridSpan(StaggeredGridLayoutManager layoutManager, int laneIndex) {
        ArrayList viewList = new ArrayList();
        this.views = viewList;
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.pendingShift = 0;
        this.layoutManager = layoutManager;
        this.laneIndex = laneIndex;
    }

    public final void cacheEndLine() {
        ArrayList viewList = this.views;
        // Reads the view that ListUtils.fromEnd(1, views) selects, so views must be non-empty;
        // getEndLine checks this before calling.
        View view = (View) ListUtils.fromEnd(1, viewList);
        StaggeredLayoutParams lp = (StaggeredLayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        this.cachedEnd = layoutManager.r.b(view);
        Objects.requireNonNull(lp);
    }

    public final void clearCache() {
        this.views.clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.pendingShift = 0;
    }

    public final int findFirstVisiblePosition() {
        ArrayList viewList = this.views;
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        // When w is set, the scan runs from the tail of the list instead of the head;
        // findLastVisiblePosition uses the opposite pairing.
        if (layoutManager.w) {
            return findVisiblePosition(viewList.size() - 1, -1);
        }
        return findVisiblePosition(0, viewList.size());
    }

    public final int findLastVisiblePosition() {
        ArrayList viewList = this.views;
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        if (layoutManager.w) {
            return findVisiblePosition(0, viewList.size());
        }
        return findVisiblePosition(viewList.size() - 1, -1);
    }

    public final int findVisiblePosition(int from, int to) {
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        int startBound = layoutManager.r.k();
        int endBound = layoutManager.r.g();
        // The to index is exclusive. For example, (size - 1, -1) walks backward down to index 0,
        // and an empty list gives (0, 0) or (-1, -1) and returns -1 at once.
        int step = to > from ? 1 : -1;
        for (; from != to; from += step) {
            View view = (View) this.views.get(from);
            int viewStart = layoutManager.r.e(view);
            int viewEnd = layoutManager.r.b(view);
            // With bounds 0 and 100, a view spanning 90 to 120 matches, while one spanning 10 to
            // 50 lies fully inside the bounds and is skipped.
            boolean startsBeforeEnd = viewStart <= endBound;
            boolean endsAfterStart = viewEnd >= startBound;
            // only a view that is on screen but clipped by one of the bounds matches
            if (startsBeforeEnd && endsAfterStart && (viewStart < startBound || viewEnd > endBound)) {
                return androidx.recyclerview.widget.f.Q(view);
            }
        }
        return -1;
    }

    public final int getEndLine(int fallback) {
        int end = this.cachedEnd;
        if (end != Integer.MIN_VALUE) {
            return end;
        }
        ArrayList viewList = this.views;
        // An empty lane returns the caller's fallback without caching it, so the next call checks
        // again.
        if (viewList.size() == 0) {
            return fallback;
        }
        cacheEndLine();
        return this.cachedEnd;
    }

    public final View findFocusableView(int referencePosition, int direction) {
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        ArrayList viewList = this.views;
        View view = null;
        // With direction -1 the scan runs from the head. It stops at the first view past the
        // reference (Q at or below it when w is set, at or above it otherwise) or at the first
        // non-focusable view. It returns the last view accepted before that, or null if the first
        // view stops it. For example, with w unset, reference 5 and focusable views with Q 2, 3
        // and 6, it returns the view with Q 3.
        if (direction == -1) {
            int size = viewList.size();
            int index = 0;
            while (index < size) {
                View candidate = (View) viewList.get(index);
                if ((layoutManager.w && androidx.recyclerview.widget.f.Q(candidate) <= referencePosition)
                        || (!layoutManager.w && androidx.recyclerview.widget.f.Q(candidate) >= referencePosition)) {
                    return view;
                }
                if (!candidate.hasFocusable()) {
                    return view;
                }
                index++;
                view = candidate;
            }
            return view;
        } else {
            // Any other direction mirrors the -1 case from the tail, with the comparisons
            // reversed.
            for (int index = viewList.size() - 1; index >= 0; index--) {
                View candidate = (View) viewList.get(index);
                if ((layoutManager.w && androidx.recyclerview.widget.f.Q(candidate) >= referencePosition)
                        || (!layoutManager.w && androidx.recyclerview.widget.f.Q(candidate) <= referencePosition)) {
                    return view;
                }
                if (!candidate.hasFocusable()) {
                    return view;
                }
                view = candidate;
            }
            return view;
        }
    }

    public final int getStartLine(int fallback) {
        int start = this.cachedStart;
        if (start != Integer.MIN_VALUE) {
            return start;
        }
        ArrayList viewList = this.views;
        if (viewList.size() == 0) {
            return fallback;
        }
        // Uses the same lazy scheme as getEndLine, but reads the first view through r.e.
        View view = (View) viewList.get(0);
        StaggeredLayoutParams lp = (StaggeredLayoutParams) view.getLayoutParams();
        StaggeredGridLayoutManager layoutManager = this.layoutManager;
        this.cachedStart = layoutManager.r.e(view);
        Objects.requireNonNull(lp);
        return this.cachedStart;
    }
}
