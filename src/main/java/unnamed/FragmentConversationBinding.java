/*
 * Holds typed references to the views of the conversation layout so a screen can reach them
 * without its own lookups. An inflate overload builds the view tree from
 * R.layout.fragment_conversation and hands its root to bind. bind finds eighteen views by ID,
 * stops at the first one not found, and otherwise passes all of them with the root to the
 * constructor. The finished object only stores references in final fields and keeps no other
 * state.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout fragment_conversation.xml, written by hand in the form the build tools generate. */
public final class FragmentConversationBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed through getRoot, so callers get it
     * typed as LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A second RecyclerView in the layout, separate from rvConversation. It is declared first but
     * is the last constructor argument.
     */
    @NonNull
    public final RecyclerView rclTypeConversation;

    @NonNull
    public final LottieAnimationView animEntry;

    @NonNull
    public final FrameLayout flContainerSelectView;

    @NonNull
    public final TextView tvConversation;

    @NonNull
    public final ConstraintLayout ctContainerView;

    @NonNull
    public final RecyclerView rvConversation;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final TextView tvLanguageFrom;

    @NonNull
    public final TextView tvLanguageTo;

    @NonNull
    public final ImageView imvSelectView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout flContainerViewTop;

    @NonNull
    public final FrameLayout flContainerViewBottom;

    @NonNull
    public final ImageView ivSwapLanguage;

    @NonNull
    public final ImageView ivSwapLanguageSymmetrical;

    @NonNull
    public final ImageView imvMicLeft;

    @NonNull
    public final ImageView imvMicRight;

    @NonNull
    public final LinearLayout llConversationEmpty;

    public FragmentConversationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainerSelectView, @NonNull TextView tvConversation, @NonNull ConstraintLayout ctContainerView, @NonNull RecyclerView rvConversation, @NonNull ImageView imvBack, @NonNull TextView tvLanguageFrom, @NonNull TextView tvLanguageTo, @NonNull ImageView imvSelectView, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flContainerViewTop, @NonNull FrameLayout flContainerViewBottom, @NonNull ImageView ivSwapLanguage, @NonNull ImageView ivSwapLanguageSymmetrical, @NonNull ImageView imvMicLeft, @NonNull ImageView imvMicRight, @NonNull LinearLayout llConversationEmpty, @NonNull LottieAnimationView animEntry, @NonNull RecyclerView rclTypeConversation) {
        this.rclTypeConversation = rclTypeConversation;
        this.animEntry = animEntry;
        this.rootView = rootView;
        this.flContainerSelectView = flContainerSelectView;
        this.tvConversation = tvConversation;
        this.ctContainerView = ctContainerView;
        this.rvConversation = rvConversation;
        this.imvBack = imvBack;
        this.tvLanguageFrom = tvLanguageFrom;
        this.tvLanguageTo = tvLanguageTo;
        this.imvSelectView = imvSelectView;
        this.bannerContainer = bannerContainer;
        this.flContainerViewTop = flContainerViewTop;
        this.flContainerViewBottom = flContainerViewBottom;
        this.ivSwapLanguage = ivSwapLanguage;
        this.ivSwapLanguageSymmetrical = ivSwapLanguageSymmetrical;
        this.imvMicLeft = imvMicLeft;
        this.imvMicRight = imvMicRight;
        this.llConversationEmpty = llConversationEmpty;
    }

    /**
     * Implements ViewBinding.getRoot with a narrower return type and returns the same LinearLayout
     * on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. With no parent the inflater cannot
     * build layout params from the root element's layout_ attributes, so these are left to whoever
     * later adds the view.
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must not be null when attachToParent is true, because the attach step
     * calls parent.addView.
     */
    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets parent supply layout params for the root. The
        // attach is left to the explicit addView below, so inflate returns the layout's own root
        // rather than parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in a fixed order and then builds the binding. The
     * first absent ID aborts with a NullPointerException naming its resource. For example, a
     * layout without tvLanguageTo fails at the seventh lookup, after the six before it have
     * succeeded.
     */
    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        // Declared without a value because each step assigns it just before its lookup. It always
        // holds the ID being searched, so after a break it names the missing view.
        int id;
        // The labelled block is a jump target: every failed lookup breaks out to the error path
        // below, and only a full pass reaches the return inside it.
        missingId: {
            id = R.id.flContainerSelectView;
            // The generic result is taken as the declared type, so a view of another class under
            // this ID fails here with ClassCastException rather than the missing-view error.
            FrameLayout flContainerSelectView = ViewBindings.findChildViewById(rootView, id);
            if (flContainerSelectView == null) {
                break missingId;
            }
            id = R.id.tvConversation;
            TextView tvConversation = ViewBindings.findChildViewById(rootView, id);
            if (tvConversation == null) {
                break missingId;
            }
            id = R.id.ctContainerView;
            ConstraintLayout ctContainerView = ViewBindings.findChildViewById(rootView, id);
            if (ctContainerView == null) {
                break missingId;
            }
            id = R.id.rvConversation;
            RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
            if (rvConversation == null) {
                break missingId;
            }
            id = R.id.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }
            id = R.id.tvLanguageFrom;
            TextView tvLanguageFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageFrom == null) {
                break missingId;
            }
            id = R.id.tvLanguageTo;
            TextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTo == null) {
                break missingId;
            }
            id = R.id.imvSelectView;
            ImageView imvSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imvSelectView == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.flContainerViewTop;
            FrameLayout flContainerViewTop = ViewBindings.findChildViewById(rootView, id);
            if (flContainerViewTop == null) {
                break missingId;
            }
            id = R.id.flContainerViewBottom;
            FrameLayout flContainerViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (flContainerViewBottom == null) {
                break missingId;
            }
            id = R.id.ivSwapLanguage;
            ImageView ivSwapLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivSwapLanguage == null) {
                break missingId;
            }
            id = R.id.ivSwapLanguageSymmetrical;
            ImageView ivSwapLanguageSymmetrical = ViewBindings.findChildViewById(rootView, id);
            if (ivSwapLanguageSymmetrical == null) {
                break missingId;
            }
            id = R.id.imvMicLeft;
            ImageView imvMicLeft = ViewBindings.findChildViewById(rootView, id);
            if (imvMicLeft == null) {
                break missingId;
            }
            id = R.id.imvMicRight;
            ImageView imvMicRight = ViewBindings.findChildViewById(rootView, id);
            if (imvMicRight == null) {
                break missingId;
            }
            id = R.id.llConversationEmpty;
            LinearLayout llConversationEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llConversationEmpty == null) {
                break missingId;
            }
            // animEntry and rclTypeConversation are checked last, matching their place at the end
            // of the constructor's argument list.
            id = R.id.animEntry;
            LottieAnimationView animEntry = ViewBindings.findChildViewById(rootView, id);
            if (animEntry == null) {
              break missingId;
            }
            id = R.id.rclTypeConversation;
            RecyclerView rclTypeConversation = ViewBindings.findChildViewById(rootView, id);
            if (rclTypeConversation == null) {
              break missingId;
            }
            // The cast assumes the layout's root element is a LinearLayout. Any other root type
            // throws ClassCastException instead of building the binding.
            return new FragmentConversationBinding((LinearLayout) rootView, flContainerSelectView, tvConversation, ctContainerView, rvConversation, imvBack, tvLanguageFrom, tvLanguageTo, imvSelectView, bannerContainer, flContainerViewTop, flContainerViewBottom, ivSwapLanguage, ivSwapLanguageSymmetrical, imvMicLeft, imvMicRight, llConversationEmpty, animEntry, rclTypeConversation);
        }
        // Reached only through a break, so id is the first required ID that was not found.
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
