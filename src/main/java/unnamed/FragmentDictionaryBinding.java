/*
 * Exposes twenty-five views of the dictionary layout, rooted in a ConstraintLayout, as typed final
 * fields. Construction goes one way: inflate builds the tree from R.layout.fragment_dictionary,
 * and bind finds every view by ID in a fixed order, throwing on the first one not found. Only
 * after that does the constructor store the references. Nothing is cached or shared between
 * instances, so each successful bind call makes a new object over whatever tree it is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_dictionary.xml, written by hand in the form the build tools generate. */
public final class FragmentDictionaryBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout, the class the bind cast requires the layout's
     * root to be.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView btnMicrophone;

    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final ConstraintLayout ctLayoutDaily;

    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatEditText edtWork;

    /**
     * A ConstraintLayout Group is a helper view rather than a container. It is still looked up
     * like the others, under the snake_case ID group_no_words.
     */
    @NonNull
    public final Group groupNoWords;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView ivAudio;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final RecyclerView rclFavorite;

    @NonNull
    public final RecyclerView rclRecent;

    @NonNull
    public final ConstraintLayout rlSearch;

    @NonNull
    public final AppCompatTextView tvDailyWord;

    @NonNull
    public final AppCompatTextView tvDescriptionDefinition;

    @NonNull
    public final AppCompatTextView tvDescriptionExamples;

    @NonNull
    public final AppCompatTextView tvFavorite;

    @NonNull
    public final AppCompatTextView tvLoading;

    /**
     * A plain TextView, while its neighbours are AppCompatTextView. It is found under the ID
     * tv_no_words, so renaming the field does not change the lookup.
     */
    @NonNull
    public final TextView tvNoWords;

    @NonNull
    public final AppCompatTextView tvPhonetic;

    @NonNull
    public final AppCompatTextView tvRecent;

    @NonNull
    public final AppCompatTextView tvSelectLanguage;

    @NonNull
    public final AppCompatTextView tvTypeOfWord;

    /**
     * After the root, the parameters run alphabetically by field name. bind must pass arguments in
     * exactly this order. Swapping two of the same type, such as rclFavorite and rclRecent, would
     * still compile and would bind each field to the other's view.
     */
    public FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnMicrophone, @NonNull AppCompatImageView btnSearch, @NonNull ConstraintLayout ctLayoutDaily, @NonNull View divider, @NonNull AppCompatEditText edtWork, @NonNull Group groupNoWords, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivNext, @NonNull LottieAnimationView lottieLoading, @NonNull RecyclerView rclFavorite, @NonNull RecyclerView rclRecent, @NonNull ConstraintLayout rlSearch, @NonNull AppCompatTextView tvDailyWord, @NonNull AppCompatTextView tvDescriptionDefinition, @NonNull AppCompatTextView tvDescriptionExamples, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvLoading, @NonNull TextView tvNoWords, @NonNull AppCompatTextView tvPhonetic, @NonNull AppCompatTextView tvRecent, @NonNull AppCompatTextView tvSelectLanguage, @NonNull AppCompatTextView tvTypeOfWord) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnClose = btnClose;
        this.btnMicrophone = btnMicrophone;
        this.btnSearch = btnSearch;
        this.ctLayoutDaily = ctLayoutDaily;
        this.divider = divider;
        this.edtWork = edtWork;
        this.groupNoWords = groupNoWords;
        this.imgBack = imgBack;
        this.ivAudio = ivAudio;
        this.ivNext = ivNext;
        this.lottieLoading = lottieLoading;
        this.rclFavorite = rclFavorite;
        this.rclRecent = rclRecent;
        this.rlSearch = rlSearch;
        this.tvDailyWord = tvDailyWord;
        this.tvDescriptionDefinition = tvDescriptionDefinition;
        this.tvDescriptionExamples = tvDescriptionExamples;
        this.tvFavorite = tvFavorite;
        this.tvLoading = tvLoading;
        this.tvNoWords = tvNoWords;
        this.tvPhonetic = tvPhonetic;
        this.tvRecent = tvRecent;
        this.tvSelectLanguage = tvSelectLanguage;
        this.tvTypeOfWord = tvTypeOfWord;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout and returns the same root on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout params from a
     * parent until it is added to one.
     */
    @NonNull
    public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. The optional
        // attach is done separately below, and bind always receives that root.
        View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs in declaration order and builds the binding only when all twenty-five
     * lookups succeed. With both tvPhonetic and tvRecent absent, for example, the error names
     * tvPhonetic because it comes first.
     */
    @NonNull
    public static FragmentDictionaryBinding bind(@NonNull View rootView) {
        // Left unassigned here. Every path into the error code passes an assignment first, so
        // after a break id is the ID that was not found.
        int id;
        // A break from this labelled block skips the return and lands on the error path below it.
        missingId: {
            id = R.id.bannerContainer;
            // The generic lookup result is cast to the declared type, so a view of the wrong class
            // under this ID throws ClassCastException here.
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btnMicrophone;
            AppCompatImageView btnMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (btnMicrophone == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.ctLayoutDaily;
            ConstraintLayout ctLayoutDaily = ViewBindings.findChildViewById(rootView, id);
            if (ctLayoutDaily == null) {
                break missingId;
            }
            id = R.id.divider;
            // Because any View is accepted, this lookup can fail only when the ID is absent, never
            // because of the view's type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.edtWork;
            AppCompatEditText edtWork = ViewBindings.findChildViewById(rootView, id);
            if (edtWork == null) {
                break missingId;
            }
            // The snake_case resource ID differs from the camelCase field name, so a search for
            // the field name will not find this lookup.
            id = R.id.group_no_words;
            Group groupNoWords = ViewBindings.findChildViewById(rootView, id);
            if (groupNoWords == null) {
                break missingId;
            }
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.ivAudio;
            AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }
            id = R.id.ivNext;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.lottieLoading;
            // Needs the Lottie animation view class, unlike the plain image and text views around
            // it.
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }
            id = R.id.rclFavorite;
            RecyclerView rclFavorite = ViewBindings.findChildViewById(rootView, id);
            if (rclFavorite == null) {
                break missingId;
            }
            id = R.id.rclRecent;
            RecyclerView rclRecent = ViewBindings.findChildViewById(rootView, id);
            if (rclRecent == null) {
                break missingId;
            }
            id = R.id.rlSearch;
            ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }
            id = R.id.tvDailyWord;
            AppCompatTextView tvDailyWord = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyWord == null) {
                break missingId;
            }
            id = R.id.tvDescriptionDefinition;
            AppCompatTextView tvDescriptionDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionDefinition == null) {
                break missingId;
            }
            id = R.id.tvDescriptionExamples;
            AppCompatTextView tvDescriptionExamples = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionExamples == null) {
                break missingId;
            }
            id = R.id.tvFavorite;
            AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }
            id = R.id.tvLoading;
            AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }
            // Another snake_case ID, mapped onto the camelCase field tvNoWords.
            id = R.id.tv_no_words;
            TextView tvNoWords = ViewBindings.findChildViewById(rootView, id);
            if (tvNoWords == null) {
                break missingId;
            }
            id = R.id.tvPhonetic;
            AppCompatTextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonetic == null) {
                break missingId;
            }
            id = R.id.tvRecent;
            AppCompatTextView tvRecent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecent == null) {
                break missingId;
            }
            id = R.id.tvSelectLanguage;
            AppCompatTextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLanguage == null) {
                break missingId;
            }
            id = R.id.tvTypeOfWord;
            AppCompatTextView tvTypeOfWord = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOfWord == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout. Any other root
            // throws ClassCastException after all lookups have passed.
            return new FragmentDictionaryBinding((ConstraintLayout) rootView, bannerContainer, btnClose, btnMicrophone, btnSearch, ctLayoutDaily, divider, edtWork, groupNoWords, imgBack, ivAudio, ivNext, lottieLoading, rclFavorite, rclRecent, rlSearch, tvDailyWord, tvDescriptionDefinition, tvDescriptionExamples, tvFavorite, tvLoading, tvNoWords, tvPhonetic, tvRecent, tvSelectLanguage, tvTypeOfWord);
        }
        // getResourceName gives the package:type/name form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException stops construction, so callers never see a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
