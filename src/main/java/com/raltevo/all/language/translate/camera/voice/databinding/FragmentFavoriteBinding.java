/*
 * Turns the favorites screen layout into an object with typed fields for a list, an entry
 * animation, a clear-all text, a back icon and an empty-state container. inflate builds the tree
 * and passes its root to bind. bind checks the five children in that order and constructs the
 * binding only if all are found. The first missing child is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_favorite.xml, written by hand in the form the build tools generate. */
public final class FragmentFavoriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind attaches no adapter or layout manager; the caller configures the list.
     */
    @NonNull
    public final RecyclerView rvFavorite;

    /**
     * bind only requires this animation view to exist; playback is left to the caller.
     */
    @NonNull
    public final LottieAnimationView animEntry;

    @NonNull
    public final TextView tvClearAll;

    @NonNull
    public final ImageView imvBack;

    /**
     * Empty-state container. Like the root it is a LinearLayout, but it is a separate descendant
     * found by its own id.
     */
    @NonNull
    public final LinearLayout lEmpty;

    /**
     * Parameter order must match the call at the end of bind. The root and lEmpty share the
     * LinearLayout type, so swapping them would compile.
     */
    public FragmentFavoriteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFavorite, @NonNull LottieAnimationView animEntry, @NonNull TextView tvClearAll, @NonNull ImageView imvBack, @NonNull LinearLayout lEmpty) {
        this.rootView = rootView;
        this.rvFavorite = rvFavorite;
        this.animEntry = animEntry;
        this.tvClearAll = tvClearAll;
        this.imvBack = imvBack;
        this.lEmpty = lEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes parent a source of layout params only; attaching happens below on request,
        // and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error branch names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.rvFavorite;
            RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (rvFavorite == null) {
                break missingId;
            }
            id = R.id.animEntry;
            LottieAnimationView animEntry = ViewBindings.findChildViewById(rootView, id);
            if (animEntry == null) {
                break missingId;
            }
            id = R.id.tvClearAll;
            TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
            if (tvClearAll == null) {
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
            // The cast requires a LinearLayout root, matching getRoot's return type.
            return new FragmentFavoriteBinding((LinearLayout) rootView, rvFavorite, animEntry, tvClearAll, imvBack, lEmpty);
        }
        // Example: if tvClearAll is absent, rvFavorite and animEntry are found, the third lookup
        // breaks, and the message ends with the name of R.id.tvClearAll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
