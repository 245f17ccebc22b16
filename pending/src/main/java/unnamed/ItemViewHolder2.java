/*
 * RecyclerView view holder whose item view is the binding's root, with a click action wired on it
 * and a lazily built value.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;

import kotlin.LazyThreadSafetyMode;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final LanguageAdapter listener;
    public final LanguageItemBinding binding;
    public final LazyValue lazyValue;

    public ItemViewHolder2(LanguageAdapter listener, LanguageItemBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
        View itemView = this.itemView;
        ViewUtils.setClickAction(itemView, new ClickAction2(14, this, listener));
        // LazyThreadSafetyMode.NONE skips synchronization, so this value is meant for one thread,
        // and the factory runs on first access.
        this.lazyValue = kotlin.a.a(LazyThreadSafetyMode.NONE, new LazyFactory(11));
    }
}
