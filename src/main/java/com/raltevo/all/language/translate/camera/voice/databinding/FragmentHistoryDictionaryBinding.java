/*
 * Binds the fragment_history_dictionary layout into a root LinearLayout and four children: a
 * FrameLayout container, a back ImageView, a RecyclerView and a title TextView. The two inflate
 * overloads differ only in parent handling and both finish in bind. bind checks each child id in
 * turn. It returns a fully populated instance, or throws a NullPointerException naming the first
 * id it could not find.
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

/** ViewBinding for layout fragment_history_dictionary.xml, written by hand in the form the build tools generate. */
public final class FragmentHistoryDictionaryBinding implements ViewBinding {
    /**
     * Set once from the view given to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rclDictionary;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given references without checking them; bind is the path that guarantees none are
     * null.
     */
    public FragmentHistoryDictionaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull ImageView imgBack, @NonNull RecyclerView rclDictionary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.imgBack = imgBack;
        this.rclDictionary = rclDictionary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets its layout parameters be computed while leaving
        // attachment to the explicit addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_history_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryDictionaryBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the id whose view was
        // missing; e.g. with bannerContainer and imgBack found but rclDictionary absent, the
        // message names R.id.rclDictionary.
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.rclDictionary;
            // The RecyclerView type here and in the field must match the layout, since the generic
            // lookup casts the found view to the declared type.
            RecyclerView rclDictionary = ViewBindings.findChildViewById(rootView, id);
            if (rclDictionary == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root cast requires fragment_history_dictionary to have a LinearLayout at its
            // top; otherwise ClassCastException is thrown after every child was found.
            return new FragmentHistoryDictionaryBinding((LinearLayout) rootView, bannerContainer, imgBack, rclDictionary, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
