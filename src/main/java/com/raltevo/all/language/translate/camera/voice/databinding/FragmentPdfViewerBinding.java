/*
 * Inflates or wraps the fragment_pdf_viewer layout and holds typed references to its LinearLayout
 * root and five child views. The inflate overloads create the tree and hand it to bind. bind finds
 * viewPager, tvFileName, imvBack, flContainerAds and tvIndexPage by id in that order, and builds
 * the binding only when all are found. Once constructed, every field is final and non-null, and
 * the binding adds no behaviour beyond getRoot.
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
import androidx.viewpager2.widget.ViewPager2;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_pdf_viewer.xml, written by hand in the form the build tools generate. */
public final class FragmentPdfViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final FrameLayout flContainerAds;

    @NonNull
    public final TextView tvIndexPage;

    /**
     * Assigns each argument unchanged. Only bind guarantees that the arguments are non-null and
     * come from one tree.
     */
    public FragmentPdfViewerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView tvFileName, @NonNull ImageView imvBack, @NonNull FrameLayout flContainerAds, @NonNull TextView tvIndexPage) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tvFileName = tvFileName;
        this.imvBack = imvBack;
        this.flContainerAds = flContainerAds;
        this.tvIndexPage = tvIndexPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached, and layout attributes that need a parent are
     * not turned into layout params.
     */
    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewPager;
            // The generic lookup casts to the declared type at this assignment. A view with this
            // id but of the wrong class therefore throws ClassCastException rather than the
            // missing-view exception.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.flContainerAds;
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            id = R.id.tvIndexPage;
            TextView tvIndexPage = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexPage == null) {
                break missingId;
            }
            return new FragmentPdfViewerBinding((LinearLayout) rootView, viewPager, tvFileName, imvBack, flContainerAds, tvIndexPage);
        }
        // getResourceName turns the numeric id left by the failed lookup into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
