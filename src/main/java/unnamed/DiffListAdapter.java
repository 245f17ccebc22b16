package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's list adapters: the rows live in an {@link AsyncListDiffer}, which works out
 * the changes between the old and the new list off the main thread and tells this adapter.
 */
public abstract class DiffListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncListDiffer<Object> differ;

    @SuppressWarnings("unchecked")
    public DiffListAdapter(@NonNull DiffUtil.ItemCallback<?> diffCallback) {
        this(new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<Object>) diffCallback).build());
    }

    @SuppressWarnings("unchecked")
    public DiffListAdapter(@NonNull AsyncDifferConfig<?> config) {
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), (AsyncDifferConfig<Object>) config);
    }

    /** The rows shown now. */
    @NonNull
    public List<Object> getCurrentList() {
        return differ.getCurrentList();
    }

    @SuppressWarnings("unchecked")
    public void submitList(List<?> list) {
        differ.submitList((List<Object>) list);
    }

    /** Shows the new rows; commitCallback runs once they are in place. */
    @SuppressWarnings("unchecked")
    public void submitList(List<?> list, Runnable commitCallback) {
        differ.submitList((List<Object>) list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
