/*
 * Inflates or wraps the fragment_phrase_detail layout and holds typed references to its
 * LinearLayout root and five children, including a SwapLanguageLayout and a RecyclerView. Both
 * inflate methods delegate to bind, which looks up the children by id and only then calls the
 * constructor, so an instance always has every view. The field order differs from the
 * constructor's order, which puts phraseDetailList last to match the order bind looks views up in.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import androidx.recyclerview.widget.RecyclerView;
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

/** ViewBinding for layout fragment_phrase_detail.xml, written by hand in the form the build tools generate. */
public final class FragmentPhraseDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView phraseDetailList;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final FrameLayout flContainerAds;

    @NonNull
    public final TextView tvFragmentTitle;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    /**
     * Parameters follow bind's lookup order, with phraseDetailList last, rather than the field
     * order. The order of the assignments here has no effect, since the fields are independent.
     */
    public FragmentPhraseDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack, @NonNull FrameLayout flContainerAds, @NonNull TextView tvFragmentTitle, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull RecyclerView phraseDetailList) {
        this.phraseDetailList = phraseDetailList;
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.flContainerAds = flContainerAds;
        this.tvFragmentTitle = tvFragmentTitle;
        this.swapLanguageLayout = swapLanguageLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise addView is called on
     * it.
     */
    @NonNull
    public static FragmentPhraseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the layout root, so bind
        // receives the root and not the parent.
        View root = inflater.inflate(R.layout.fragment_phrase_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhraseDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            id = R.id.tvFragmentTitle;
            TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentTitle == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            // phraseDetailList is checked last, so the exception names it only when the four views
            // before it were all found.
            id = R.id.phraseDetailList;
            RecyclerView phraseDetailList = ViewBindings.findChildViewById(rootView, id);
            if (phraseDetailList == null) {
              break missingId;
            }
            // The LinearLayout cast fails with ClassCastException if the layout's root is some
            // other class.
            return new FragmentPhraseDetailBinding((LinearLayout) rootView, imvBack, flContainerAds, tvFragmentTitle, swapLanguageLayout, phraseDetailList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
