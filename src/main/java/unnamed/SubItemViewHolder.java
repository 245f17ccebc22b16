/*
 * Keeps the flag, name and selection views of one language row, so binding code reaches them
 * without a new lookup each time. The inflate method builds the row from its layout and wraps it
 * in a holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;

/** Flat row of a language group with one language (item_language_sub). */
public final class SubItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final AppCompatImageView imgFlag;
    public final AppCompatTextView tvLanguageName;
    public final AppCompatImageView imvSelect;

    public SubItemViewHolder(View root) {
        super(root);
        this.root = root;
        // Each view is looked up once, here; a layout without one of these ids leaves that field
        // null.
        this.imgFlag = root.findViewById(R.id.flagMain);
        this.tvLanguageName = root.findViewById(R.id.tvLanguageName);
        this.imvSelect = root.findViewById(R.id.imvSelect);
    }

    public static SubItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView adds the row to its parent
        // itself.
        return new SubItemViewHolder(inflater.inflate(R.layout.item_language_sub, parent, false));
    }
}
