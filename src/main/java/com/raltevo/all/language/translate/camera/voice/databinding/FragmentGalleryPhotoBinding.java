/*
 * Wraps an inflated fragment_gallery_photo view tree in an object holding typed references to its
 * root LinearLayout and four child views, so callers avoid repeated findViewById calls. Both
 * inflate overloads end in bind. bind looks up each child id in turn and builds the instance only
 * when all four are found. Otherwise it throws with the resource name of the first id that failed.
 * Callers create the binding once per inflated tree, read its public fields afterwards, and use
 * getRoot as the content view.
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
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_gallery_photo.xml, written by hand in the form the build tools generate. */
public final class FragmentGalleryPhotoBinding implements ViewBinding {
    /**
     * Top of the inflated tree, cast from the view passed to bind; getRoot returns this same
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RecyclerView rcvGallery;

    @NonNull
    public final TextView btnSelectAlbum;

    @NonNull
    public final TextView noImage;

    public FragmentGalleryPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack, @NonNull RecyclerView rcvGallery, @NonNull TextView btnSelectAlbum, @NonNull TextView noImage) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.rcvGallery = rcvGallery;
        this.btnSelectAlbum = btnSelectAlbum;
        this.noImage = noImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's root layout parameters are resolved against it, but
        // attaching is left to the next step; when attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_gallery_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGalleryPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id at the first
        // missing view; e.g. if rcvGallery is absent, the imvBack check has already passed and id
        // equals R.id.rcvGallery when the block exits.
        missingId: {
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.rcvGallery;
            RecyclerView rcvGallery = ViewBindings.findChildViewById(rootView, id);
            if (rcvGallery == null) {
                break missingId;
            }
            id = R.id.btnSelectAlbum;
            TextView btnSelectAlbum = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAlbum == null) {
                break missingId;
            }
            id = R.id.noImage;
            TextView noImage = ViewBindings.findChildViewById(rootView, id);
            if (noImage == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a LinearLayout; any other root type fails
            // here with ClassCastException, even after all four lookups succeed.
            return new FragmentGalleryPhotoBinding((LinearLayout) rootView, imvBack, rcvGallery, btnSelectAlbum, noImage);
        }
        // Reached only through a break, so id always names a view that was not found beneath the
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
