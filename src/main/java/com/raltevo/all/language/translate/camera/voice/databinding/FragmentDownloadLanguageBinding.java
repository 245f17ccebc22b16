/*
 * Turns the language download screen layout into an object with typed fields. Its root is a
 * ConstraintLayout, and it has fifteen required children: a close button and back icon, an
 * all-languages list with its label, a recent-language block with labels for a language's name, a
 * search field, a title, a loading animation, an empty-state row, an automatic-language row, and
 * two FrameLayout slots for ads and a banner. inflate builds the tree and passes its root to bind.
 * bind checks the children one by one and constructs the binding only after every lookup succeeds.
 * Any absent child stops bind with a NullPointerException that names its resource.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_download_language.xml, written by hand in the form the build tools generate. */
public final class FragmentDownloadLanguageBinding implements ViewBinding {
    /**
     * Unlike most of the other bindings here, the root is a ConstraintLayout; bind casts to it and
     * getRoot returns that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btClose;

    @NonNull
    public final RecyclerView recycleAllLanguages;

    @NonNull
    public final TextView lbAllLanguages;

    @NonNull
    public final TextView lbRecentLanguage;

    /**
     * Nested ConstraintLayout found by its own id; it is never the root, even though the two share
     * a type.
     */
    @NonNull
    public final ConstraintLayout clRecentLanguage;

    /**
     * Loading animation view. bind only requires it and does not start or stop it.
     */
    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final LinearLayout lEmpty;

    /**
     * Both fLayoutAds and bannerContainer are FrameLayout, so only their ids tell which slot is
     * which.
     */
    @NonNull
    public final FrameLayout fLayoutAds;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView lbLanguageNameInInternal;

    @NonNull
    public final TextView lbLanguageNameInRealLanguage;

    @NonNull
    public final EditText edtWork;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout autoLanguage;

    /**
     * Six TextView, two FrameLayout, two LinearLayout and two ConstraintLayout parameters share
     * types, so a reordered argument compiles but wires the wrong view. Order must match the call
     * at the end of bind.
     */
    public FragmentDownloadLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btClose, @NonNull RecyclerView recycleAllLanguages, @NonNull TextView lbAllLanguages, @NonNull TextView lbRecentLanguage, @NonNull ConstraintLayout clRecentLanguage, @NonNull LottieAnimationView lottieLoading, @NonNull LinearLayout lEmpty, @NonNull FrameLayout fLayoutAds, @NonNull ImageView imgBack, @NonNull FrameLayout bannerContainer, @NonNull TextView lbLanguageNameInInternal, @NonNull TextView lbLanguageNameInRealLanguage, @NonNull EditText edtWork, @NonNull TextView tvTitle, @NonNull LinearLayout autoLanguage) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.recycleAllLanguages = recycleAllLanguages;
        this.lbAllLanguages = lbAllLanguages;
        this.lbRecentLanguage = lbRecentLanguage;
        this.clRecentLanguage = clRecentLanguage;
        this.lottieLoading = lottieLoading;
        this.lEmpty = lEmpty;
        this.fLayoutAds = fLayoutAds;
        this.imgBack = imgBack;
        this.bannerContainer = bannerContainer;
        this.lbLanguageNameInInternal = lbLanguageNameInInternal;
        this.lbLanguageNameInRealLanguage = lbLanguageNameInRealLanguage;
        this.edtWork = edtWork;
        this.tvTitle = tvTitle;
        this.autoLanguage = autoLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; the addView below runs just when attachToParent is true
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_download_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadLanguageBinding bind(@NonNull View rootView) {
        // Always assigned before a break, so it identifies the failing lookup.
        int id;
        missingId: {
            // The fifteen lookups run in the order the fields are declared; the first one that
            // finds nothing ends the block, so only that one view is reported.
            id = R.id.btClose;
            TextView btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }
            id = R.id.recycleAllLanguages;
            RecyclerView recycleAllLanguages = ViewBindings.findChildViewById(rootView, id);
            if (recycleAllLanguages == null) {
                break missingId;
            }
            id = R.id.lbAllLanguages;
            TextView lbAllLanguages = ViewBindings.findChildViewById(rootView, id);
            if (lbAllLanguages == null) {
                break missingId;
            }
            id = R.id.lbRecentLanguage;
            TextView lbRecentLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lbRecentLanguage == null) {
                break missingId;
            }
            id = R.id.clRecentLanguage;
            ConstraintLayout clRecentLanguage = ViewBindings.findChildViewById(rootView, id);
            if (clRecentLanguage == null) {
                break missingId;
            }
            id = R.id.lottieLoading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }
            id = R.id.lEmpty;
            LinearLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lEmpty == null) {
                break missingId;
            }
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
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.lbLanguageNameInInternal;
            TextView lbLanguageNameInInternal = ViewBindings.findChildViewById(rootView, id);
            if (lbLanguageNameInInternal == null) {
                break missingId;
            }
            id = R.id.lbLanguageNameInRealLanguage;
            TextView lbLanguageNameInRealLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lbLanguageNameInRealLanguage == null) {
                break missingId;
            }
            id = R.id.edtWork;
            EditText edtWork = ViewBindings.findChildViewById(rootView, id);
            if (edtWork == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Last check. Only when it passes has every field been found, and the constructor is
            // reached.
            id = R.id.autoLanguage;
            LinearLayout autoLanguage = ViewBindings.findChildViewById(rootView, id);
            if (autoLanguage == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
            return new FragmentDownloadLanguageBinding((ConstraintLayout) rootView, btClose, recycleAllLanguages, lbAllLanguages, lbRecentLanguage, clRecentLanguage, lottieLoading, lEmpty, fLayoutAds, imgBack, bannerContainer, lbLanguageNameInInternal, lbLanguageNameInRealLanguage, edtWork, tvTitle, autoLanguage);
        }
        // Example: with edtWork removed from the layout, thirteen lookups succeed, the fourteenth
        // fails, and the message ends with the name of R.id.edtWork.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
