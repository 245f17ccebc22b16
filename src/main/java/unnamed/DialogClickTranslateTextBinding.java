/*
 * Inflates the dialog_click_translate_text layout, or wraps one already inflated, and pins its ten
 * named views to final fields. inflate hands the new tree to bind. bind checks the ids one at a
 * time in field order and constructs the binding only if none is absent; otherwise it throws with
 * the first absent id's name. Callers then read every view straight from the fields.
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
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout dialog_click_translate_text.xml, written by hand in the form the build tools generate. */
public final class DialogClickTranslateTextBinding implements ViewBinding {
    /**
     * Top view of the layout, reached by callers only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCompleteTranslate;

    @NonNull
    public final TextView sourceLanguageSpinner;

    @NonNull
    public final TextView targetLanguageSpinner;

    @NonNull
    public final TextView tvLanguageFrom;

    @NonNull
    public final TextView tvLanguageTo;

    @NonNull
    public final ImageView imgSpeakLanguageFrom;

    @NonNull
    public final ImageView imgSpeakLanguageTo;

    @NonNull
    public final ImageView icCopy;

    @NonNull
    public final ImageView icShare;

    @NonNull
    public final TextView queryInput;

    public DialogClickTranslateTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompleteTranslate, @NonNull TextView sourceLanguageSpinner, @NonNull TextView targetLanguageSpinner, @NonNull TextView tvLanguageFrom, @NonNull TextView tvLanguageTo, @NonNull ImageView imgSpeakLanguageFrom, @NonNull ImageView imgSpeakLanguageTo, @NonNull ImageView icCopy, @NonNull ImageView icShare, @NonNull TextView queryInput) {
        this.rootView = rootView;
        this.tvCompleteTranslate = tvCompleteTranslate;
        this.sourceLanguageSpinner = sourceLanguageSpinner;
        this.targetLanguageSpinner = targetLanguageSpinner;
        this.tvLanguageFrom = tvLanguageFrom;
        this.tvLanguageTo = tvLanguageTo;
        this.imgSpeakLanguageFrom = imgSpeakLanguageFrom;
        this.imgSpeakLanguageTo = imgSpeakLanguageTo;
        this.icCopy = icCopy;
        this.icShare = icShare;
        this.queryInput = queryInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the caller places the root
     * itself.
     */
    @NonNull
    public static DialogClickTranslateTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the root keeps parent-based layout params; it
     * is added by hand only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static DialogClickTranslateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_click_translate_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClickTranslateTextBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it is the id that failed.
        int id;
        // Each failed lookup breaks from this block to the throw; the block cannot fall through
        // because it ends in a return.
        missingId: {
            id = R.id.tvCompleteTranslate;
            // Looks only among rootView's descendants; an id absent from the layout comes back as
            // null.
            TextView tvCompleteTranslate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTranslate == null) {
                break missingId;
            }
            id = R.id.sourceLanguageSpinner;
            TextView sourceLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (sourceLanguageSpinner == null) {
                break missingId;
            }
            id = R.id.targetLanguageSpinner;
            TextView targetLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
            if (targetLanguageSpinner == null) {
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
            id = R.id.imgSpeakLanguageFrom;
            ImageView imgSpeakLanguageFrom = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeakLanguageFrom == null) {
                break missingId;
            }
            id = R.id.imgSpeakLanguageTo;
            ImageView imgSpeakLanguageTo = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeakLanguageTo == null) {
                break missingId;
            }
            id = R.id.icCopy;
            ImageView icCopy = ViewBindings.findChildViewById(rootView, id);
            if (icCopy == null) {
                break missingId;
            }
            id = R.id.icShare;
            ImageView icShare = ViewBindings.findChildViewById(rootView, id);
            if (icShare == null) {
                break missingId;
            }
            // Last of the ten checks; if queryInput alone is absent, the nine lookups before it
            // still run before the throw names it.
            id = R.id.queryInput;
            TextView queryInput = ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }
            // Casting rootView assumes a LinearLayout root; a layout with another root type fails
            // here with ClassCastException.
            return new DialogClickTranslateTextBinding((LinearLayout) rootView, tvCompleteTranslate, sourceLanguageSpinner, targetLanguageSpinner, tvLanguageFrom, tvLanguageTo, imgSpeakLanguageFrom, imgSpeakLanguageTo, icCopy, icShare, queryInput);
        }
        // Resolves the failed int id to its resource name, so the message reads Missing required
        // view with ID: <package>:id/queryInput rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
