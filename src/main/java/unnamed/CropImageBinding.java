/*
 * Inflates the crop screen's layout, or wraps one already inflated, and resolves its eight named
 * views once so the screen reads them from final fields. inflate builds the view tree and hands it
 * to bind. bind looks each view up by id in field order and builds the binding only when all eight
 * are found; otherwise it throws, naming the first absent id. getRoot returns the top LinearLayout
 * for placing on screen.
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
import com.begamob.libcropimg.cropper.CropImageView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout crop_image.xml, written by hand in the form the build tools generate. */
public final class CropImageBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final TextView tvSourceLanguage;

    @NonNull
    public final TextView tvTargetLanguage;

    @NonNull
    public final TextView btnSave;

    public CropImageBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropImageView, @NonNull ImageView imgBack, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull FrameLayout bannerContainer, @NonNull LinearLayout layoutContainer, @NonNull TextView tvSourceLanguage, @NonNull TextView tvTargetLanguage, @NonNull TextView btnSave) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.imgBack = imgBack;
        this.swapLanguageLayout = swapLanguageLayout;
        this.bannerContainer = bannerContainer;
        this.layoutContainer = layoutContainer;
        this.tvSourceLanguage = tvSourceLanguage;
        this.tvTargetLanguage = tvTargetLanguage;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach; the view is added here by hand when asked, so
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropImageBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when the block breaks it still holds the id that was not
        // found.
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below; the return
        // inside is reached only when every lookup succeeds.
        missingId: {
            id = R.id.cropImageView;
            // findChildViewById searches the views below rootView, not rootView itself, and gives
            // null when none has the id.
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }
            id = R.id.tvSourceLanguage;
            TextView tvSourceLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceLanguage == null) {
                break missingId;
            }
            id = R.id.tvTargetLanguage;
            TextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLanguage == null) {
                break missingId;
            }
            id = R.id.btnSave;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CropImageBinding((LinearLayout) rootView, cropImageView, imgBack, swapLanguageLayout, bannerContainer, layoutContainer, tvSourceLanguage, tvTargetLanguage, btnSave);
        }
        // getResourceName turns the int id into its full resource name, such as
        // package:id/btnSave, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
