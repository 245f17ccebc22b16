/*
 * Turns the language picker dialog layout into an object with typed fields for a search field, a
 * banner slot, a clear icon and a language list. Inflation produces the view tree, and bind checks
 * for the four children in that same order. The binding is constructed only if every one of them
 * is found. The binding holds only these references: it registers no listeners and keeps no other
 * state.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout dialog_select_language.xml, written by hand in the form the build tools generate. */
public final class DialogSelectLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    /**
     * FrameLayout slot that bind only locates, never fills. It is still required, so a layout
     * without it fails bind.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView imvClear;

    /**
     * bind sets neither an adapter nor a layout manager on this list; whatever the XML does not
     * configure must be set by the caller.
     */
    @NonNull
    public final RecyclerView rvLanguage;

    public DialogSelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch, @NonNull FrameLayout bannerContainer, @NonNull ImageView imvClear, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.bannerContainer = bannerContainer;
        this.imvClear = imvClear;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only; the view is added to it below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
        // Tracks the id under search, so the error branch can name the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.imvClear;
            ImageView imvClear = ViewBindings.findChildViewById(rootView, id);
            if (imvClear == null) {
                break missingId;
            }
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
            // declares.
            return new DialogSelectLanguageBinding((LinearLayout) rootView, edtSearch, bannerContainer, imvClear, rvLanguage);
        }
        // getResourceName turns the numeric id into readable package:type/name text, so the
        // exception tells a maintainer which XML id to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
