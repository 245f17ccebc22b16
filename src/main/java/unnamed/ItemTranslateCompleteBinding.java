/*
 * Groups the finished-translation card's sixteen child views with its LinearLayout root. inflate
 * parses item_translate_complete and passes the root to bind. bind fetches each child by id in a
 * fixed order and returns a binding only if all of them are present; otherwise it throws a
 * NullPointerException naming the first absent id. Callers then reach the views through public
 * final fields that do not change after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout item_translate_complete.xml, written by hand in the form the build tools generate. */
public final class ItemTranslateCompleteBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way out, and it returns the LinearLayout type so no cast is
     * needed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompleteTranslate;

    /**
     * One of three ShimmerFrameLayout containers here. This class never starts or stops their
     * shimmer, so that is left to the code holding the binding.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerMeaning;

    @NonNull
    public final ShimmerFrameLayout shimmerPronunciation;

    @NonNull
    public final ImageView icSpeak;

    @NonNull
    public final TextView tvPronunciation;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvAlternative;

    @NonNull
    public final ImageView ivAlternative;

    @NonNull
    public final TextView btnSelectModelResult;

    @NonNull
    public final TextView tvLanguageTo;

    @NonNull
    public final ImageView icStop;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView icFavourite;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final ImageView icExpand;

    @NonNull
    public final TextView btnClose;

    /**
     * Assigns the views with no null or type checks of its own. Callers other than bind must pass
     * views that match the layout.
     */
    public ItemTranslateCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompleteTranslate, @NonNull ShimmerFrameLayout shimmerMeaning, @NonNull ShimmerFrameLayout shimmerPronunciation, @NonNull ImageView icSpeak, @NonNull TextView tvPronunciation, @NonNull TextView tvMeaning, @NonNull TextView tvAlternative, @NonNull ImageView ivAlternative, @NonNull TextView btnSelectModelResult, @NonNull TextView tvLanguageTo, @NonNull ImageView icStop, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ImageView icFavourite, @NonNull ImageView icShare, @NonNull ImageView icExpand, @NonNull TextView btnClose) {
        this.rootView = rootView;
        this.tvCompleteTranslate = tvCompleteTranslate;
        this.shimmerMeaning = shimmerMeaning;
        this.shimmerPronunciation = shimmerPronunciation;
        this.icSpeak = icSpeak;
        this.tvPronunciation = tvPronunciation;
        this.tvMeaning = tvMeaning;
        this.tvAlternative = tvAlternative;
        this.ivAlternative = ivAlternative;
        this.btnSelectModelResult = btnSelectModelResult;
        this.tvLanguageTo = tvLanguageTo;
        this.icStop = icStop;
        this.shimmerLayout = shimmerLayout;
        this.icFavourite = icFavourite;
        this.icShare = icShare;
        this.icExpand = icExpand;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view bind received, which is the outermost view of the inflated layout.
        return rootView;
    }

    @NonNull
    public static ItemTranslateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attach, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTranslateCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent's type. It still returns the layout root, which is what bind
        // expects rather than the parent.
        View root = inflater.inflate(R.layout.item_translate_complete, parent, false);
        // Attaching is done by hand after inflating. With attachToParent true the parent must not
        // be null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTranslateCompleteBinding bind(@NonNull View rootView) {
        // Left unassigned here because every break follows an assignment, so Java's
        // definite-assignment rule accepts the read of id on the error path.
        int id;
        // A break out of this labelled block skips the constructor call and falls to the throw
        // below.
        missingId: {
            // Lookups run in field order, so when several views are absent the first one in this
            // order is reported. For example, if both tvMeaning and btnClose are missing, the
            // message names tvMeaning.
            id = R.id.tvCompleteTranslate;
            // findChildViewById searches under rootView and returns null when no matching view
            // exists, and the check below turns that null into a break.
            TextView tvCompleteTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTranslate == null) {
                break missingId;
            }
            id = R.id.shimmerMeaning;
            ShimmerFrameLayout shimmerMeaning = ViewBindings.findChildViewById(rootView, id);
            if (shimmerMeaning == null) {
                break missingId;
            }
            id = R.id.shimmerPronunciation;
            ShimmerFrameLayout shimmerPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (shimmerPronunciation == null) {
                break missingId;
            }
            id = R.id.icSpeak;
            ImageView icSpeak = ViewBindings.findChildViewById(rootView, id);
            if (icSpeak == null) {
                break missingId;
            }
            id = R.id.tvPronunciation;
            TextView tvPronunciation = ViewBindings.findChildViewById(rootView, id);
            if (tvPronunciation == null) {
                break missingId;
            }
            id = R.id.tvMeaning;
            TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
            if (tvMeaning == null) {
                break missingId;
            }
            id = R.id.tvAlternative;
            TextView tvAlternative = ViewBindings.findChildViewById(rootView, id);
            if (tvAlternative == null) {
                break missingId;
            }
            id = R.id.ivAlternative;
            ImageView ivAlternative = ViewBindings.findChildViewById(rootView, id);
            if (ivAlternative == null) {
                break missingId;
            }
            id = R.id.btnSelectModelResult;
            TextView btnSelectModelResult = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectModelResult == null) {
                break missingId;
            }
            id = R.id.tvLanguageTo;
            TextView tvLanguageTo = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTo == null) {
                break missingId;
            }
            id = R.id.icStop;
            ImageView icStop = ViewBindings.findChildViewById(rootView, id);
            if (icStop == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.icFavourite;
            ImageView icFavourite = ViewBindings.findChildViewById(rootView, id);
            if (icFavourite == null) {
                break missingId;
            }
            id = R.id.icShare;
            ImageView icShare = ViewBindings.findChildViewById(rootView, id);
            if (icShare == null) {
                break missingId;
            }
            id = R.id.icExpand;
            ImageView icExpand = ViewBindings.findChildViewById(rootView, id);
            if (icExpand == null) {
                break missingId;
            }
            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed. The cast needs the layout root to be
            // a LinearLayout, or it throws ClassCastException.
            return new ItemTranslateCompleteBinding((LinearLayout) rootView, tvCompleteTranslate, shimmerMeaning, shimmerPronunciation, icSpeak, tvPronunciation, tvMeaning, tvAlternative, ivAlternative, btnSelectModelResult, tvLanguageTo, icStop, shimmerLayout, icFavourite, icShare, icExpand, btnClose);
        }
        // Turns the numeric id into its qualified resource name for the message. The local
        // variable shares the block label's name, which Java allows because labels and variables
        // have separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout that loses a required view fails at bind time rather
        // than later with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
