package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout layout_custom_action.xml, written by hand in the form the build tools generate. */
public final class LayoutCustomActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnCamera;

    @NonNull
    public final AppCompatImageView btnMicTranslator;

    @NonNull
    public final AppCompatTextView btnSelectModel;

    @NonNull
    public final AppCompatTextView btnTranslate;

    public LayoutCustomActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnMicTranslator, @NonNull AppCompatTextView btnSelectModel, @NonNull AppCompatTextView btnTranslate) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnMicTranslator = btnMicTranslator;
        this.btnSelectModel = btnSelectModel;
        this.btnTranslate = btnTranslate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_custom_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCamera;
            AppCompatImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }
            id = R.id.btnMicTranslator;
            AppCompatImageView btnMicTranslator = ViewBindings.findChildViewById(rootView, id);
            if (btnMicTranslator == null) {
                break missingId;
            }
            id = R.id.btnSelectModel;
            AppCompatTextView btnSelectModel = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectModel == null) {
                break missingId;
            }
            id = R.id.btnTranslate;
            AppCompatTextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslate == null) {
                break missingId;
            }
            return new LayoutCustomActionBinding((LinearLayout) rootView, btnCamera, btnMicTranslator, btnSelectModel, btnTranslate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
