/*
 * Gives typed access to four children of the fragment_select_language layout: a FrameLayout, an
 * ImageView, an EditText and a RecyclerView. Unlike the other bindings in this package, its root
 * is a ConstraintLayout, so both getRoot and the cast in bind use that type. inflate builds the
 * tree and passes the root to bind. bind looks up the four IDs in order and throws on the first
 * one it cannot find.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_select_language.xml, written by hand in the form the build tools generate. */
public final class FragmentSelectLanguageBinding implements ViewBinding {
    /**
     * The layout's root, held as ConstraintLayout and returned as that type by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fLayoutAds;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final EditText edtWork;

    @NonNull
    public final RecyclerView rvLanguage;

    /**
     * Stores the given views directly. The views are not checked here; bind performs the existence
     * checks before calling it.
     */
    public FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fLayoutAds, @NonNull ImageView imgBack, @NonNull EditText edtWork, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.fLayoutAds = fLayoutAds;
        this.imgBack = imgBack;
        this.edtWork = edtWork;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root's layout params from the XML are not applied
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. attachment is done by the explicit addView, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves the missing ID there for the
        // message. The order is fLayoutAds, imgBack, edtWork, rvLanguage.
        missingId: {
            id = R.id.fLayoutAds;
            FrameLayout fLayoutAds = ViewBindings.findChildViewById(rootView, id);
            if (fLayoutAds == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.edtWork;
            EditText edtWork = ViewBindings.findChildViewById(rootView, id);
            if (edtWork == null) {
                break missingId;
            }
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is anything other than a
            // ConstraintLayout.
            return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, fLayoutAds, imgBack, edtWork, rvLanguage);
        }
        // Reached only by a break. getResourceName turns the missing ID into a readable name for
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
