/*
 * Inflates or wraps the fragment_preview_file layout and holds typed references to eight child
 * views and its LinearLayout root. The inflate overloads build the view tree and pass it to bind.
 * bind resolves imvBack, tvFileName, ivPreview, tvLanguageFrom, btnSwapLanguage, tvLanguageTo,
 * btnTranslate and flContainerAds in that order. Only when all eight are present does bind call
 * the constructor; otherwise it throws with the resource name of the first one absent. The binding
 * holds no state beyond these final view references.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_preview_file.xml, written by hand in the form the build tools generate. */
public final class FragmentPreviewFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final TextView tvLanguageFrom;

    /**
     * btnSwapLanguage is declared as ImageView, so the view with this id must be an ImageView or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ImageView btnSwapLanguage;

    @NonNull
    public final TextView tvLanguageTo;

    @NonNull
    public final TextView btnTranslate;

    @NonNull
    public final FrameLayout flContainerAds;

    /**
     * Parameters are in bind's lookup order, and each is stored as given, with no checks.
     */
    public FragmentPreviewFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack, @NonNull TextView tvFileName, @NonNull ImageView ivPreview, @NonNull TextView tvLanguageFrom, @NonNull ImageView btnSwapLanguage, @NonNull TextView tvLanguageTo, @NonNull TextView btnTranslate, @NonNull FrameLayout flContainerAds) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.tvFileName = tvFileName;
        this.ivPreview = ivPreview;
        this.tvLanguageFrom = tvLanguageFrom;
        this.btnSwapLanguage = btnSwapLanguage;
        this.tvLanguageTo = tvLanguageTo;
        this.btnTranslate = btnTranslate;
        this.flContainerAds = flContainerAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is returned detached and not added anywhere.
     */
    @NonNull
    public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView runs only when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static FragmentPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which is what bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_preview_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewFileBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, the code breaks out of this block with id set to the view just
        // searched.
        missingId: {
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.ivPreview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }
            id = R.id.tvLanguageFrom;
            TextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageFrom == null) {
                break missingId;
            }
            id = R.id.btnSwapLanguage;
            ImageView btnSwapLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnSwapLanguage == null) {
                break missingId;
            }
            id = R.id.tvLanguageTo;
            TextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTo == null) {
                break missingId;
            }
            id = R.id.btnTranslate;
            TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslate == null) {
                break missingId;
            }
            id = R.id.flContainerAds;
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            // Reached only when all eight views were found. The LinearLayout cast throws
            // ClassCastException for any other root class.
            return new FragmentPreviewFileBinding((LinearLayout) rootView, imvBack, tvFileName, ivPreview, tvLanguageFrom, btnSwapLanguage, tvLanguageTo, btnTranslate, flContainerAds);
        }
        // For example, a tree missing both tvLanguageTo and btnTranslate reports tvLanguageTo,
        // since it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
