/*
 * Resolves the dialog_discard_file layout's btnCancel and btnDiscard once by id and keeps them in
 * final fields alongside the root. inflate makes the tree and hands it to bind. bind returns a
 * binding only when both views exist; otherwise it throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout dialog_discard_file.xml, written by hand in the form the build tools generate. */
public final class DialogDiscardFileBinding implements ViewBinding {
    /**
     * The layout's top LinearLayout, handed out by getRoot to whoever shows it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnDiscard;

    public DialogDiscardFileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnDiscard) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDiscard = btnDiscard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching; the caller must place the root itself.
     */
    @NonNull
    public static DialogDiscardFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscardFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_discard_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscardFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            // findChildViewById looks below rootView and yields null for an id not in this tree,
            // which breaks to the throw.
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnDiscard;
            TextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
            if (btnDiscard == null) {
                break missingId;
            }
            return new DialogDiscardFileBinding((LinearLayout) rootView, btnCancel, btnDiscard);
        }
        // The message carries the resource name of the failed id, for example one ending in
        // id/btnDiscard, rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
