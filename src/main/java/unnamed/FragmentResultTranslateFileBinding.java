/*
 * Inflates or wraps a LinearLayout screen and resolves eight required child views into public
 * final fields: five TextViews, two ImageViews and a FrameLayout. The inflate overloads lead into
 * bind, which looks the children up one at a time in a fixed order and returns only when all eight
 * are present. At the first absent child it stops, gets that child's resource name and throws a
 * NullPointerException with it. The error therefore points at one ID even when several are
 * missing.
 */
package unnamed;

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

/** ViewBinding for layout fragment_result_translate_file.xml, written by hand in the form the build tools generate. */
public final class FragmentResultTranslateFileBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, which narrows the declared View return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final TextView btnShare;

    @NonNull
    public final TextView tvNameFile;

    @NonNull
    public final TextView tvSizeFile;

    @NonNull
    public final TextView btnOpenFile;

    @NonNull
    public final ImageView ivFileName;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout flContainerAds;

    public FragmentResultTranslateFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull TextView btnShare, @NonNull TextView tvNameFile, @NonNull TextView tvSizeFile, @NonNull TextView btnOpenFile, @NonNull ImageView ivFileName, @NonNull ImageView back, @NonNull FrameLayout flContainerAds) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.tvNameFile = tvNameFile;
        this.tvSizeFile = tvSizeFile;
        this.btnOpenFile = btnOpenFile;
        this.ivFileName = ivFileName;
        this.back = back;
        this.flContainerAds = flContainerAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultTranslateFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultTranslateFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always gets the layout's own root rather than the parent; when
        // attachToParent is true the root is added afterwards via addView, so true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_result_translate_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultTranslateFileBinding bind(@NonNull View rootView) {
        // Needs no initializer: every path to the break or past the block assigns id first, which
        // meets Java's definite-assignment rule.
        int id;
        missingId: {
            // Lookup order decides which ID is reported when several are missing. With both
            // btnShare and back absent, the block breaks at btnShare and only that name appears.
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btnShare;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.tvNameFile;
            TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFile == null) {
                break missingId;
            }
            id = R.id.tvSizeFile;
            TextView tvSizeFile = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeFile == null) {
                break missingId;
            }
            id = R.id.btnOpenFile;
            TextView btnOpenFile = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenFile == null) {
                break missingId;
            }
            id = R.id.ivFileName;
            ImageView ivFileName = ViewBindings.findChildViewById(rootView, id);
            if (ivFileName == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.flContainerAds;
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            // Reached only after all eight lookups returned non-null; the cast needs the layout
            // root to be a LinearLayout.
            return new FragmentResultTranslateFileBinding((LinearLayout) rootView, btnSave, btnShare, tvNameFile, tvSizeFile, btnOpenFile, ivFileName, back, flContainerAds);
        }
        // The local String reuses the label's name; labels and variables live in separate
        // namespaces, so this compiles. For instance, a missing tvSizeFile leaves id at
        // R.id.tvSizeFile, after btnSave, btnShare and tvNameFile were found, and the message ends
        // with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
