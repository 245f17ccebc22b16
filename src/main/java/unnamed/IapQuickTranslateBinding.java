/*
 * Typed references to the quick-translate paywall prompt's continue and close texts, under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * btnContinue and then btnClose and throws with the name of the first id it cannot find.
 */
package unnamed;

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

/** ViewBinding for layout iap_quick_translate.xml, written by hand in the form the build tools generate. */
public final class IapQuickTranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final TextView btnClose;

    public IapQuickTranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IapQuickTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IapQuickTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root; when
        // attachToParent is true it is added by hand, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.iap_quick_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IapQuickTranslateBinding bind(@NonNull View rootView) {
        // After a break, id holds the id of the view that was not found, and the message below is
        // built from it.
        int id;
        missingId: {
            id = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a LinearLayout; any other root
            // throws ClassCastException.
            return new IapQuickTranslateBinding((LinearLayout) rootView, btnContinue, btnClose);
        }
        // getResourceName turns the numeric id into its package:id/entry name, so the exception
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
