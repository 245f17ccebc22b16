/*
 * One click listener type serves nine unrelated views, choosing its behavior by the kind given at
 * construction and casting target to the type that kind expects. The longer cases work as follows.
 * Dialog buttons send their stored message and then a what=1 message carrying the dialog. A sheet
 * dialog cancels on an outside tap. A navigation item is performed while adapter updates are held
 * back. A track selection view edits its per-group override map. A target of the wrong type fails
 * with ClassCastException only when the view is clicked.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.google.ads.mediation.pangle.renderer.PangleNativeAd;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.common.collect.ImmutableList;
import com.raltevo.all.language.translate.camera.voice.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Becomes 1 only when trackView.h is set and the group reports adaptiveSupported; it
        // decides whether a newly picked track is appended to the group's list or replaces it.
        int collapsedSubWidgetVisibility;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ClickReceiver) target).handleClick();
                return;
            case 1:
                DialogButtonController controller = (DialogButtonController) target;
                Message message = null;
                // Message.obtain sends a copy, so the stored template is never itself sent and
                // stays reusable for later clicks.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    message = Message.obtain(controller.positiveMessage);
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, whether or not a button message went out, so the handler
                // always receives what=1 with the dialog.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                SheetDialog dialog = (SheetDialog) target;
                // An outside tap does nothing unless the dialog is cancelable and currently
                // showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read only once, and cancelOnTouchOutsideSet stops
                    // later clicks from reading it again; it defaults to true when the theme
                    // leaves it unset.
                    if (!dialog.cancelOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.cancelOnTouchOutsideSet = true;
                    }
                    if (dialog.cancelOnTouchOutside) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MenuEntry itemData = ((MenuItemView) view).getItemData();
                MenuBarView menuBarView = (MenuBarView) target;
                if (!menuBarView.menu.performItemAction(itemData, menuBarView.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;
            case 4:
                NavigationMenuHandler menuHandler = (NavigationMenuHandler) target;
                boolean updated = true;
                NavigationMenuAdapter adapter = menuHandler.adapter;
                // updateSuspended is raised around the action and the checked-item change and
                // lowered afterwards, with a single updateMenuView call at the end.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuEntry itemData2 = ((NavigationMenuItemView) view).getItemData();
                boolean performed = menuHandler.menu.performItemAction(itemData2, menuHandler, 0);
                // Refreshes only when the item exists, is checkable and its action was performed;
                // a null itemData2 skips the refresh but has already been passed to
                // performItemAction above.
                if (itemData2 == null || !itemData2.isCheckable() || !performed) {
                    updated = false;
                } else {
                    menuHandler.adapter.setCheckedItem(itemData2);
                }
                NavigationMenuAdapter adapter2 = menuHandler.adapter;
                if (adapter2 != null) {
                    adapter2.updateSuspended = false;
                }
                if (updated) {
                    menuHandler.updateMenuView(false);
                    return;
                }
                return;
            case 5:
                ((PangleNativeAd) target).h.showPrivacyActivity();
                return;
            case 6:
                ((com.google.android.material.timepicker.l) target).b((Integer) view.getTag(R.id.selection_type));
                return;
            case 7:
                // When the toolbar's U is null or has no expanded item, the click does nothing;
                // otherwise the expanded action view is collapsed.
                ExpandedMenuPresenter expandedPresenter = ((Toolbar) target).U;
                MenuEntry expandedItem = expandedPresenter == null ? null : expandedPresenter.currentExpandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            default:
                TrackSelectionView trackView = (TrackSelectionView) target;
                HashMap map = trackView.g;
                // Both c and d clear every override and differ only in the l value they leave; any
                // other view is a track row.
                if (view == trackView.c) {
                    trackView.l = true;
                    map.clear();
                } else if (view == trackView.d) {
                    trackView.l = false;
                    map.clear();
                } else {
                    trackView.l = false;
                    // Track rows carry an IndexedItem tag; tag.getClass() throws
                    // NullPointerException on an untagged view before the cast is reached.
                    Object tag = view.getTag();
                    tag.getClass();
                    TrackGroupInfo groupInfo = ((IndexedItem) tag).item;
                    MediaTrackGroup group = groupInfo.group;
                    int i2 = ((IndexedItem) tag).index;
                    TrackOverride override = (TrackOverride) map.get(group);
                    // First pick in this group. When trackView.i is false, overrides held for
                    // other groups are dropped first, so only one group keeps an override; the
                    // group then gets a one-track override.
                    if (override == null) {
                        if (!trackView.i && map.size() > 0) {
                            map.clear();
                        }
                        map.put(group, new TrackOverride(group, ImmutableList.of(Integer.valueOf(i2))));
                    } else {
                        ArrayList arrayList = new ArrayList(override.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        if (trackView.h && groupInfo.adaptiveSupported) {
                            collapsedSubWidgetVisibility = 1;
                        } else {
                            collapsedSubWidgetVisibility = 0;
                        }
                        // i3 is nonzero when the group allows several tracks, or when trackView.i
                        // is set and f holds more than one entry. Only then may a checked track be
                        // removed; otherwise clicking a checked track changes nothing.
                        int i3 = collapsedSubWidgetVisibility | (!trackView.i ? 0 : trackView.f.size() > 1 ? 1 : 0);
                        if (isChecked && i3 != 0) {
                            arrayList.remove(Integer.valueOf(i2));
                            // Removing the last selected track drops the group's override rather
                            // than storing an empty list; for example, clicking checked track 2 in
                            // [2] removes the group from the map.
                            if (arrayList.isEmpty()) {
                                map.remove(group);
                            } else {
                                map.put(group, new TrackOverride(group, arrayList));
                            }
                        } else if (!isChecked) {
                            // An unchecked track is appended when several tracks are allowed, so
                            // [0, 2] plus 3 gives [0, 2, 3]; otherwise the list is replaced by
                            // that track alone.
                            if (collapsedSubWidgetVisibility != 0) {
                                arrayList.add(Integer.valueOf(i2));
                                map.put(group, new TrackOverride(group, arrayList));
                            } else {
                                map.put(group, new TrackOverride(group, ImmutableList.of(Integer.valueOf(i2))));
                            }
                        }
                    }
                }
                trackView.a();
                return;
        }
    }
}
