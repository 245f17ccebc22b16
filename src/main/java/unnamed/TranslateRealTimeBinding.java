/*
 * Binds the real-time translate layout: bind looks up each of the 23 child views by id, stops at
 * the first one missing and throws with that id's resource name, and otherwise passes them with
 * the root to the constructor, which only stores them. Both inflate overloads build the view tree
 * and hand it to bind, so every binding goes through the same checks. A binding produced by bind
 * therefore holds a non-null reference for every field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomToastView;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout translate_real_time.xml, written by hand in the form the build tools generate. */
public final class TranslateRealTimeBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; bind casts the inflated root to ConstraintLayout,
     * so the layout's outermost element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewTranslateComplete viewTranslateComplete;

    @NonNull
    public final EditTextTranslator editInput;

    @NonNull
    public final LottieAnimationView lottieDone;

    @NonNull
    public final LottieAnimationView lottieSpeaking;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    @NonNull
    public final TextView tvVoiceTextInput;

    /**
     * Typed as LottieAnimationView: findChildViewById's generic result is cast to the declared
     * type, so a widget of another class with this id fails in bind with ClassCastException rather
     * than as a missing view.
     */
    @NonNull
    public final LottieAnimationView imvStartVoiceInput;

    @NonNull
    public final ImageView imvBack;

    /**
     * A ConstraintLayout Group: its visibility applies to every view it references, which lets the
     * translating views be shown or hidden as one set.
     */
    @NonNull
    public final Group groupTranslatingLayout;

    /**
     * The same kind of Group for the input views, so the input and translating states can be
     * switched by toggling the two groups.
     */
    @NonNull
    public final Group groupInputLayout;

    @NonNull
    public final LinearLayout layoutContentOutput;

    @NonNull
    public final ImageView btnSwapLanguage;

    /**
     * Found through findChildViewById, which searches only below the root, so this is a descendant
     * ConstraintLayout and never rootView itself.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final ImageView btFavorite;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final FrameLayout frameHeader;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final TextView tvPronunciation;

    @NonNull
    public final TextView tvPronunciationMeaning;

    @NonNull
    public final TextView tvOutputTranslated;

    /**
     * Declared as a plain View, so a widget of any class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View speakingTranslatedText;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final CustomToastView toastCustom;

    public TranslateRealTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewTranslateComplete viewTranslateComplete, @NonNull EditTextTranslator editInput, @NonNull LottieAnimationView lottieDone, @NonNull LottieAnimationView lottieSpeaking, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull TextView tvVoiceTextInput, @NonNull LottieAnimationView imvStartVoiceInput, @NonNull ImageView imvBack, @NonNull Group groupTranslatingLayout, @NonNull Group groupInputLayout, @NonNull LinearLayout layoutContentOutput, @NonNull ImageView btnSwapLanguage, @NonNull ConstraintLayout mainContainer, @NonNull ImageView btFavorite, @NonNull TextView tvHint, @NonNull FrameLayout frameHeader, @NonNull TextView btnClose, @NonNull TextView tvPronunciation, @NonNull TextView tvPronunciationMeaning, @NonNull TextView tvOutputTranslated, @NonNull View speakingTranslatedText, @NonNull FrameLayout layoutAds, @NonNull CustomToastView toastCustom) {
        this.rootView = rootView;
        this.viewTranslateComplete = viewTranslateComplete;
        this.editInput = editInput;
        this.lottieDone = lottieDone;
        this.lottieSpeaking = lottieSpeaking;
        this.swapLanguageLayout = swapLanguageLayout;
        this.tvVoiceTextInput = tvVoiceTextInput;
        this.imvStartVoiceInput = imvStartVoiceInput;
        this.imvBack = imvBack;
        this.groupTranslatingLayout = groupTranslatingLayout;
        this.groupInputLayout = groupInputLayout;
        this.layoutContentOutput = layoutContentOutput;
        this.btnSwapLanguage = btnSwapLanguage;
        this.mainContainer = mainContainer;
        this.btFavorite = btFavorite;
        this.tvHint = tvHint;
        this.frameHeader = frameHeader;
        this.btnClose = btnClose;
        this.tvPronunciation = tvPronunciation;
        this.tvPronunciationMeaning = tvPronunciationMeaning;
        this.tvOutputTranslated = tvOutputTranslated;
        this.speakingTranslatedText = speakingTranslatedText;
        this.layoutAds = layoutAds;
        this.toastCustom = toastCustom;
    }

    /**
     * Returns the outermost view of the layout, which is the view a host adds to its hierarchy or
     * returns as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
     * so they are dropped.
     */
    @NonNull
    public static TranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TranslateRealTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent generate the root's LayoutParams while
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.translate_real_time, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws while the root is already inside the
        // parent.
        return bind(root);
    }

    @NonNull
    public static TranslateRealTimeBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it identifies the
        // view that was not found.
        int id;
        // Each null lookup breaks out of this labelled block to the error path below; reaching the
        // return means every view was found.
        missingId: {
            id = R.id.viewTranslateComplete;
            // For example, if only editInput is absent, the loop breaks with id = R.id.editInput
            // and the message ends with that id's resource name, of the form package:id/editInput.
            ViewTranslateComplete viewTranslateComplete = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslateComplete == null) {
                break missingId;
            }
            id = R.id.editInput;
            EditTextTranslator editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }
            id = R.id.lottieDone;
            LottieAnimationView lottieDone = ViewBindings.findChildViewById(rootView, id);
            if (lottieDone == null) {
                break missingId;
            }
            id = R.id.lottieSpeaking;
            LottieAnimationView lottieSpeaking = ViewBindings.findChildViewById(rootView, id);
            if (lottieSpeaking == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.tvVoiceTextInput;
            TextView tvVoiceTextInput = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTextInput == null) {
                break missingId;
            }
            id = R.id.imvStartVoiceInput;
            LottieAnimationView imvStartVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (imvStartVoiceInput == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.groupTranslatingLayout;
            Group groupTranslatingLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupTranslatingLayout == null) {
                break missingId;
            }
            id = R.id.groupInputLayout;
            Group groupInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupInputLayout == null) {
                break missingId;
            }
            id = R.id.layoutContentOutput;
            LinearLayout layoutContentOutput = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentOutput == null) {
                break missingId;
            }
            id = R.id.btnSwapLanguage;
            ImageView btnSwapLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnSwapLanguage == null) {
                break missingId;
            }
            // The lookups follow the constructor's parameter order, so when several views are
            // absent the first one in this order is the one reported.
            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }
            id = R.id.btFavorite;
            ImageView btFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btFavorite == null) {
                break missingId;
            }
            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.frameHeader;
            FrameLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
            if (frameHeader == null) {
                break missingId;
            }
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.tvPronunciation;
            TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (tvPronunciation == null) {
                break missingId;
            }
            id = R.id.tvPronunciationMeaning;
            TextView tvPronunciationMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvPronunciationMeaning == null) {
                break missingId;
            }
            id = R.id.tvOutputTranslated;
            TextView tvOutputTranslated = ViewBindings.findChildViewById(rootView, id);
            if (tvOutputTranslated == null) {
                break missingId;
            }
            id = R.id.speakingTranslatedText;
            View speakingTranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (speakingTranslatedText == null) {
                break missingId;
            }
            id = R.id.layoutAds;
            FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }
            // toastCustom is checked last; only once it is found is every required view known to
            // be present.
            id = R.id.toastCustom;
            CustomToastView toastCustom = ViewBindings.findChildViewById(rootView, id);
            if (toastCustom == null) {
                break missingId;
            }
            // The root cast happens only after all children are found, so a root of the wrong
            // class throws ClassCastException here rather than the missing-view error.
            return new TranslateRealTimeBinding((ConstraintLayout) rootView, viewTranslateComplete, editInput, lottieDone, lottieSpeaking, swapLanguageLayout, tvVoiceTextInput, imvStartVoiceInput, imvBack, groupTranslatingLayout, groupInputLayout, layoutContentOutput, btnSwapLanguage, mainContainer, btFavorite, tvHint, frameHeader, btnClose, tvPronunciation, tvPronunciationMeaning, tvOutputTranslated, speakingTranslatedText, layoutAds, toastCustom);
        }
        // getResourceName turns the numeric id into a readable name so the message points at the
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers never receive a binding with some of
        // its views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
