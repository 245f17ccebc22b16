/*
 * Binds the password bottom sheet's OK and Cancel texts and its password field to the views of the
 * inflated layout. inflate creates the layout, optionally adds it to the parent, and passes the
 * root to bind. bind looks up the three views in a fixed order inside a labeled block, and
 * breaking out of the block on the first missing view leads to a NullPointerException that names
 * its id.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_action_input_file_password.xml, written by hand in the form the build tools generate. */
public final class BottomSheetActionInputFilePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final EditText edtFilePassword;

    public BottomSheetActionInputFilePasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull TextView btnCancel, @NonNull EditText edtFilePassword) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnCancel = btnCancel;
        this.edtFilePassword = edtFilePassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetActionInputFilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetActionInputFilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view itself afterwards, so passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_action_input_file_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetActionInputFilePasswordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the missing
        // view's id. For example, if btnOk is found but btnCancel is not, the error names
        // btnCancel.
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.edtFilePassword;
            EditText edtFilePassword = ViewBindings.findChildViewById(rootView, id);
            if (edtFilePassword == null) {
                break missingId;
            }
            // Reached only when all three views exist; the root must be a LinearLayout or the cast
            // throws.
            return new BottomSheetActionInputFilePasswordBinding((LinearLayout) rootView, btnOk, btnCancel, edtFilePassword);
        }
        // getResourceName turns the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
