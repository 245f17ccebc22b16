/*
 * Stores the panel's seven views, the top one included, as fields set once at construction, so
 * callers reach each view without a lookup. The class only keeps views handed to its constructor,
 * so whoever builds it must first find all of them in one inflated panel, passing that panel's top
 * view as rootView.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of layout layout_view_input_conversation.xml that LayoutViewInputConversation looks up and keeps. */
public final class ConversationInputBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, the ViewBinding entry point for placing the
     * panel.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout container;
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

    public ConversationInputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull AppCompatImageView icMicro, @NonNull LinearLayoutCompat lMicro, @NonNull RecyclerView rclConversation, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvLanguage) {
        this.rootView = rootView;
        this.container = container;
        this.icMicro = icMicro;
        this.lMicro = lMicro;
        this.rclConversation = rclConversation;
        this.tvDescription = tvDescription;
        this.tvLanguage = tvLanguage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
