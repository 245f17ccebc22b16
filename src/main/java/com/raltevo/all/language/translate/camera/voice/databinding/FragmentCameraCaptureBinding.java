/*
 * Turns the camera capture screen layout into an object with typed fields for fifteen child views:
 * two zoomable image views inside cards, a language-swap widget, copy, back and menu icons, a
 * translate button, a loading row with a progress bar and text, a banner slot and an inner
 * constraint container. inflate builds the tree, and bind resolves every child by id in
 * declaration order. Construction happens only when all fifteen are present; otherwise the first
 * missing one is named in a NullPointerException. Callers read the public fields and attach their
 * own behavior.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageCameraLayout;
import com.ortiz.touchview.TouchImageView;

/** ViewBinding for layout fragment_camera_capture.xml, written by hand in the form the build tools generate. */
public final class FragmentCameraCaptureBinding implements ViewBinding {
    /**
     * The root is a LinearLayout. constraintLayout is a separate descendant with its own id, not
     * this root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Zoomable image view from a third-party library. It shares its class with imgRaw, so only the
     * ids keep the two apart.
     */
    @NonNull
    public final TouchImageView imgFinder;

    @NonNull
    public final ImageView imgCopy;

    /**
     * Custom widget from the app's presentation package. bind checks only that it is present and
     * of this type.
     */
    @NonNull
    public final SwapLanguageCameraLayout lSwapLanguage;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TouchImageView imgRaw;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final CardView cardViewRaw;

    @NonNull
    public final CardView cardViewFinder;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgressTranslate;

    @NonNull
    public final TextView btnTranslate;

    @NonNull
    public final ImageView imgMore;

    /**
     * Loading row. Like the root it is a LinearLayout, but it is found by its own id and so is
     * never the root itself.
     */
    @NonNull
    public final LinearLayout llLoadingTranslate;

    @NonNull
    public final ImageView imgMoreHeader;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Several parameters share a type: four ImageView, two TouchImageView, two CardView and two
     * TextView. Swapping two of them at the call site still compiles but wires the wrong views, so
     * argument order must match the call at the end of bind.
     */
    public FragmentCameraCaptureBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView imgFinder, @NonNull ImageView imgCopy, @NonNull SwapLanguageCameraLayout lSwapLanguage, @NonNull ImageView imgBack, @NonNull TouchImageView imgRaw, @NonNull FrameLayout bannerContainer, @NonNull CardView cardViewRaw, @NonNull CardView cardViewFinder, @NonNull ProgressBar progressBar, @NonNull TextView tvProgressTranslate, @NonNull TextView btnTranslate, @NonNull ImageView imgMore, @NonNull LinearLayout llLoadingTranslate, @NonNull ImageView imgMoreHeader, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = rootView;
        this.imgFinder = imgFinder;
        this.imgCopy = imgCopy;
        this.lSwapLanguage = lSwapLanguage;
        this.imgBack = imgBack;
        this.imgRaw = imgRaw;
        this.bannerContainer = bannerContainer;
        this.cardViewRaw = cardViewRaw;
        this.cardViewFinder = cardViewFinder;
        this.progressBar = progressBar;
        this.tvProgressTranslate = tvProgressTranslate;
        this.btnTranslate = btnTranslate;
        this.imgMore = imgMore;
        this.llLoadingTranslate = llLoadingTranslate;
        this.imgMoreHeader = imgMoreHeader;
        this.constraintLayout = constraintLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent provide layout params without attaching; the addView below attaches
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_camera_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraCaptureBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // Each lookup stops at the first absence, so a single bind reports only one missing
            // view even when several are gone; fixing one may reveal the next.
            id = R.id.imgFinder;
            TouchImageView imgFinder = ViewBindings.findChildViewById(rootView, id);
            if (imgFinder == null) {
                break missingId;
            }
            id = R.id.imgCopy;
            ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgCopy == null) {
                break missingId;
            }
            id = R.id.lSwapLanguage;
            SwapLanguageCameraLayout lSwapLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lSwapLanguage == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgRaw;
            TouchImageView imgRaw = ViewBindings.findChildViewById(rootView, id);
            if (imgRaw == null) {
                break missingId;
            }
            // bannerContainer is required like the rest; a layout without it makes every bind
            // throw here.
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.cardViewRaw;
            CardView cardViewRaw = ViewBindings.findChildViewById(rootView, id);
            if (cardViewRaw == null) {
                break missingId;
            }
            id = R.id.cardViewFinder;
            CardView cardViewFinder = ViewBindings.findChildViewById(rootView, id);
            if (cardViewFinder == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvProgressTranslate;
            TextView tvProgressTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTranslate == null) {
                break missingId;
            }
            id = R.id.btnTranslate;
            TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslate == null) {
                break missingId;
            }
            id = R.id.imgMore;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }
            id = R.id.llLoadingTranslate;
            // Typed as LinearLayout. If the layout declares this id on another ViewGroup type, the
            // assignment throws ClassCastException instead of reaching the null check.
            LinearLayout llLoadingTranslate = ViewBindings.findChildViewById(rootView, id);
            if (llLoadingTranslate == null) {
                break missingId;
            }
            id = R.id.imgMoreHeader;
            ImageView imgMoreHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreHeader == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            // Argument order mirrors the constructor's parameter list exactly; see the note on
            // repeated types there.
            return new FragmentCameraCaptureBinding((LinearLayout) rootView, imgFinder, imgCopy, lSwapLanguage, imgBack, imgRaw, bannerContainer, cardViewRaw, cardViewFinder, progressBar, tvProgressTranslate, btnTranslate, imgMore, llLoadingTranslate, imgMoreHeader, constraintLayout);
        }
        // Example: if only llLoadingTranslate is absent, the thirteen lookups before it succeed,
        // and the message ends with the name of R.id.llLoadingTranslate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
