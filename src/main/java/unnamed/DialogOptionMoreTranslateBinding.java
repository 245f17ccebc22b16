/*
 * Gives typed access to the more-translate options dialog: its LinearLayout root, a switch and two
 * text rows. Inflation goes through bind, which finds the three children one by one and builds the
 * binding only when every one of them exists. A layout lacking any of them ends in a
 * NullPointerException naming that id. The one-argument inflate gives the root no parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout dialog_option_more_translate.xml, written by hand in the form the build tools generate. */
public final class DialogOptionMoreTranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat switchShowOrigin;

    @NonNull
    public final TextView tvTranslateTo;

    @NonNull
    public final TextView tvShareImage;

    /**
     * tvTranslateTo and tvShareImage are both TextView, so their order matters and the compiler
     * will not catch a swap.
     */
    public DialogOptionMoreTranslateBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat switchShowOrigin, @NonNull TextView tvTranslateTo, @NonNull TextView tvShareImage) {
        this.rootView = rootView;
        this.switchShowOrigin = switchShowOrigin;
        this.tvTranslateTo = tvTranslateTo;
        this.tvShareImage = tvShareImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionMoreTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionMoreTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout_ attributes be
        // resolved for that parent; the explicit addView then attaches it only on request.
        View root = inflater.inflate(R.layout.dialog_option_more_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionMoreTranslateBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the break leaves the id of the view that was
        // not found; lookups stop at the first miss.
        int id;
        missingId: {
            id = R.id.switchShowOrigin;
            SwitchCompat switchShowOrigin = ViewBindings.findChildViewById(rootView, id);
            if (switchShowOrigin == null) {
                break missingId;
            }
            id = R.id.tvTranslateTo;
            TextView tvTranslateTo = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslateTo == null) {
                break missingId;
            }
            id = R.id.tvShareImage;
            TextView tvShareImage = ViewBindings.findChildViewById(rootView, id);
            if (tvShareImage == null) {
                break missingId;
            }
            // Reached only when all three views were found; the root must be a LinearLayout for
            // this cast to succeed.
            return new DialogOptionMoreTranslateBinding((LinearLayout) rootView, switchShowOrigin, tvTranslateTo, tvShareImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
