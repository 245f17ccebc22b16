/*
 * Gives typed access to the views of the fragment_select_delete layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind, and bind can
 * also be used alone on a root inflated elsewhere. bind looks up btnDelete, ivCheck, imvBack,
 * tvFragmentTitle and rvHistory in that order. It stops at the first absent view and throws with
 * that view's resource name; otherwise it hands all five views to the constructor.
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

/** ViewBinding for layout fragment_select_delete.xml, written by hand in the form the build tools generate. */
public final class FragmentSelectDeleteBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot returns with its concrete type LinearLayout rather than as
     * a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView tvFragmentTitle;

    @NonNull
    public final RecyclerView rvHistory;

    public FragmentSelectDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete, @NonNull ImageView ivCheck, @NonNull ImageView imvBack, @NonNull TextView tvFragmentTitle, @NonNull RecyclerView rvHistory) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.ivCheck = ivCheck;
        this.imvBack = imvBack;
        this.tvFragmentTitle = tvFragmentTitle;
        this.rvHistory = rvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Inflating unattached and then calling
        // addView gives the same tree, while still letting parent supply layout params. A true
        // flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_select_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectDeleteBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can name it.
        int id;
        missingId: {
            id = R.id.btnDelete;
            // findChildViewById returns null when no view under rootView has this ID. The result
            // is cast to the declared type, so a view of another class with this ID throws
            // ClassCastException instead of the missing-view error.
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.tvFragmentTitle;
            TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTitle == null) {
                break missingId;
            }
            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            // All five views were found, so the root is cast to LinearLayout and the binding is
            // built.
            return new FragmentSelectDeleteBinding((LinearLayout) rootView, btnDelete, ivCheck, imvBack, tvFragmentTitle, rvHistory);
        }
        // Reached only through a break, with id holding the missing view's ID. getResourceName
        // gives that ID a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
