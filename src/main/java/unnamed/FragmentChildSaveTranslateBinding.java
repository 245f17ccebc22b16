/*
 * Binds the saved-translations child screen: a history list, an entry animation, an empty-state
 * block and an ad container. inflate creates the layout, and bind finds the four required views
 * under the root. A binding is returned only when all four are present. Otherwise bind throws,
 * naming the first missing id in the order rvHistory, animEntry, lEmpty, flContainerAds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_child_save_translate.xml, written by hand in the form the build tools generate. */
public final class FragmentChildSaveTranslateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final LottieAnimationView animEntry;

    @NonNull
    public final LinearLayout lEmpty;

    @NonNull
    public final FrameLayout flContainerAds;

    public FragmentChildSaveTranslateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHistory, @NonNull LottieAnimationView animEntry, @NonNull LinearLayout lEmpty, @NonNull FrameLayout flContainerAds) {
        this.rootView = rootView;
        this.rvHistory = rvHistory;
        this.animEntry = animEntry;
        this.lEmpty = lEmpty;
        this.flContainerAds = flContainerAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type, so callers get the root without casting.
        return rootView;
    }

    @NonNull
    public static FragmentChildSaveTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChildSaveTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root rather than parent;
        // attaching, when requested, is done afterwards with addView.
        View root = inflater.inflate(R.layout.fragment_child_save_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChildSaveTranslateBinding bind(@NonNull View rootView) {
        // Left unassigned here because every path to the throw sets it first; at the throw it
        // holds the id whose lookup failed.
        int id;
        missingId: {
            id = R.id.rvHistory;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            id = R.id.animEntry;
            LottieAnimationView animEntry = ViewBindings.findChildViewById(rootView, id);
            if (animEntry == null) {
                break missingId;
            }
            id = R.id.lEmpty;
            LinearLayout lEmpty = ViewBindings.findChildViewById(rootView, id);
            if (lEmpty == null) {
                break missingId;
            }
            id = R.id.flContainerAds;
            FrameLayout flContainerAds = ViewBindings.findChildViewById(rootView, id);
            if (flContainerAds == null) {
                break missingId;
            }
            // rootView is cast to LinearLayout, so the layout's top element must be one or this
            // line throws.
            return new FragmentChildSaveTranslateBinding((LinearLayout) rootView, rvHistory, animEntry, lEmpty, flContainerAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the missing view's full resource name, for example the lEmpty id
        // when that block was dropped from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
