/*
 * Gives typed access to seventeen child views of the real-time translation layout. These include
 * three Lottie animation views, the input and result text views, an editor, a language swap
 * control, a toast view, a scroll container, an ad frame and two ConstraintLayout Groups.
 * Inflation and binding are separate steps: both inflate overloads build the tree and then call
 * bind. bind looks up every child in field order and creates the instance only when none is
 * missing. A missing view stops binding with a NullPointerException that names its id, and a wrong
 * root type fails with a ClassCastException. After construction nothing changes, because all
 * fields are final.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomToastView;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout fragment_translate_real_time.xml, written by hand in the form the build tools generate. */
public final class FragmentTranslateRealTimeBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the passed view to ConstraintLayout, so this type must
     * match the top element of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animDone;

    @NonNull
    public final LottieAnimationView btStartRecording;

    @NonNull
    public final LottieAnimationView btStopRecording;

    /**
     * This is a second ConstraintLayout, separate from rootView. findChildViewById skips the root
     * itself, so this id has to sit on a view below the root.
     */
    @NonNull
    public final ConstraintLayout cslContent;

    @NonNull
    public final View dividerTranslating;

    @NonNull
    public final EditTextTranslator edtTranslator;

    @NonNull
    public final FrameLayout flBottomAds;

    @NonNull
    public final AppCompatImageView imvBack;

    @NonNull
    public final NestedScrollView scrContent;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    @NonNull
    public final CustomToastView toastView;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvInputText;

    @NonNull
    public final AppCompatTextView tvTranslated;

    @NonNull
    public final ViewTranslateComplete vCompleteTranslate;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references, so changing this
     * one changes several views at once. It must still be present as a child for bind to succeed.
     */
    @NonNull
    public final Group viewTranslated;

    @NonNull
    public final Group viewTranslating;

    /**
     * The constructor stores whatever it receives without checking. Only bind ensures that every
     * field is non-null and that all of them come from the same tree.
     */
    public FragmentTranslateRealTimeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animDone, @NonNull LottieAnimationView btStartRecording, @NonNull LottieAnimationView btStopRecording, @NonNull ConstraintLayout cslContent, @NonNull View dividerTranslating, @NonNull EditTextTranslator edtTranslator, @NonNull FrameLayout flBottomAds, @NonNull AppCompatImageView imvBack, @NonNull NestedScrollView scrContent, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull CustomToastView toastView, @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvInputText, @NonNull AppCompatTextView tvTranslated, @NonNull ViewTranslateComplete vCompleteTranslate, @NonNull Group viewTranslated, @NonNull Group viewTranslating) {
        this.rootView = rootView;
        this.animDone = animDone;
        this.btStartRecording = btStartRecording;
        this.btStopRecording = btStopRecording;
        this.cslContent = cslContent;
        this.dividerTranslating = dividerTranslating;
        this.edtTranslator = edtTranslator;
        this.flBottomAds = flBottomAds;
        this.imvBack = imvBack;
        this.scrContent = scrContent;
        this.swapLanguageLayout = swapLanguageLayout;
        this.toastView = toastView;
        this.tvHint = tvHint;
        this.tvInputText = tvInputText;
        this.tvTranslated = tvTranslated;
        this.vCompleteTranslate = vCompleteTranslate;
        this.viewTranslated = viewTranslated;
        this.viewTranslating = viewTranslating;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentTranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only resolves layout params, because false is passed to the inflater. When
     * attachToParent is true the root is added by hand, which needs a non-null parent or addView
     * throws.
     */
    @NonNull
    public static FragmentTranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translate_real_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seventeen ids one at a time and leaves the labeled block at the first null. The
     * constructor runs only when every lookup succeeds.
     */
    @NonNull
    public static FragmentTranslateRealTimeBinding bind(@NonNull View rootView) {
        // No initializer is needed, because the first statement inside the block assigns id, which
        // satisfies definite assignment for its use after the block.
        int id;
        // Breaking out of this label skips the return and falls through to the error path below.
        missingId: {
            id = R.id.animDone;
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // an id placed on the root would count as missing.
            LottieAnimationView animDone = ViewBindings.findChildViewById(rootView, id);
            if (animDone == null) {
                break missingId;
            }
            id = R.id.btStartRecording;
            LottieAnimationView btStartRecording = ViewBindings.findChildViewById(rootView, id);
            if (btStartRecording == null) {
                break missingId;
            }
            id = R.id.btStopRecording;
            LottieAnimationView btStopRecording = ViewBindings.findChildViewById(rootView, id);
            if (btStopRecording == null) {
                break missingId;
            }
            id = R.id.cslContent;
            ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
            if (cslContent == null) {
                break missingId;
            }
            id = R.id.dividerTranslating;
            View dividerTranslating = ViewBindings.findChildViewById(rootView, id);
            if (dividerTranslating == null) {
                break missingId;
            }
            id = R.id.edtTranslator;
            EditTextTranslator edtTranslator = ViewBindings.findChildViewById(rootView, id);
            if (edtTranslator == null) {
                break missingId;
            }
            id = R.id.flBottomAds;
            FrameLayout flBottomAds = ViewBindings.findChildViewById(rootView, id);
            if (flBottomAds == null) {
                break missingId;
            }
            id = R.id.imvBack;
            AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.scrContent;
            NestedScrollView scrContent = ViewBindings.findChildViewById(rootView, id);
            if (scrContent == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.toastView;
            CustomToastView toastView = ViewBindings.findChildViewById(rootView, id);
            if (toastView == null) {
                break missingId;
            }
            id = R.id.tvHint;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tvInputText;
            AppCompatTextView tvInputText = ViewBindings.findChildViewById(rootView, id);
            if (tvInputText == null) {
                break missingId;
            }
            id = R.id.tvTranslated;
            AppCompatTextView tvTranslated = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslated == null) {
                break missingId;
            }
            id = R.id.vCompleteTranslate;
            ViewTranslateComplete vCompleteTranslate = ViewBindings.findChildViewById(rootView, id);
            if (vCompleteTranslate == null) {
                break missingId;
            }
            // The two Group lookups come last. If a layout is missing both tvHint and a Group,
            // only tvHint is reported, because the first miss ends the search.
            id = R.id.viewTranslated;
            Group viewTranslated = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslated == null) {
                break missingId;
            }
            id = R.id.viewTranslating;
            Group viewTranslating = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslating == null) {
                break missingId;
            }
            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new FragmentTranslateRealTimeBinding((ConstraintLayout) rootView, animDone, btStartRecording, btStopRecording, cslContent, dividerTranslating, edtTranslator, flBottomAds, imvBack, scrContent, swapLanguageLayout, toastView, tvHint, tvInputText, tvTranslated, vCompleteTranslate, viewTranslated, viewTranslating);
        }
        // id still holds the lookup that failed. For example, if btStopRecording is absent, the
        // first two checks pass, id becomes R.id.btStopRecording, and the message ends with that
        // id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
