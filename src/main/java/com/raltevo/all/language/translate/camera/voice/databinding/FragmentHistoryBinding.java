/*
 * Binds the fragment_history layout: it holds the root LinearLayout plus seven child views, from
 * an ad container to the history RecyclerView and its delete and select-all controls. inflate
 * builds the view tree and hands it to bind. bind resolves the seven ids in a fixed order and
 * stops at the first absent one, turning its id into a readable resource name inside a
 * NullPointerException. No state is shared beyond the final fields, which are set once in the
 * constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_history.xml, written by hand in the form the build tools generate. */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot; its declared type fixes the LinearLayout cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field types must match the view classes in the layout, because findChildViewById casts its
     * result to whatever the receiving variable declares; a mismatch throws ClassCastException in
     * bind.
     */
    @NonNull
    public final FrameLayout flContainerAds;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final LinearLayout lEmpty;

    @NonNull
    public final TextView btnTranslateNow;

    @NonNull
    public final TextView tvSelectAllHistory;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Public, so a binding can also be assembled from views found elsewhere; it only stores
     * references and checks none of them, so the NonNull contract rests on the caller.
     */
    public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerAds, @NonNull ImageView imvBack, @NonNull LinearLayout lEmpty, @NonNull TextView btnTranslateNow, @NonNull TextView tvSelectAllHistory, @NonNull TextView btnDelete, @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.flContainerAds = flContainerAds;
        this.imvBack = imvBack;
        this.lEmpty = lEmpty;
        this.btnTranslateNow = btnTranslateNow;
        this.tvSelectAllHistory = tvSelectAllHistory;
        this.btnDelete = btnDelete;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes that need a parent to resolve them are
     * not applied.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below rather than through inflate, which keeps the
        // return value the layout root; a null parent together with true would fail at addView.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a break skips every later lookup, so only the first
        // missing id is reported even when several are absent.
        missingId: {
            id = R.id.flContainerAds;
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.lEmpty;
            LinearLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lEmpty == null) {
                break missingId;
            }
            id = R.id.btnTranslateNow;
            TextView btnTranslateNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslateNow == null) {
                break missingId;
            }
            id = R.id.tvSelectAllHistory;
            TextView tvSelectAllHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAllHistory == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null views.
            return new FragmentHistoryBinding((LinearLayout) rootView, flContainerAds, imvBack, lEmpty, btnTranslateNow, tvSelectAllHistory, btnDelete, rvHistory);
        }
        // getResourceName yields the package-qualified name of the id left over from the failed
        // step, which makes the message point at a specific view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
