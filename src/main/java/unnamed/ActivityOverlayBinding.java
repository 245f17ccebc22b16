/*
 * Inflates the overlay-permission guide layout and returns a binding only when every required view
 * is present. Each lookup fails fast, so a binding never holds a null view. The returned root is
 * detached, and the caller decides where it goes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/**
 * ViewBinding for layout activity_overlay.xml (the overlay-permission guide), written by hand as
 * the fused Function0 builds it: the root, the tutorial animation and the content box; the
 * tutorial text must be there but is not kept.
 */
public final class ActivityOverlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animTutorial;

    @NonNull
    public final View viewContainer;

    public ActivityOverlayBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animTutorial, @NonNull View viewContainer) {
        this.root = root;
        this.animTutorial = animTutorial;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so it gets no layout params
        // from a container.
        View contentView = inflater.inflate(R.layout.activity_overlay, (ViewGroup) null, false);
        // The id is reassigned before each lookup, so the exception below names the first view
        // that was missing.
        int id = R.id.animTutorial;
        LottieAnimationView animTutorial = ViewBindings.findChildViewById(contentView, id);
        if (animTutorial != null) {
            // This view is only checked for presence.
            id = R.id.textTutorial;
            if (ViewBindings.findChildViewById(contentView, id) != null) {
                id = R.id.viewContainer;
                View viewContainer = ViewBindings.findChildViewById(contentView, id);
                if (viewContainer != null) {
                    // The cast requires the layout's root element to be a ConstraintLayout.
                    return new ActivityOverlayBinding((ConstraintLayout) contentView, animTutorial, viewContainer);
                }
            }
        }
        // Reached when any lookup returns null, and getResourceName turns the last id tried into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(id)));
    }
}
