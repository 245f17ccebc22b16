package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.raltevo.all.language.translate.camera.voice.R;

/** ViewBinding for layout layout_view_input_conversation.xml, written by hand in the form the build tools generate. */
public final class ConversationInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icMicro;

    @NonNull
    public final LinearLayoutCompat lMicro;

    @NonNull
    public final RecyclerView rclConversation;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvLanguage;

    @NonNull
    public final View container;

    public ConversationInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icMicro, @NonNull LinearLayoutCompat lMicro, @NonNull RecyclerView rclConversation, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLanguage, @NonNull View container) {
        this.rootView = rootView;
        this.icMicro = icMicro;
        this.lMicro = lMicro;
        this.rclConversation = rclConversation;
        this.tvDescription = tvDescription;
        this.tvLanguage = tvLanguage;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_input_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icMicro;
            AppCompatImageView icMicro = ViewBindings.findChildViewById(rootView, id);
            if (icMicro == null) {
                break missingId;
            }
            id = R.id.lMicro;
            LinearLayoutCompat lMicro = ViewBindings.findChildViewById(rootView, id);
            if (lMicro == null) {
                break missingId;
            }
            id = R.id.rclConversation;
            RecyclerView rclConversation = ViewBindings.findChildViewById(rootView, id);
            if (rclConversation == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvLanguage;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            return new ConversationInputBinding((LinearLayout) rootView, icMicro, lMicro, rclConversation, tvDescription, tvLanguage, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
