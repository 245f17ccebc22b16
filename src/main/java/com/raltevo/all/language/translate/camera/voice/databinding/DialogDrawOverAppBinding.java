/*
 * Turns the draw-over-app dialog layout into an object with typed fields for its animation view
 * and its two text buttons. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and calls the constructor only after all three are
 * found, so a binding never holds a missing child. getRoot returns the inflated root, which a
 * caller can set as the dialog content.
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
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout dialog_draw_over_app.xml, written by hand in the form the build tools generate. */
public final class DialogDrawOverAppBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
     * whose top element is another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView anim;

    @NonNull
    public final TextView btnAllow;

    @NonNull
    public final TextView btnLater;

    public DialogDrawOverAppBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView anim, @NonNull TextView btnAllow, @NonNull TextView btnLater) {
        this.rootView = rootView;
        this.anim = anim;
        this.btnAllow = btnAllow;
        this.btnLater = btnLater;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDrawOverAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDrawOverAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so that parent only supplies layout params; attaching happens
        // below, and only when asked. If attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_draw_over_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDrawOverAppBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched for, so after a break it names the first view that
        // was not found.
        int id;
        missingId: {
            id = R.id.anim;
            LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
            if (anim == null) {
                break missingId;
            }
            id = R.id.btnAllow;
            TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }
            id = R.id.btnLater;
            TextView btnLater = ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }
            return new DialogDrawOverAppBinding((LinearLayout) rootView, anim, btnAllow, btnLater);
        }
        // Example: if anim is found but btnAllow is not, id still holds R.id.btnAllow, and the
        // message ends with that resource's name in the form package:id/btnAllow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
