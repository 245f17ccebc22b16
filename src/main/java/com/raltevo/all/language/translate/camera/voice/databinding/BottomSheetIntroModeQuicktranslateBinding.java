/*
 * Holds the root of one inflated layout and five required children, including a
 * LottieAnimationView from the Lottie library. Callers use an inflate method, which inflates the
 * layout and calls bind, or call bind directly on an existing tree. bind looks up each child by id
 * in field order and builds the holder only if all five exist. The fields are final and fixed at
 * construction.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_intro_mode_quicktranslate.xml, written by hand in the form the build tools generate. */
public final class BottomSheetIntroModeQuicktranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNumberFree;

    @NonNull
    public final LottieAnimationView animIntro;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView titleMode;

    @NonNull
    public final TextView btnGotIt;

    /**
     * Assigns the given views without checks, so views passed here directly bypass the
     * missing-view error that bind raises.
     */
    public BottomSheetIntroModeQuicktranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumberFree, @NonNull LottieAnimationView animIntro, @NonNull TextView tvDescription, @NonNull TextView titleMode, @NonNull TextView btnGotIt) {
        this.rootView = rootView;
        this.tvNumberFree = tvNumberFree;
        this.animIntro = animIntro;
        this.tvDescription = tvDescription;
        this.titleMode = titleMode;
        this.btnGotIt = btnGotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetIntroModeQuicktranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetIntroModeQuicktranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. If attachToParent is true, the addView below runs and needs
        // a non-null parent, and the parent passed here still shapes the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_intro_mode_quicktranslate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetIntroModeQuicktranslateBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that was not found.
        // The order runs from tvNumberFree to btnGotIt, and the earliest missing view is the one
        // reported.
        missingId: {
            id = R.id.tvNumberFree;
            TextView tvNumberFree = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberFree == null) {
                break missingId;
            }
            id = R.id.animIntro;
            // The generic findChildViewById takes its return type from this assignment, so no cast
            // is written. A view with this id but of another class would fail here with
            // ClassCastException.
            LottieAnimationView animIntro = ViewBindings.findChildViewById(rootView, id);
            if (animIntro == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.titleMode;
            TextView titleMode = ViewBindings.findChildViewById(rootView, id);
            if (titleMode == null) {
                break missingId;
            }
            id = R.id.btnGotIt;
            TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }
            return new BottomSheetIntroModeQuicktranslateBinding((LinearLayout) rootView, tvNumberFree, animIntro, tvDescription, titleMode, btnGotIt);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
