/*
 * Holds the views of one expandable language-group row so the adapter can reach them without
 * looking each one up again. The constructor hands the root to RecyclerView.ViewHolder, so root
 * and itemView are the same view. Every field is final and is set once.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/** Row of a language group with several languages (item_language_expandable). */
public final class ExpandableViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutCompat root;
    public final ShapeableImageView flagMain;
    public final AppCompatImageView imgExpand;
    public final AppCompatImageView imgGroupFlag;
    /**
     * The container that the group's sub-language rows go into; no code here adds or clears those
     * rows.
     */
    public final LinearLayoutCompat subListContainer;
    public final AppCompatTextView tvLanguageName;

    public ExpandableViewHolder(LinearLayoutCompat root, ShapeableImageView flagMain, AppCompatImageView imgExpand,
                                AppCompatImageView imgGroupFlag, LinearLayoutCompat subListContainer,
                                AppCompatTextView tvLanguageName) {
        // super must receive the root first, because RecyclerView measures, recycles and animates
        // the row through itemView.
        super(root);
        this.root = root;
        this.flagMain = flagMain;
        this.imgExpand = imgExpand;
        this.imgGroupFlag = imgGroupFlag;
        this.subListContainer = subListContainer;
        this.tvLanguageName = tvLanguageName;
    }
}
