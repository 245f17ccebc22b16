/*
 * Inflates or wraps the fragment_new_quick_translate layout and holds direct, typed references to
 * thirteen of its child views plus the root LinearLayout. Callers usually go through one of the
 * two inflate methods, and both end in bind. bind can also be called on a view tree that already
 * exists. bind looks up each view by id in a fixed order and builds the binding only when every
 * lookup succeeds, so an instance never holds a null view. The fields are final and set once in
 * the constructor, and the binding keeps no other state.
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
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout fragment_new_quick_translate.xml, written by hand in the form the build tools generate. */
public final class FragmentNewQuickTranslateBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and reached only through getRoot, while the child
     * views are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainerAds;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPower;

    @NonNull
    public final ImageView imvEnableGpt;

    @NonNull
    public final TextView btnGeneral;

    @NonNull
    public final TextView btnFullScreen;

    @NonNull
    public final TextView btnRegion;

    @NonNull
    public final TextView btnTap;

    @NonNull
    public final TextView tvFreeFullScreen;

    @NonNull
    public final TextView tvFreeGeneral;

    @NonNull
    public final TextView tvFreeRegion;

    @NonNull
    public final TextView tvFreeTap;

    /**
     * Stores the given views as they are and does no lookups or checks of its own. Non-null values
     * therefore rest on the caller, which in this class is bind.
     */
    public FragmentNewQuickTranslateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerAds, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull ImageView imgBack, @NonNull ImageView imgPower, @NonNull ImageView imvEnableGpt, @NonNull TextView btnGeneral, @NonNull TextView btnFullScreen, @NonNull TextView btnRegion, @NonNull TextView btnTap, @NonNull TextView tvFreeFullScreen, @NonNull TextView tvFreeGeneral, @NonNull TextView tvFreeRegion, @NonNull TextView tvFreeTap) {
        this.rootView = rootView;
        this.flContainerAds = flContainerAds;
        this.swapLanguageLayout = swapLanguageLayout;
        this.imgBack = imgBack;
        this.imgPower = imgPower;
        this.imvEnableGpt = imvEnableGpt;
        this.btnGeneral = btnGeneral;
        this.btnFullScreen = btnFullScreen;
        this.btnRegion = btnRegion;
        this.btnTap = btnTap;
        this.tvFreeFullScreen = tvFreeFullScreen;
        this.tvFreeGeneral = tvFreeGeneral;
        this.tvFreeRegion = tvFreeRegion;
        this.tvFreeTap = tvFreeTap;
    }

    /**
     * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching, so the root is not given layout params generated
     * from a parent.
     */
    @NonNull
    public static FragmentNewQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static FragmentNewQuickTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards lets parent supply layout params for
        // the root. It also keeps the returned view as the layout root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_new_quick_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view, in lookup order, that the tree
     * lacks. For example, a tree with every view but btnRegion finds btnGeneral and btnFullScreen,
     * then fails on btnRegion and reports its resource name.
     */
    @NonNull
    public static FragmentNewQuickTranslateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check leaves this labeled block with id still holding the id just searched,
        // and the message below reports that id.
        missingId: {
            id = R.id.flContainerAds;
            // findChildViewById searches below rootView. A view found with this id but of another
            // class fails with ClassCastException at this assignment instead of reaching the null
            // check.
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgPower;
            ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
            if (imgPower == null) {
                break missingId;
            }
            id = R.id.imvEnableGpt;
            ImageView imvEnableGpt = ViewBindings.findChildViewById(rootView, id);
            if (imvEnableGpt == null) {
                break missingId;
            }
            id = R.id.btnGeneral;
            TextView btnGeneral = ViewBindings.findChildViewById(rootView, id);
            if (btnGeneral == null) {
                break missingId;
            }
            id = R.id.btnFullScreen;
            TextView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullScreen == null) {
                break missingId;
            }
            id = R.id.btnRegion;
            TextView btnRegion = ViewBindings.findChildViewById(rootView, id);
            if (btnRegion == null) {
                break missingId;
            }
            id = R.id.btnTap;
            TextView btnTap = ViewBindings.findChildViewById(rootView, id);
            if (btnTap == null) {
                break missingId;
            }
            id = R.id.tvFreeFullScreen;
            TextView tvFreeFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeFullScreen == null) {
                break missingId;
            }
            id = R.id.tvFreeGeneral;
            TextView tvFreeGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeGeneral == null) {
                break missingId;
            }
            id = R.id.tvFreeRegion;
            TextView tvFreeRegion = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeRegion == null) {
                break missingId;
            }
            id = R.id.tvFreeTap;
            TextView tvFreeTap = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTap == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout, so any other root class throws
            // ClassCastException here.
            return new FragmentNewQuickTranslateBinding((LinearLayout) rootView, flContainerAds, swapLanguageLayout, imgBack, imgPower, imvEnableGpt, btnGeneral, btnFullScreen, btnRegion, btnTap, tvFreeFullScreen, tvFreeGeneral, tvFreeRegion, tvFreeTap);
        }
        // Turns the numeric id into its full resource name, in the package:id/entry form, so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
