/*
 * Binds the views of the offline-download bottom sheet to typed fields. inflate creates the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order. It returns
 * a binding holding all of them, or throws naming the first id in that order that was not found.
 * The constructor does no checks of its own, so bind is the path that guarantees every field is
 * set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout bottom_sheet_download_offline.xml, written by hand in the form the build tools generate. */
public final class BottomSheetDownloadOfflineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutDownload;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView tvProgressTranslate;

    @NonNull
    public final ProgressBar lProgress;

    /**
     * Typed as plain View, so bind accepts any kind of view under this id.
     */
    public final View btnCancel;

    public final View btnDownload;

    public BottomSheetDownloadOfflineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutDownload, @NonNull LinearLayout layoutProgress, @NonNull TextView txtTitle, @NonNull TextView tvProgressTranslate, @NonNull ProgressBar lProgress, @NonNull View btnCancel, @NonNull View btnDownload) {
        this.rootView = rootView;
        this.layoutDownload = layoutDownload;
        this.layoutProgress = layoutProgress;
        this.txtTitle = txtTitle;
        this.tvProgressTranslate = tvProgressTranslate;
        this.lProgress = lProgress;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDownloadOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDownloadOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the inflater returns the layout's own root
        // rather than the parent, and bind receives that root; the parent, if given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_download_offline, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument overload avoids
            // this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDownloadOfflineBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it still names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.layoutDownload;
            LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownload == null) {
                // Breaking out of the labelled block skips the return and reaches the error below
                // with id still set to the failed lookup.
                break missingId;
            }
            id = R.id.layoutProgress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            id = R.id.tvProgressTranslate;
            TextView tvProgressTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTranslate == null) {
                break missingId;
            }
            id = R.id.lProgress;
            ProgressBar lProgress = ViewBindings.findChildViewById(rootView, id);
            if (lProgress == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            View btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnDownload;
            View btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new BottomSheetDownloadOfflineBinding((LinearLayout) rootView, layoutDownload, layoutProgress, txtTitle, tvProgressTranslate, lProgress, btnCancel, btnDownload);
        }
        // Turns the numeric id into its resource name; for example, a missing progress bar is
        // reported by the name of R.id.lProgress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
