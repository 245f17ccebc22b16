/*
 * Holds the root of one inflated layout plus a required text view and a LottieAnimationView. Both
 * inflate methods go through bind, which finds the two children by id under the root and creates
 * the holder only when both exist.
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

/** ViewBinding for layout bottom_sheet_translating_file.xml, written by hand in the form the build tools generate. */
public final class BottomSheetTranslatingFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProgressTranslate;

    @NonNull
    public final LottieAnimationView animLoading;

    /**
     * Takes the views as given without checks. Only bind turns a missing child into a
     * NullPointerException.
     */
    public BottomSheetTranslatingFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgressTranslate, @NonNull LottieAnimationView animLoading) {
        this.rootView = rootView;
        this.tvProgressTranslate = tvProgressTranslate;
        this.animLoading = animLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTranslatingFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetTranslatingFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true, the addView below needs a
        // non-null parent, and the parent passed here sets the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_translating_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetTranslatingFileBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves the failed id in it.
        // tvProgressTranslate is checked before animLoading, so if both are missing the text view
        // is reported.
        missingId: {
            id = R.id.tvProgressTranslate;
            TextView tvProgressTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTranslate == null) {
                break missingId;
            }
            id = R.id.animLoading;
            LottieAnimationView animLoading = ViewBindings.findChildViewById(rootView, id);
            if (animLoading == null) {
                break missingId;
            }
            return new BottomSheetTranslatingFileBinding((LinearLayout) rootView, tvProgressTranslate, animLoading);
        }
        // getResourceName converts the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
