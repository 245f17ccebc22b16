package com.raltevo.all.language.translate.camera.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.EditTextTranslator;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.LayoutAiExample;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.LayoutOfflineMode;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ViewTranslateComplete;
import com.raltevo.all.language.translate.camera.voice.presentation.widget.SwapLanguageLayout;

/** ViewBinding for layout fragment_translator.xml, written by hand in the form the build tools generate. */
public final class FragmentTranslatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewTranslateComplete viewTranslateComplete;

    @NonNull
    public final EditTextTranslator editTextTranslator;

    @NonNull
    public final FrameLayout frameNativeAds;

    @NonNull
    public final FrameLayout frameBannerAds;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView buttonNewTranslate;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final LayoutOfflineMode layoutOfflineMode;

    @NonNull
    public final LayoutAiExample viewFeatureAi;

    @NonNull
    public final TextView buttonNew;

    @NonNull
    public final TextView buttonModel;

    @NonNull
    public final TextView textRemainTurn;

    @NonNull
    public final TextView buttonTranslate;

    @NonNull
    public final TextView textPronunciation;

    @NonNull
    public final TextView textMeaning;

    @NonNull
    public final TextView buttonAlternative;

    @NonNull
    public final TextView buttonBack;

    @NonNull
    public final SwapLanguageLayout swapLanguageLayout;

    @NonNull
    public final TextView buttonCopy;

    @NonNull
    public final TextView buttonSwitchOffline;

    @NonNull
    public final LinearLayout layoutBottomActions;

    @NonNull
    public final TextView buttonMic;

    @NonNull
    public final TextView buttonCamera;

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final TextView buttonDetail;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final TextView buttonClose;

    @NonNull
    public final ImageView imageFavorite;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout layoutInput;

    public FragmentTranslatorBinding(@NonNull LinearLayout rootView, @NonNull ViewTranslateComplete viewTranslateComplete, @NonNull EditTextTranslator editTextTranslator, @NonNull FrameLayout frameNativeAds, @NonNull FrameLayout frameBannerAds, @NonNull TextView textCount, @NonNull TextView buttonNewTranslate, @NonNull LinearLayout layoutRoot, @NonNull LayoutOfflineMode layoutOfflineMode, @NonNull LayoutAiExample viewFeatureAi, @NonNull TextView buttonNew, @NonNull TextView buttonModel, @NonNull TextView textRemainTurn, @NonNull TextView buttonTranslate, @NonNull TextView textPronunciation, @NonNull TextView textMeaning, @NonNull TextView buttonAlternative, @NonNull TextView buttonBack, @NonNull SwapLanguageLayout swapLanguageLayout, @NonNull TextView buttonCopy, @NonNull TextView buttonSwitchOffline, @NonNull LinearLayout layoutBottomActions, @NonNull TextView buttonMic, @NonNull TextView buttonCamera, @NonNull ImageView imageSwitch, @NonNull TextView buttonDetail, @NonNull EditText editInput, @NonNull TextView buttonClose, @NonNull ImageView imageFavorite, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull LinearLayout layoutInput) {
        this.rootView = rootView;
        this.viewTranslateComplete = viewTranslateComplete;
        this.editTextTranslator = editTextTranslator;
        this.frameNativeAds = frameNativeAds;
        this.frameBannerAds = frameBannerAds;
        this.textCount = textCount;
        this.buttonNewTranslate = buttonNewTranslate;
        this.layoutRoot = layoutRoot;
        this.layoutOfflineMode = layoutOfflineMode;
        this.viewFeatureAi = viewFeatureAi;
        this.buttonNew = buttonNew;
        this.buttonModel = buttonModel;
        this.textRemainTurn = textRemainTurn;
        this.buttonTranslate = buttonTranslate;
        this.textPronunciation = textPronunciation;
        this.textMeaning = textMeaning;
        this.buttonAlternative = buttonAlternative;
        this.buttonBack = buttonBack;
        this.swapLanguageLayout = swapLanguageLayout;
        this.buttonCopy = buttonCopy;
        this.buttonSwitchOffline = buttonSwitchOffline;
        this.layoutBottomActions = layoutBottomActions;
        this.buttonMic = buttonMic;
        this.buttonCamera = buttonCamera;
        this.imageSwitch = imageSwitch;
        this.buttonDetail = buttonDetail;
        this.editInput = editInput;
        this.buttonClose = buttonClose;
        this.imageFavorite = imageFavorite;
        this.shimmerLayout = shimmerLayout;
        this.layoutInput = layoutInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTranslatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.viewTranslateComplete;
            ViewTranslateComplete viewTranslateComplete = ViewBindings.findChildViewById(rootView, id);
            if (viewTranslateComplete == null) {
                break missingId;
            }
            id = R.id.editTextTranslator;
            EditTextTranslator editTextTranslator = ViewBindings.findChildViewById(rootView, id);
            if (editTextTranslator == null) {
                break missingId;
            }
            id = R.id.frameNativeAds;
            FrameLayout frameNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (frameNativeAds == null) {
                break missingId;
            }
            id = R.id.frameBannerAds;
            FrameLayout frameBannerAds = ViewBindings.findChildViewById(rootView, id);
            if (frameBannerAds == null) {
                break missingId;
            }
            id = R.id.textCount;
            TextView textCount = ViewBindings.findChildViewById(rootView, id);
            if (textCount == null) {
                break missingId;
            }
            id = R.id.buttonNewTranslate;
            TextView buttonNewTranslate = ViewBindings.findChildViewById(rootView, id);
            if (buttonNewTranslate == null) {
                break missingId;
            }
            id = R.id.layoutRoot;
            LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.layoutOfflineMode;
            LayoutOfflineMode layoutOfflineMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutOfflineMode == null) {
                break missingId;
            }
            id = R.id.viewFeatureAi;
            LayoutAiExample viewFeatureAi = ViewBindings.findChildViewById(rootView, id);
            if (viewFeatureAi == null) {
                break missingId;
            }
            id = R.id.buttonNew;
            TextView buttonNew = ViewBindings.findChildViewById(rootView, id);
            if (buttonNew == null) {
                break missingId;
            }
            id = R.id.buttonModel;
            TextView buttonModel = ViewBindings.findChildViewById(rootView, id);
            if (buttonModel == null) {
                break missingId;
            }
            id = R.id.textRemainTurn;
            TextView textRemainTurn = ViewBindings.findChildViewById(rootView, id);
            if (textRemainTurn == null) {
                break missingId;
            }
            id = R.id.buttonTranslate;
            TextView buttonTranslate = ViewBindings.findChildViewById(rootView, id);
            if (buttonTranslate == null) {
                break missingId;
            }
            id = R.id.textPronunciation;
            TextView textPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (textPronunciation == null) {
                break missingId;
            }
            id = R.id.textMeaning;
            TextView textMeaning = ViewBindings.findChildViewById(rootView, id);
            if (textMeaning == null) {
                break missingId;
            }
            id = R.id.buttonAlternative;
            TextView buttonAlternative = ViewBindings.findChildViewById(rootView, id);
            if (buttonAlternative == null) {
                break missingId;
            }
            id = R.id.buttonBack;
            TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }
            id = R.id.swapLanguageLayout;
            SwapLanguageLayout swapLanguageLayout = ViewBindings.findChildViewById(rootView, id);
            if (swapLanguageLayout == null) {
                break missingId;
            }
            id = R.id.buttonCopy;
            TextView buttonCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonCopy == null) {
                break missingId;
            }
            id = R.id.buttonSwitchOffline;
            TextView buttonSwitchOffline = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwitchOffline == null) {
                break missingId;
            }
            id = R.id.layoutBottomActions;
            LinearLayout layoutBottomActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomActions == null) {
                break missingId;
            }
            id = R.id.buttonMic;
            TextView buttonMic = ViewBindings.findChildViewById(rootView, id);
            if (buttonMic == null) {
                break missingId;
            }
            id = R.id.buttonCamera;
            TextView buttonCamera = ViewBindings.findChildViewById(rootView, id);
            if (buttonCamera == null) {
                break missingId;
            }
            id = R.id.imageSwitch;
            ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (imageSwitch == null) {
                break missingId;
            }
            id = R.id.buttonDetail;
            TextView buttonDetail = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetail == null) {
                break missingId;
            }
            id = R.id.editInput;
            EditText editInput = ViewBindings.findChildViewById(rootView, id);
            if (editInput == null) {
                break missingId;
            }
            id = R.id.buttonClose;
            TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }
            id = R.id.imageFavorite;
            ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
            if (imageFavorite == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            return new FragmentTranslatorBinding((LinearLayout) rootView, viewTranslateComplete, editTextTranslator, frameNativeAds, frameBannerAds, textCount, buttonNewTranslate, layoutRoot, layoutOfflineMode, viewFeatureAi, buttonNew, buttonModel, textRemainTurn, buttonTranslate, textPronunciation, textMeaning, buttonAlternative, buttonBack, swapLanguageLayout, buttonCopy, buttonSwitchOffline, layoutBottomActions, buttonMic, buttonCamera, imageSwitch, buttonDetail, editInput, buttonClose, imageFavorite, shimmerLayout, layoutInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
