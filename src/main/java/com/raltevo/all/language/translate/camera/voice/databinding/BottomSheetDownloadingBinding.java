/*
 * Holds the root of one inflated layout and the one text view it requires. Both inflate methods
 * funnel into bind, which either returns a holder with that view found or throws a
 * NullPointerException naming the missing id.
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
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_downloading.xml, written by hand in the form the build tools generate. */
public final class BottomSheetDownloadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProgressTranslate;

    public BottomSheetDownloadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgressTranslate) {
        this.rootView = rootView;
        this.tvProgressTranslate = tvProgressTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true. The manual addView
        // adds the view instead, so parent has to be non-null in that case, while the passed
        // parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_downloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDownloadingBinding bind(@NonNull View rootView) {
        // Declared with no value. The compiler accepts its use after the block because the only
        // break comes after the assignment below.
        int id;
        missingId: {
            id = R.id.tvProgressTranslate;
            TextView tvProgressTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTranslate == null) {
                break missingId;
            }
            return new BottomSheetDownloadingBinding((LinearLayout) rootView, tvProgressTranslate);
        }
        // Converts the id into its resource name so the exception message shows which view is
        // missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
