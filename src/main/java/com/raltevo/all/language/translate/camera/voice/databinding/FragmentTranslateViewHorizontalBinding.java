/*
 * Binds five child views of the horizontal translation layout: a speak icon, a progress bar, a
 * result text view and two more icons, all under a LinearLayout root. The inflate overloads build
 * the tree and then call bind. bind looks up the children in a fixed order and builds the instance
 * only if all five are found; otherwise it throws an exception naming the first missing id.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_translate_view_horizontal.xml, written by hand in the form the build tools generate. */
public final class FragmentTranslateViewHorizontalBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the passed view to LinearLayout, so a different top
     * element fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvSpeak;

    @NonNull
    public final ProgressBar loadingSpeak;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final ImageView imvCollapse;

    public FragmentTranslateViewHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSpeak, @NonNull ProgressBar loadingSpeak, @NonNull AppCompatTextView tvResult, @NonNull ImageView imvBack, @NonNull ImageView imvCollapse) {
        this.rootView = rootView;
        this.imvSpeak = imvSpeak;
        this.loadingSpeak = loadingSpeak;
        this.tvResult = tvResult;
        this.imvBack = imvBack;
        this.imvCollapse = imvCollapse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTranslateViewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * false is passed to the inflater, so the parent only supplies layout params. The root is
     * added afterwards when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentTranslateViewHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translate_view_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs five lookups below rootView, breaking out at the first null, so the error reports only
     * the earliest missing view.
     */
    @NonNull
    public static FragmentTranslateViewHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each search, so it always names the view whose lookup ran last.
            // This is the id reported if that lookup returns null.
            id = R.id.imvSpeak;
            ImageView imvSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imvSpeak == null) {
                break missingId;
            }
            id = R.id.loadingSpeak;
            ProgressBar loadingSpeak = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpeak == null) {
                break missingId;
            }
            id = R.id.tvResult;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.imvCollapse;
            ImageView imvCollapse = ViewBindings.findChildViewById(rootView, id);
            if (imvCollapse == null) {
                break missingId;
            }
            // The cast happens only after every child is found, so a missing child wins over a
            // wrong root type in the error.
            return new FragmentTranslateViewHorizontalBinding((LinearLayout) rootView, imvSpeak, loadingSpeak, tvResult, imvBack, imvCollapse);
        }
        // For example, with imvSpeak and loadingSpeak present but tvResult absent, id is
        // R.id.tvResult here, and the message shows its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
