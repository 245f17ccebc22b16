/*
 * Holds typed references to the root and seven child views of one inflated layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods build the view tree and pass it to
 * bind, which can also be called on a tree inflated elsewhere. bind creates the holder only after
 * finding all seven children. Every field is final, so nothing changes after construction.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_action_translate_file.xml, written by hand in the form the build tools generate. */
public final class BottomSheetActionTranslateFileBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot, whose LinearLayout return type narrows the
     * View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView btnWatchAds;

    @NonNull
    public final TextView btnVip;

    /**
     * Stores the given views without checking them; bind is the path that ensures none is missing.
     */
    public BottomSheetActionTranslateFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction, @NonNull LinearLayout llReward, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView description, @NonNull TextView btnWatchAds, @NonNull TextView btnVip) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.llReward = llReward;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.btnWatchAds = btnWatchAds;
        this.btnVip = btnVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetActionTranslateFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static BottomSheetActionTranslateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it derive the
        // root's layout params from that parent, and the explicit addView below does the attaching
        // when asked.
        View root = inflater.inflate(R.layout.bottom_sheet_action_translate_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetActionTranslateFileBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // on the view that was not found. The checks run in field order, so when several views are
        // absent only the first, starting with btnAction, is reported.
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.llReward;
            LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
            if (llReward == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.btnWatchAds;
            TextView btnWatchAds = ViewBindings.findChildViewById(rootView, id);
            if (btnWatchAds == null) {
                break missingId;
            }
            id = R.id.btnVip;
            TextView btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }
            return new BottomSheetActionTranslateFileBinding((LinearLayout) rootView, btnAction, llReward, icon, title, description, btnWatchAds, btnVip);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. The local shares the label's name, which Java allows because labels have their
        // own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
