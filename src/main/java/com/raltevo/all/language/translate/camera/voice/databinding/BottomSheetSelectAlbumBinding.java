/*
 * Holds the root of one inflated layout and its single required RecyclerView. The inflate methods
 * create the tree and hand it to bind, which throws if that list view is absent.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_select_album.xml, written by hand in the form the build tools generate. */
public final class BottomSheetSelectAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvAlbum;

    public BottomSheetSelectAlbumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvAlbum) {
        this.rootView = rootView;
        this.rcvAlbum = rcvAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSelectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, and addView below attaches on request. parent must
        // be non-null then, and is passed here only for the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_select_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetSelectAlbumBinding bind(@NonNull View rootView) {
        // No initial value is needed: the compiler sees that the single break follows the
        // assignment, so id is always set when it is read after the block.
        int id;
        missingId: {
            id = R.id.rcvAlbum;
            RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rcvAlbum == null) {
                break missingId;
            }
            return new BottomSheetSelectAlbumBinding((LinearLayout) rootView, rcvAlbum);
        }
        // Turns the id into its resource name for the exception text. The local reuses the label's
        // name, which is legal since labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
