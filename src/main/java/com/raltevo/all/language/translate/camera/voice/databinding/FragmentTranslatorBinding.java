/*
 * Binds the main translator layout and exposes fifteen view fields plus the root. Fourteen of them
 * are looked up by id, and layoutRoot reuses the root itself. The constructor is private, so an
 * instance can only come from bind, either directly or through the inflate overloads. That
 * restriction is what keeps every field non-null. bind checks the ids in a fixed order and throws
 * at the first one it cannot find, naming that id. A root that is not a ConstraintLayout fails at
 * the cast with a ClassCastException.
 */
package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomAction;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.LayoutAiExample;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.LayoutOfflineMode;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout fragment_translator.xml (the views TranslatorFragment binds), written by hand in the form the build tools generate. */
public final class FragmentTranslatorBinding implements ViewBinding {
    /**
     * getRoot returns this view, which bind casts to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * layoutRoot has no lookup of its own, because bind passes the same root object for both
     * parameters. layoutRoot and getRoot() are therefore always the same instance.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView buttonBack;
    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;
    @NonNull
    public final LinearLayout layoutInput;
    @NonNull
    public final EditTextTranslator editTextTranslator;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final ViewTranslateComplete viewTranslateComplete;
    @NonNull
    public final ImageView buttonCopy;
    @NonNull
    public final CustomAction customAction;
    @NonNull
    public final TextView textRemainTurn;
    @NonNull
    public final LayoutOfflineMode layoutOfflineMode;
    @NonNull
    public final TextView buttonNewTranslate;
    @NonNull
    public final LayoutAiExample viewFeatureAi;
    @NonNull
    public final FrameLayout frameNativeAds;
    @NonNull
    public final FrameLayout frameBannerAds;
    /**
     * The private constructor keeps callers from supplying unchecked views. Fields can only be
     * filled by bind after every lookup has passed.
     */
    private FragmentTranslatorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutRoot, @NonNull ImageView buttonBack, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull LinearLayout layoutInput, @NonNull EditTextTranslator editTextTranslator, @NonNull ProgressBar progressLoading, @NonNull ViewTranslateComplete viewTranslateComplete, @NonNull ImageView buttonCopy, @NonNull CustomAction customAction, @NonNull TextView textRemainTurn, @NonNull LayoutOfflineMode layoutOfflineMode, @NonNull TextView buttonNewTranslate, @NonNull LayoutAiExample viewFeatureAi, @NonNull FrameLayout frameNativeAds, @NonNull FrameLayout frameBannerAds) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.buttonBack = buttonBack;
        this.swapLanguageLayout = swapLanguageLayout;
        this.layoutInput = layoutInput;
        this.editTextTranslator = editTextTranslator;
        this.progressLoading = progressLoading;
        this.viewTranslateComplete = viewTranslateComplete;
        this.buttonCopy = buttonCopy;
        this.customAction = customAction;
        this.textRemainTurn = textRemainTurn;
        this.layoutOfflineMode = layoutOfflineMode;
        this.buttonNewTranslate = buttonNewTranslate;
        this.viewFeatureAi = viewFeatureAi;
        this.frameNativeAds = frameNativeAds;
        this.frameBannerAds = frameBannerAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached.
     */
    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. If attachToParent is true, the
     * root is then added by hand, and the parent must not be null or addView throws.
     */
    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fourteen children one after another below the root, leaving the labeled block at
     * the first missing one. It constructs the binding only when all fourteen are found.
     */
    @NonNull
    public static FragmentTranslatorBinding bind(@NonNull View rootView) {
        // The first statement in the block assigns id, so no initializer is needed before its use
        // on the error path.
        int id;
        missingId: {
            // findChildViewById skips rootView itself, which is why layoutRoot cannot be found
            // this way and is taken from rootView instead.
            id = R.id.buttonBack;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            id = R.id.editTextTranslator;
            EditTextTranslator editTextTranslator = ViewBindings.findChildViewById(rootView, id);
            if (editTextTranslator == null) {
                break missingId;
            }
            id = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressLoading == null) {
                break missingId;
            }
            id = R.id.viewTranslateComplete;
            ViewTranslateComplete viewTranslateComplete = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslateComplete == null) {
                break missingId;
            }
            id = R.id.buttonCopy;
            ImageView buttonCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonCopy == null) {
                break missingId;
            }
            id = R.id.customAction;
            CustomAction customAction = ViewBindings.findChildViewById(rootView, id);
            if (customAction == null) {
                break missingId;
            }
            id = R.id.textRemainTurn;
            TextView textRemainTurn = ViewBindings.findChildViewById(rootView, id);
            if (textRemainTurn == null) {
                break missingId;
            }
            id = R.id.layoutOfflineMode;
            LayoutOfflineMode layoutOfflineMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfflineMode == null) {
                break missingId;
            }
            id = R.id.buttonNewTranslate;
            TextView buttonNewTranslate = ViewBindings.findChildViewById(rootView, id);
            if (buttonNewTranslate == null) {
                break missingId;
            }
            id = R.id.viewFeatureAi;
            LayoutAiExample viewFeatureAi = ViewBindings.findChildViewById(rootView, id);
            if (viewFeatureAi == null) {
                break missingId;
            }
            id = R.id.frameNativeAds;
            FrameLayout frameNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (frameNativeAds == null) {
                break missingId;
            }
            // The last lookup. Reaching the return below means all fourteen children were present.
            id = R.id.frameBannerAds;
            FrameLayout frameBannerAds = ViewBindings.findChildViewById(rootView, id);
            if (frameBannerAds == null) {
                break missingId;
            }
            // The same cast root fills both rootView and layoutRoot, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException after the children were found.
            return new FragmentTranslatorBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, buttonBack, swapLanguageLayout, layoutInput, editTextTranslator, progressLoading, viewTranslateComplete, buttonCopy, customAction, textRemainTurn, layoutOfflineMode, buttonNewTranslate, viewFeatureAi, frameNativeAds, frameBannerAds);
        }
        // id holds the failed lookup. For example, if buttonBack and swapLanguageLayout are
        // present but layoutInput is not, the message names R.id.layoutInput in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
