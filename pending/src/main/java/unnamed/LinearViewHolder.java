/*
 * Wraps an AdItemBinding and passes its LinearLayout root to the superclass, keeping the owning
 * adapter, a mutable selected flag and a helper built on demand.
 */
package unnamed;

import android.widget.LinearLayout;

import kotlin.LazyThreadSafetyMode;

public final class LinearViewHolder extends androidx.recyclerview.widget.j
{
    public final TranslationHistoryAdapter owner;
    public final AdItemBinding binding;
    public boolean selected;
    public final ii5 lazyHelper;
    
    public LinearViewHolder(final TranslationHistoryAdapter owner, final AdItemBinding binding) {
super((LinearLayout)binding.root);
this.owner = owner;
this.binding = binding;
// LazyThreadSafetyMode.NONE does no locking, so the helper should be read from only one thread.
this.lazyHelper = kotlin.a.a(LazyThreadSafetyMode.NONE, new AdLoadedCallback(this, 0));
}
}
