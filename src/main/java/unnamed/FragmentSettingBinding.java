/*
 * Binds the settings screen: a LinearLayout root with seventeen required children, namely four
 * image views, nine text views, two LinearLayoutCompat rows, a CustomToastView and a banner. Only
 * the three-argument inflate exists, so callers state the parent (or null) and the attach flag; it
 * inflates and hands the root to bind. bind walks the children in a fixed order, stops at the
 * first one not found and throws with its resource name, and otherwise builds the binding. The
 * banner is held as a ViewBinding made from a lambda, so callers reach it only through getRoot, as
 * a plain View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.CustomToastView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/**
 * ViewBinding for layout fragment_setting.xml, written by hand in the form the build tools generate;
 * the IAP banner is an included layout, bound here as its own root.
 */
public final class FragmentSettingBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot with the narrower LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the ViewBinding interface rather than a concrete binding, so getRoot is its only
     * member; it returns the View found under R.id.bannerIap.
     */
    @NonNull
    public final ViewBinding bannerIap;

    @NonNull
    public final AppCompatImageView imvBack;

    @NonNull
    public final AppCompatImageView imvTranslateOffline;

    @NonNull
    public final AppCompatImageView imvFloating;

    @NonNull
    public final AppCompatImageView imvAutoSpeak;

    @NonNull
    public final CustomToastView toastView;

    @NonNull
    public final LinearLayoutCompat llAITone;

    @NonNull
    public final AppCompatTextView tvVersionApp;

    @NonNull
    public final LinearLayoutCompat llLanguage;

    @NonNull
    public final AppCompatTextView tvFavorite;

    @NonNull
    public final AppCompatTextView tvShareApp;

    @NonNull
    public final AppCompatTextView tvPrivatePolicy;

    @NonNull
    public final AppCompatTextView tvFeedBack;

    @NonNull
    public final AppCompatTextView tvHistory;

    @NonNull
    public final AppCompatTextView tvRateApp;

    @NonNull
    public final AppCompatTextView tvLanguage;

    @NonNull
    public final AppCompatTextView tvToneAi;

    /**
     * Takes views that are already resolved and checks none of them, so the non-null guarantee on
     * the fields comes from bind.
     */
    public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ViewBinding bannerIap, @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvTranslateOffline, @NonNull AppCompatImageView imvFloating, @NonNull AppCompatImageView imvAutoSpeak, @NonNull CustomToastView toastView, @NonNull LinearLayoutCompat llAITone, @NonNull AppCompatTextView tvVersionApp, @NonNull LinearLayoutCompat llLanguage, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvShareApp, @NonNull AppCompatTextView tvPrivatePolicy, @NonNull AppCompatTextView tvFeedBack, @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvRateApp, @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvToneAi) {
        this.rootView = rootView;
        this.bannerIap = bannerIap;
        this.imvBack = imvBack;
        this.imvTranslateOffline = imvTranslateOffline;
        this.imvFloating = imvFloating;
        this.imvAutoSpeak = imvAutoSpeak;
        this.toastView = toastView;
        this.llAITone = llAITone;
        this.tvVersionApp = tvVersionApp;
        this.llLanguage = llLanguage;
        this.tvFavorite = tvFavorite;
        this.tvShareApp = tvShareApp;
        this.tvPrivatePolicy = tvPrivatePolicy;
        this.tvFeedBack = tvFeedBack;
        this.tvHistory = tvHistory;
        this.tvRateApp = tvRateApp;
        this.tvLanguage = tvLanguage;
        this.tvToneAi = tvToneAi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent; pass null and false to inflate detached.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout's own root and not the parent; a true
        // attachToParent then adds it with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and read only after a break, so it always names the
        // child whose lookup returned null.
        int id;
        missingId: {
            id = R.id.bannerIap;
            // Kept as a plain View because only its root is needed; it is wrapped into a
            // ViewBinding when the binding is built.
            View bannerIap = ViewBindings.findChildViewById(rootView, id);
            if (bannerIap == null) {
                break missingId;
            }
            id = R.id.imvBack;
            AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.imvTranslateOffline;
            AppCompatImageView imvTranslateOffline = ViewBindings.findChildViewById(rootView, id);
            if (imvTranslateOffline == null) {
                break missingId;
            }
            id = R.id.imvFloating;
            AppCompatImageView imvFloating = ViewBindings.findChildViewById(rootView, id);
            if (imvFloating == null) {
                break missingId;
            }
            id = R.id.imvAutoSpeak;
            AppCompatImageView imvAutoSpeak = ViewBindings.findChildViewById(rootView, id);
            if (imvAutoSpeak == null) {
                break missingId;
            }
            // The result is assigned to a CustomToastView, so the view under this ID must be that
            // class or a subclass, or the assignment fails with ClassCastException.
            id = R.id.toastView;
            CustomToastView toastView = ViewBindings.findChildViewById(rootView, id);
            if (toastView == null) {
                break missingId;
            }
            id = R.id.llAITone;
            LinearLayoutCompat llAITone = ViewBindings.findChildViewById(rootView, id);
            if (llAITone == null) {
                break missingId;
            }
            id = R.id.tvVersionApp;
            AppCompatTextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionApp == null) {
                break missingId;
            }
            id = R.id.llLanguage;
            LinearLayoutCompat llLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llLanguage == null) {
                break missingId;
            }
            id = R.id.tvFavorite;
            AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }
            id = R.id.tvShareApp;
            AppCompatTextView tvShareApp = ViewBindings.findChildViewById(rootView, id);
            if (tvShareApp == null) {
                break missingId;
            }
            id = R.id.tvPrivatePolicy;
            AppCompatTextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivatePolicy == null) {
                break missingId;
            }
            id = R.id.tvFeedBack;
            AppCompatTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedBack == null) {
                break missingId;
            }
            id = R.id.tvHistory;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }
            id = R.id.tvRateApp;
            AppCompatTextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
            if (tvRateApp == null) {
                break missingId;
            }
            id = R.id.tvLanguage;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }
            id = R.id.tvToneAi;
            AppCompatTextView tvToneAi = ViewBindings.findChildViewById(rootView, id);
            if (tvToneAi == null) {
                break missingId;
            }
            // () -> bannerIap works because ViewBinding's one abstract method is getRoot. The
            // lambda captures the effectively final local, so getRoot on bannerIap always returns
            // that same view. The root cast needs a LinearLayout.
            return new FragmentSettingBinding((LinearLayout) rootView, () -> bannerIap, imvBack, imvTranslateOffline, imvFloating, imvAutoSpeak, toastView, llAITone, tvVersionApp, llLanguage, tvFavorite, tvShareApp, tvPrivatePolicy, tvFeedBack, tvHistory, tvRateApp, tvLanguage, tvToneAi);
        }
        // With tvFeedBack missing, for instance, the first twelve lookups succeed, id stays
        // R.id.tvFeedBack, and the message ends with its resource name. The local String shares
        // the label's name, which Java allows because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
